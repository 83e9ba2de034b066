package com.dorderix.novel.module.launch;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void newInstallLogsInAsGuestAndAsksForGender() {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        PreferenceActivity preference = host.waitForActivity(PreferenceActivity.class);
        assertTrue(preference != null);
    }
}
