/*
 * Checks the settings screen's rows, each reached from the mine tab through openSettings. Logout
 * turns a logged-in reader back into a guest, while a guest's logout opens login. The auto-unlock
 * box is checked locally and then through freshUser. The push box is checked against the
 * notification manager's shadow. The cache, rate, preference, about, agreement and update rows are
 * judged by their toast or by the next activity they start.
 */
package com.dorderix.novel.module.mine.settings;

import static com.dorderix.novel.AppHost.freshUser;
import static com.dorderix.novel.AppHost.openMine;
import static com.dorderix.novel.AppHost.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.web.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(AppTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void logoutTurnsTheReaderBackIntoANewGuest() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        // Logs in first so that logout has a non-guest user to undo.
        LoginActivity.go(main);
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        tapText(login, login.getString(R.string.login_facebook));
        TextView name = main.findViewById(R.id.txt_user_name);
        // A name starting with Reader marks the logged-in user on the mine tab.
        host.waitFor("the reader", () -> name.getText().toString().startsWith("Reader"));
        SettingsActivity settings = openSettings(host, main);
        tapText(settings, settings.getString(R.string.settings_log_out));
        host.waitFor("the prompt", () -> host.dialog() != null);
        assertEquals(TH.getString(365), ((TextView) host.dialog().findViewById(R.id.txt_prompt_message)).getText().toString());
        // Confirming returns to the same main screen, which then shows a Guest name while the
        // helper reports a guest login.
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitFor("back on main", () -> host.top() == main);
        host.waitFor("the guest", () -> name.getText().toString().startsWith("Guest"));
        assertTrue(UserInfoHelper.isGuestLogin());
    }

    @Test
    public void guestLogoutOpensLogin() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        tapText(settings, settings.getString(R.string.settings_log_out));
        // For a guest the same row opens login and leaves the user a guest.
        host.waitForActivity(LoginActivity.class);
        assertTrue(UserInfoHelper.isGuestLogin());
    }

    @Test
    public void autoUnlockReachesTheServer() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        CheckBox auto = settings.findViewById(R.id.cb_auto_lock);
        // Auto-unlock starts off for the user this test runs as.
        assertFalse(auto.isChecked());
        auto.performClick();
        // Each click is saved in two places: the local bean is polled first, then freshUser must
        // report the same value.
        host.waitFor("saved", () -> UserInfoHelper.getUserInfoBean().is_auto == 1);
        assertEquals(1, freshUser(host).is_auto);
        auto.performClick();
        host.waitFor("saved", () -> UserInfoHelper.getUserInfoBean().is_auto == 0);
        assertEquals(0, freshUser(host).is_auto);
        assertFalse(auto.isChecked());
    }

    @Test
    public void pushSwitchOffMutesForegroundPushes() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        CheckBox push = settings.findViewById(R.id.cb_push);
        // Push starts checked while notifications are allowed.
        assertTrue(push.isChecked());
        push.performClick();
        // With the box off, a notification sent through the helper with the app in front posts
        // nothing.
        FirebaseMessageHelper.getInstance().sendNotification(settings, "News", "A new chapter", new HashMap<>());
        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void pushSwitchOnWhileBlockedOpensTheSystemPage() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Blocking notifications before settings opens makes the push box start unchecked.
        shadowOf(nm).setNotificationsEnabled(false);
        SettingsActivity settings = openSettings(host, main);
        CheckBox push = settings.findViewById(R.id.cb_push);
        assertFalse(push.isChecked());
        push.performClick();
        // Checking the box while blocked opens the app's system notification settings page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
    }

    @Test
    public void otherRowsClearCacheShowAgreementAndRate() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        tapText(settings, settings.getString(R.string.settings_clear_cache));
        // Clearing the cache answers with a toast.
        assertEquals(TH.getString(366), ShadowToast.getTextOfLatestToast());
        tapText(settings, settings.getString(R.string.settings_rate));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The rate row starts a link whose data contains the package name.
        assertTrue(market.getDataString().contains(settings.getPackageName()));
        // the gender question opened from here has a way back and no skip
        tapText(settings, settings.getString(R.string.settings_preference));
        PreferenceActivity preference = host.waitForActivity(PreferenceActivity.class);
        assertEquals(View.GONE, preference.findViewById(R.id.tv_skip).getVisibility());
        preference.findViewById(R.id.img_common_title_back).performClick();
        // Back from the preference screen returns to the same settings activity.
        host.waitFor("the settings again", () -> host.top() == settings);
        tapText(settings, TH.getString(280));
        AboutUsActivity about = host.waitForActivity(AboutUsActivity.class);
        tapText(about, TH.getString(53));
        CommonWebActivity web = host.waitForActivity(CommonWebActivity.class);
        // The about screen's agreement link opens the web page with the user's agreement_url as
        // its url extra.
        assertEquals(UserInfoHelper.getUserInfoBean().agreement_url, web.getIntent().getStringExtra("url"));
    }

    @Test
    public void checkUpdateSaysUpToDate() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        tapText(settings, settings.getString(R.string.settings_check_update));
        // With no upgrade flagged in the config, the check only toasts and starts no activity.
        assertEquals(TH.getString(356), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checkUpdateWithANewVersionOpensItsPageOrElseTheStore() {
        AppHost host = new AppHost();
        SettingsActivity settings = openSettings(host, openMine(host));
        ConfigHelper.VersionInfo version = ConfigHelper.getConfig().getVersionInfo();
        // Flagging an upgrade with a URL makes the check open that URL.
        version.is_upgrade = 1;
        version.upgrade_url = "https://example.com/novel-2.0.apk";
        ConfigHelper.getConfig().saveVersionInfo(version);
        tapText(settings, settings.getString(R.string.settings_check_update));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/novel-2.0.apk", page.getDataString());
        // With the URL emptied, the same check falls back to a store link carrying id= and the
        // package name.
        version.upgrade_url = "";
        ConfigHelper.getConfig().saveVersionInfo(version);
        tapText(settings, settings.getString(R.string.settings_check_update));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getDataString().contains("id=" + settings.getPackageName()));
    }

    private static SettingsActivity openSettings(AppHost host, MainActivity main) {
        main.findViewById(R.id.img_mine_settings).performClick();
        return host.waitForActivity(SettingsActivity.class);
    }
}
