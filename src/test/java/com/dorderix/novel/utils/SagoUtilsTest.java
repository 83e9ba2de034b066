package com.dorderix.novel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorderix.novel.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The device id every request sends (header device-id). */
@RunWith(AppTestRunner.class)
public class SagoUtilsTest {
    @Test
    public void deviceIdIsChosenOnceAndKeptInStorage() {
        String id = SagoUtils.getAndroidID();
        assertFalse(id.isEmpty());
        SagoUtils.configCache.clear(); // only the stored copy is left, as on the next start
        assertEquals(id, SagoUtils.getAndroidID());
    }
}
