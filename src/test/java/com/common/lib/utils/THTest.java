/*
 * Checks TH's text table: save replaces the whole table rather than merging, init reloads it from
 * storage, an unknown id reads as empty text, and extra arguments fill placeholders such as %s.
 */
package com.common.lib.utils;

import static org.junit.Assert.assertEquals;

import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

/** The translation table every screen text is read from. */
@RunWith(AppTestRunner.class)
public class THTest {
    @Test
    public void aNewTableReplacesTheOldOneAndIsReadBackByInit() {
        TH.save(Collections.singletonMap("48", "Old text"));
        TH.save(Collections.singletonMap("47", "Retry"));
        TH.init();
        assertEquals("Retry", TH.getString(47));
        // Id 48 was in the first table only, so its empty text shows that the second save replaced
        // it.
        assertEquals("", TH.getString(48));
    }

    @Test
    public void argsFillTheText() {
        TH.save(Collections.singletonMap("99", "Chapter %s"));
        // The %s takes the argument 12.
        assertEquals("Chapter 12", TH.getString(99, 12));
    }
}
