/*
 * Checks that formatAllVisitor shortens counts to K and M with one decimal and appends the word
 * stored under key 205, saved here so the label is known.
 */
package com.dorderix.novel.utils;

import static org.junit.Assert.assertEquals;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

/** The visitor counts the store and genre lists show under each book. */
@RunWith(AppTestRunner.class)
public class UnitFormatUtilsTest {
    @Test
    public void visitorsAreShownInThousandsAndMillions() {
        TH.save(Collections.singletonMap("205", "views"));
        assertEquals("0 views", UnitFormatUtils.formatAllVisitor("0"));
        // 1500 divided by a thousand gives 1.5K, and 2500000 divided by a million gives 2.5M.
        assertEquals("1.5K views", UnitFormatUtils.formatAllVisitor("1500"));
        assertEquals("2.5M views", UnitFormatUtils.formatAllVisitor("2500000"));
    }
}
