/*
 * Starts the app the ways a reader can arrive, against the class's local server: a view link, an
 * invite payload on the clipboard, push extras, and a link opened while already signed in. Each
 * case checks which book's detail opens, read through bookShown, and what the server's record of
 * the user holds, read through serverUser: inviter r_id, campaign ag_id, bid, gender and
 * advertising id. On new installs the preference screen is passed by tapping skip first.
 */
package com.dorderix.novel.module.launch;

import static com.dorderix.novel.AppHost.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** What the app is started with: a link, the clipboard channel, a push tap; and what it sends along. */
@RunWith(AppTestRunner.class)
public class LaunchLinkTest {
    /**
     * Shared by every test for intents, the package manager and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void deepLinkOpensItsBookAndTheServerKnowsTheInviter() throws Exception {
        AppHost host = new AppHost();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sagonovel://open?action_type=3&action_val=110&r_id=777"));
        // Resolves the custom-scheme intent to the activity the manifest declares for it. Its
        // class name is then set explicitly so that launch targets that activity.
        ActivityInfo target = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        host.launch(view.setClassName(target.packageName, target.name));
        host.waitForActivity(PreferenceActivity.class).findViewById(R.id.tv_skip).performClick();
        assertEquals("Crown of Frost", bookShown(host));
        // The server stores the link's r_id as the inviter.
        assertEquals("777", serverUser().get("r_id").getAsString());
    }

    @Test
    public void clipboardChannelNamesTheInviterOnceAndIsCleared() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a JSON payload with inviter 555, action type 3 and book 104, which
        // the launch picks up.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "{\"r_id\":\"555\",\"action_type\":3,\"action_val\":\"104\"}"));
        AppHost host = new AppHost();
        host.launch(new Intent(app, LaunchActivity.class));
        host.waitForActivity(PreferenceActivity.class).findViewById(R.id.tv_skip).performClick();
        assertEquals("Starlight Over Cedar Falls", bookShown(host));
        assertEquals("555", serverUser().get("r_id").getAsString());
        // The clip is cleared once read, so the inviter is named only once.
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void linkOpenedBySignedInReaderBindsInviterAndCampaign() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Two back presses leave the main screen while the user stays signed in for the link
        // launch.
        main.onBackPressed();
        main.onBackPressed();
        Uri link = Uri.parse("https://read.example/open?action_type=3&action_val=110&r_id=888&ag_id=spring");
        host.launch(new Intent(Intent.ACTION_VIEW, link).setClass(app, LaunchActivity.class));
        assertEquals("Crown of Frost", bookShown(host));
        // The binding reaches the server asynchronously, so this polls. serverUser throws a
        // checked exception, which is wrapped in AssertionError to fit the lambda.
        host.waitFor("the campaign on the server", () -> {
            try {
                return serverUser().get("ag_id").getAsString().equals("spring");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject user = serverUser();
        assertEquals("888", user.get("r_id").getAsString());
        // The bound bid is the link's action_val.
        assertEquals("110", user.get("bid").getAsString());
    }

    @Test
    public void linkWithGenderSkipsThePreferenceAndSavesIt() {
        AppHost host = new AppHost();
        // gender=2 in the link skips the preference screen and goes straight to the main screen.
        host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://read.example/open?gender=2")).setClass(app, LaunchActivity.class));
        host.waitForActivity(MainActivity.class);
        // Fetches the user again, then polls until the saved gender 2 shows up.
        UserInfoHelper.refreshUser();
        host.waitFor("the saved gender", () -> UserInfoHelper.getUserInfoBean().gender == 2);
    }

    @Test
    public void pushTapOpensItsTarget() {
        AppHost host = new AppHost();
        // Push extras arrive as strings, "3" and "110", and open the same target as the link's
        // action_type and action_val.
        host.launch(new Intent(app, LaunchActivity.class).putExtra("action_type", "3").putExtra("action_val", "110"));
        host.waitForActivity(PreferenceActivity.class).findViewById(R.id.tv_skip).performClick();
        assertEquals("Crown of Frost", bookShown(host));
    }

    @Test
    public void advertisingIdGoesWithTheCalls() throws Exception {
        AppHost host = new AppHost();
        host.launch(new Intent(app, LaunchActivity.class));
        host.waitForActivity(PreferenceActivity.class);
        // The adid the server recorded must equal the id AdvertisingIdClient reports.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).getId(), serverUser().get("adid").getAsString());
    }

    private static String bookShown(AppHost host) {
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        // The detail loads asynchronously, so this waits until the name view exists and is
        // non-empty.
        host.waitFor("the book's name", () -> {
            TextView name = detail.findViewById(R.id.txt_book_name);
            return name != null && name.getText().length() > 0;
        });
        return ((TextView) detail.findViewById(R.id.txt_book_name)).getText().toString();
    }
}
