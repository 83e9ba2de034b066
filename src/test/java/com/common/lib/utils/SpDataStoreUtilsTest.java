/*
 * Checks SpDataStoreUtils read defaults: an unwritten boolean reads false and an unwritten string
 * reads empty, an int reads the default passed in, and a written int overrides that default.
 */
package com.common.lib.utils;

import static org.junit.Assert.assertEquals;

import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The key-value store the reader settings and launch flags live in. */
@RunWith(AppTestRunner.class)
public class SpDataStoreUtilsTest {
    @Test
    public void aKeyNeverWrittenGivesTheDefault() {
        assertEquals(Boolean.FALSE, SpDataStoreUtils.get().getBoolean("READER_GUIDE_VIEW_SHOW"));
        assertEquals("", SpDataStoreUtils.get().getString("gender"));
        assertEquals(18, SpDataStoreUtils.get().getInt("key_textSize", 18));
        // After this write the default 18 no longer applies, and the read returns 22.
        SpDataStoreUtils.get().putInt("key_textSize", 22);
        assertEquals(22, SpDataStoreUtils.get().getInt("key_textSize", 18));
    }
}
