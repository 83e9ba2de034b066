/*
 * Drives the login screen end to end against the test server. It covers turning a guest into a
 * reader with the Facebook button or a Google sign-in result, and the reward hints a guest sees.
 * It also covers when the Google button is hidden, failures that keep the guest, and returning to
 * a known account after logout. Each test starts a fresh AppHost, reaches LoginActivity through
 * openLoginFromMine or LoginActivity.go, then polls with host.waitFor. The waits cover the
 * activity stack, dialogs or UserInfoHelper's stored user, since login replies arrive
 * asynchronously.
 */
package com.dorderix.novel.module.user;

import static com.dorderix.novel.AppHost.tapText;
import static com.dorderix.novel.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.mine.settings.SettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void facebookLoginMakesAReaderAndMineShowsIt() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // The guest's uid is kept so the test can show login replaced the user itself, not just
        // the name shown.
        int guest = UserInfoHelper.getUserInfoBean().uid;
        LoginActivity login = openLoginFromMine(host, main);
        tapText(login, login.getString(R.string.login_facebook));
        // A successful login finishes LoginActivity, leaving MainActivity on top.
        host.waitFor("back on main", () -> host.top() == main);
        TextView name = main.findViewById(R.id.txt_user_name);
        // The name view is polled until it shows a name starting with Reader.
        host.waitFor("the reader's name", () -> name.getText().toString().startsWith("Reader"));
        assertFalse(UserInfoHelper.isGuestLogin());
        assertNotEquals(guest, UserInfoHelper.getUserInfoBean().uid);
    }

    @Test
    public void googleLoginHandsTheSignInResultToTheServer() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        LoginActivity login = openLoginFromMine(host, main);
        login.findViewById(R.id.img_google_btn).performClick();
        // The intent the button started is handed back as its own result data, so the activity
        // receives exactly what it sent out, including its id token extra.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        host.waitFor("back on main", () -> host.top() == main);
        TextView name = main.findViewById(R.id.txt_user_name);
        host.waitFor("the reader's name", () -> name.getText().toString().startsWith("Reader"));
        // google_bind of 1 marks the account as linked to the Google sign-in.
        assertEquals(1, UserInfoHelper.getUserInfoBean().google_bind);
    }

    @Test
    public void guestSeesTheFacebookRewardAndGetsItsDialog() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        // Opened from the recharge page, the top hint and the reward line show different texts
        // than the Mine entry checked below, both built around a reward of 30.
        LoginActivity.go(main, LoginPage.Page_Recharge);
        LoginActivity recharge = host.waitForActivity(LoginActivity.class);
        assertEquals(TH.getString(441), text(recharge, R.id.txt_top_hint));
        assertEquals(String.format(TH.getString(440), "30"), text(recharge, R.id.txt_login_reward));
        recharge.finish();
        LoginActivity login = openLoginFromMine(host, main);
        assertEquals(String.format(TH.getString(440), "30"), text(login, R.id.txt_top_hint));
        // From Mine the reward line is hidden and the amount appears instead as +30 in the tip on
        // the Facebook button.
        assertEquals(View.GONE, login.findViewById(R.id.txt_login_reward).getVisibility());
        assertEquals("+30", text(login, R.id.txt_login_tip_reward));
        tapText(login, login.getString(R.string.login_facebook));
        // The wait needs the reward number view inside the dialog, not just any dialog on main,
        // before its text is read.
        host.waitFor("the reward dialog", () -> host.top() == main && host.dialog() != null
                && host.dialog().findViewById(R.id.txt_dialog_reward_number) != null);
        assertEquals("30", text(host.dialog(), R.id.txt_dialog_reward_number));
    }

    @Test
    public void googleButtonHiddenOnWelfarePageAndOnceBound() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        LoginActivity.go(main, LoginPage.Page_Welfare);
        LoginActivity welfare = host.waitForActivity(LoginActivity.class);
        // On the welfare page the Google button is GONE from the start.
        assertEquals(View.GONE, welfare.findViewById(R.id.img_google_btn).getVisibility());
        welfare.finish();
        LoginActivity login = openLoginFromMine(host, main);
        login.findViewById(R.id.img_google_btn).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        host.waitFor("the bound reader", () -> host.top() == main && UserInfoHelper.getUserInfoBean().google_bind == 1);
        LoginActivity.go(main);
        LoginActivity again = host.waitForActivity(LoginActivity.class);
        // Once bound, the button is INVISIBLE rather than GONE, so it still takes up its space in
        // the layout.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.img_google_btn).getVisibility());
    }

    @Test
    public void cancelledOrRefusedGoogleSignInKeepsTheGuest() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        LoginActivity login = openLoginFromMine(host, main);
        login.findViewById(R.id.img_google_btn).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled sign-in returns no data; the only visible effect is a toast.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(TH.getString(297), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.img_google_btn).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A copy of the sign-in intent without its id token is returned as RESULT_OK, so the
        // refusal comes from the server rather than from the cancel path.
        Intent noToken = new Intent(signIn);
        noToken.removeExtra(GoogleSignIn.EXTRA_ID_TOKEN);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, noToken);
        host.waitFor("the server's refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Login failed"));
        // The idle gives any late navigation time to happen before checking that the login screen
        // is still on top.
        host.idle(300);
        assertSame(login, host.top());
        assertTrue(UserInfoHelper.isGuestLogin());
    }

    @Test
    public void offlineLoginAsksForANetwork() {
        AppHost host = new AppHost();
        LoginActivity login = openLoginFromMine(host, host.launchToMain());
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees itself offline; both buttons are then tapped, and
        // each must only show the network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        tapText(login, login.getString(R.string.login_facebook));
        login.findViewById(R.id.img_google_btn).performClick();
        host.idle(500);
        assertEquals(TH.getString(296), ShadowToast.getTextOfLatestToast());
        // Whatever the activity last started for a result, it is not the sign-in action, so the
        // offline tap launched no sign-in.
        Intent last = shadowOf(login).getNextStartedActivityForResult().intent;
        assertNotEquals(GoogleSignIn.ACTION_SIGN_IN, last.getAction());
        assertSame(login, host.top());
        assertTrue(UserInfoHelper.isGuestLogin());
    }

    @Test
    public void knownAccountSwitchesOnlyWhenTheReaderAgrees() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        LoginActivity login = openLoginFromMine(host, main);
        tapText(login, login.getString(R.string.login_facebook));
        // This first Facebook login creates the account that the rest of the test returns to.
        host.waitFor("the reader", () -> host.top() == main && !UserInfoHelper.isGuestLogin());
        int reader = UserInfoHelper.getUserInfoBean().uid;
        main.findViewById(R.id.img_mine_settings).performClick();
        SettingsActivity settings = host.waitForActivity(SettingsActivity.class);
        tapText(settings, settings.getString(R.string.settings_log_out));
        host.waitFor("the prompt", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        // Confirming the logout prompt from settings leaves a fresh guest on main.
        host.waitFor("a new guest", () -> host.top() == main && UserInfoHelper.isGuestLogin());

        LoginActivity.go(main);
        LoginActivity again = host.waitForActivity(LoginActivity.class);
        tapText(again, again.getString(R.string.login_facebook));
        host.waitFor("the switch prompt", () -> host.dialog() != null);
        // Logging in again with an account already known asks first, and the message names the
        // provider.
        assertEquals(TH.getString(54, "facebook"), text(host.dialog(), R.id.txt_prompt_message));
        assertTrue(UserInfoHelper.isGuestLogin());
        // Cancelling keeps the guest and leaves the login screen on top.
        host.dialog().findViewById(R.id.txt_prompt_cancel).performClick();
        host.idle(500);
        assertSame(again, host.top());
        assertTrue(UserInfoHelper.isGuestLogin());
        tapText(again, again.getString(R.string.login_facebook));
        host.waitFor("the switch prompt", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitFor("back on main", () -> host.top() == main);
        // Agreeing restores the uid from before the logout rather than creating a new account.
        assertEquals(reader, UserInfoHelper.getUserInfoBean().uid);
        assertFalse(UserInfoHelper.isGuestLogin());
    }

    /**
     * Reaches LoginActivity as a user would: the Mine tab, a short idle for it to show, then a tap
     * on the user info area.
     */
    private static LoginActivity openLoginFromMine(AppHost host, MainActivity main) {
        main.findViewById(R.id.rad_my).performClick();
        host.idle(300);
        main.findViewById(R.id.layout_user_info_area).performClick();
        return host.waitForActivity(LoginActivity.class);
    }
}
