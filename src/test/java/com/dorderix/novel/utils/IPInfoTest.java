/*
 * Checks that a failed country lookup leaves IPInfo with status fail and no country code; before
 * the lookup the code is an empty string.
 */
package com.dorderix.novel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The country lookup the guest login sends as ip_country when it is known. */
@RunWith(AppTestRunner.class)
public class IPInfoTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void aFailedLookupLeavesTheCountryEmpty() {
        assertEquals("", IPInfo.getInstance().getCountryCode());
        IPInfo.getInstance().fetchIPInfo();
        // fetchIPInfo returns before its reply arrives, so the test polls until the info bean is
        // set.
        new AppHost().waitFor("the lookup", () -> IPInfo.getInstance().getInfoBean() != null);
        assertEquals("fail", IPInfo.getInstance().getInfoBean().getStatus());
        assertTrue(TextUtils.isEmpty(IPInfo.getInstance().getCountryCode()));
    }
}
