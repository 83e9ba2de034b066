/*
 * Covers the gender question shown on first launch. Saving a choice must reach the server and open
 * main; skipping must open main too. The save test re-reads the user through
 * UserInfoHelper.refreshUser, so the gender is checked against a fresh answer.
 */
package com.dorderix.novel.module.preference;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.user.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(AppTestRunner.class)
public class PreferenceActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void savedGenderReachesTheServerAndOpensMain() {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        PreferenceActivity preference = host.waitForActivity(PreferenceActivity.class);
        preference.findViewById(R.id.pref_male).performClick();
        preference.findViewById(R.id.bt_save).performClick();
        host.waitForActivity(MainActivity.class);

        AtomicReference<UserInfo> fresh = new AtomicReference<>();
        // refreshUser answers through a callback, so the reference is polled until it is set; 1 is
        // the gender the male choice must save.
        UserInfoHelper.refreshUser(fresh::set);
        host.waitFor("/me/info", () -> fresh.get() != null);
        assertEquals(1, fresh.get().gender);
    }

    @Test
    public void skipOpensMain() {
        new AppHost().launchToMain();
    }
}
