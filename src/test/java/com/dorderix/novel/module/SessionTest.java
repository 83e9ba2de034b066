/*
 * Drives the app through a session the server no longer accepts, in three tests that share one
 * server started for the class. Each test launches to the main screen and notes the current uid.
 * It then ends the session from the server side, either with a logout call or with an admin ban
 * request. A request is triggered by tapping the genres tab or by relaunching, and the test
 * expects a prompt dialog. After the dialog's button is tapped, the account must carry a different
 * uid.
 */
package com.dorderix.novel.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import rxhttp.RxHttp;

/** The session ending under the app: an ended token (401) and an invalid account (403). */
@RunWith(AppTestRunner.class)
public class SessionTest {
    @BeforeClass
    public static void server() {
        // Started in @BeforeClass, so all three tests run against the same server and its state.
        AppHost.startServer();
    }

    @Test
    public void endedSessionAsksToLogInAgainAndStartsAfresh() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Taken before the session ends, so the final check can tell a newly created account from
        // the old one.
        int uid = UserInfoHelper.getUserInfoBean().uid;
        endSessionOnServer();
        // Tapping the genres tab makes the app send a request, and that request is what meets the
        // ended session.
        main.findViewById(R.id.rad_book_classify).performClick();
        host.waitFor("the log-in-again dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_prompt_ok) != null);
        Dialog dialog = host.dialog();
        assertEquals(TH.getString(298), ((TextView) dialog.findViewById(R.id.txt_prompt_message)).getText().toString());
        // Back is pressed and the dialog must still show 300 ms later, so the prompt cannot be
        // dismissed without its button.
        dialog.onBackPressed();
        host.idle(300);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_prompt_ok).performClick();
        host.waitForActivity(PreferenceActivity.class);
        // A changed uid is the sign that the old account was replaced after confirming.
        assertNotEquals(uid, UserInfoHelper.getUserInfoBean().uid);
    }

    @Test
    public void sessionEndedWhileClosedAsksAtTheNextStart() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        int uid = UserInfoHelper.getUserInfoBean().uid;
        // Two back presses leave the main screen before the session ends, so the next launch is
        // where the ended session is first met.
        main.onBackPressed();
        main.onBackPressed();
        endSessionOnServer();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        host.waitFor("the log-in-again dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_prompt_ok) != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitForActivity(PreferenceActivity.class);
        assertNotEquals(uid, UserInfoHelper.getUserInfoBean().uid);
    }

    @Test
    public void invalidAccountIsReplacedByANewGuest() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        int uid = UserInfoHelper.getUserInfoBean().uid;
        // The ban goes through an admin path on the test server, whose base address comes from the
        // novel.server system property; reading the whole body makes the test wait until the
        // server has answered.
        try (InputStream ban = new URL(System.getProperty("novel.server") + "/admin/user?ban=1&uid=" + uid).openStream()) {
            ban.readAllBytes();
        }
        main.findViewById(R.id.rad_book_classify).performClick();
        host.waitFor("the account-invalid dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_account_invalid_retry) != null);
        host.dialog().findViewById(R.id.txt_account_invalid_retry).performClick();
        // Waits for the stored uid to change, which marks the replacement guest account as saved.
        host.waitFor("a new guest", () -> UserInfoHelper.getUserInfoBean().uid != uid);
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the new guest on Mine", () -> {
            TextView name = main.findViewById(R.id.txt_user_name);
            // The Mine tab must name the new account "Guest " followed by its uid, read fresh on
            // each poll.
            return name != null && name.getText().toString().equals("Guest " + UserInfoHelper.getUserInfoBean().uid);
        });
    }

    /** Ends the signed-in session through the server's own logout, as another device would. */
    private static void endSessionOnServer() throws Exception {
        // A one-element array lets the lambda hand its exception back, since a lambda can only
        // capture effectively final locals.
        Exception[] failure = new Exception[1];
        Thread call = new Thread(() -> {
            try {
                // The blocking logout runs on its own thread, and the join below makes the caller
                // wait for it to finish.
                RxHttp.postForm("https://api.reader.example/v100/login/account_logout")
                        .execute(new ResponseParser<>(String.class));
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        call.start();
        call.join();
        // Rethrowing on the test thread turns a failed logout into a failed test rather than a
        // lost exception on the worker thread.
        if (failure[0] != null) throw failure[0];
    }
}
