/*
 * Exercises the developer screen, opened straight from the main screen with ActivityUtils, in two
 * tests against a shared server. The first test ticks three checkboxes and checks that each sets
 * its flag, in TestFlagHelper or in the shared preference store. It then reopens the screen and
 * expects the boxes to come back checked. The second test taps the preference button by its label
 * and waits for PreferenceActivity.
 */
package com.dorderix.novel.module;

import static com.dorderix.novel.AppHost.tapText;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.help.TestFlagHelper;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The developer screen's switches (its Mine entry is hidden, so it is opened directly). */
@RunWith(AppTestRunner.class)
public class TestActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void switchesSetTheirFlagsAndShowThemAgain() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        ActivityUtils.startActivity(main, TestActivity.class);
        TestActivity page = host.waitForActivity(TestActivity.class);
        page.findViewById(R.id.cb_consume_order).performClick();
        page.findViewById(R.id.cb_setting_bg).performClick();
        page.findViewById(R.id.cb_analytics_events).performClick();
        assertTrue(TestFlagHelper.getInstance().isOpenConsumeOrder());
        assertTrue(TestFlagHelper.getInstance().isOpenAnalyticsEvents());
        // The reader-background box is read back from SpDataStoreUtils under this key, not through
        // TestFlagHelper.
        assertTrue(SpDataStoreUtils.get().getBoolean("SP_TEST_READER_BG"));

        // Finishing and waiting for MainActivity means the next TestActivity is a new instance, so
        // its checked boxes must come from the stored flags and not from the old views.
        page.finish();
        host.waitForActivity(MainActivity.class);
        ActivityUtils.startActivity(main, TestActivity.class);
        TestActivity again = host.waitForActivity(TestActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_consume_order)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_setting_bg)).isChecked());
    }

    @Test
    public void preferenceButtonOpensTheGenderQuestion() {
        AppHost host = new AppHost();
        ActivityUtils.startActivity(host.launchToMain(), TestActivity.class);
        TestActivity page = host.waitForActivity(TestActivity.class);
        // The button is found by its visible text, taken from the same string resource the screen
        // shows.
        tapText(page, page.getString(R.string.test_screen_preference));
        host.waitForActivity(PreferenceActivity.class);
    }
}
