/*
 * Checks a first launch on a fresh install against the local server: LaunchActivity must log in as
 * a guest, load config and reach the gender preference screen.
 */
package com.dorderix.novel.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LaunchActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void newInstallLogsInAsGuestLoadsConfigAndAsksForGender() {
        // No user is logged in before the launch.
        assertFalse(UserInfoHelper.isLogin());
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        host.waitForActivity(PreferenceActivity.class);
        assertTrue(UserInfoHelper.isLogin());
        assertTrue(UserInfoHelper.isGuestLogin());
        // After the launch TH.getString(47) returns "Retry", which the test takes as the config
        // text having loaded.
        assertEquals("Retry", TH.getString(47));
        // The loaded config asks for the login screen at launch.
        assertTrue(ConfigHelper.getConfig().isLaunchShowLogin());
    }
}
