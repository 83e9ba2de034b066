/*
 * Launches the main screen and checks what it shows over itself. The store activity pop-up either
 * opens its target or closes, and in both cases is not offered on the next start. runsVersion
 * changes the version the package manager reports, to bring up an optional or a forced update
 * prompt. On a second start a guest is sent to login, unless the app was left at once or opened
 * from a push. A login from the login screen ends on main with a reward pop-up.
 */
package com.dorderix.novel.module;

import static com.dorderix.novel.AppHost.visibleWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.help.active.ActiveDialog;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** What the main screen puts before the user: the store activity, the update prompt, the login guide, a reward. */
@RunWith(AppTestRunner.class)
public class MainPopupTest {
    /**
     * The test application, used for intents, strings and the shadowed package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void storeActivityPopUpOpensItsTargetAndIsNotShownAgain() {
        AppHost host = new AppHost();
        host.launchToMain();
        host.waitFor("the store activity pop-up", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.img_dialog_active).performClick();
        // Tapping the pop-up image started RechargeActivity; going back returns to main, so
        // startAgain can leave and restart from there.
        host.waitForActivity(RechargeActivity.class).onBackPressed();
        MainActivity main = startAgain(host);
        // activePopUp returns null when no ActiveDialog fragment is attached once the store has
        // loaded.
        assertNull(activePopUp(host, main));
    }

    @Test
    public void closingTheStoreActivityOpensNothingAndIsNotShownAgain() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        host.waitFor("the store activity pop-up", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.img_dialog_active_close).performClick();
        host.idle(500);
        // Closing must open nothing: main stays on top and no dialog is left.
        assertTrue(host.top() == main && host.dialog() == null);
        main = startAgain(host);
        assertNull(activePopUp(host, main));
    }

    @Test
    public void olderAppIsOfferedAnUpdateItMayPutOff() {
        // Set before launch so the version check sees 1.1.0 from the start.
        runsVersion("1.1.0");
        AppHost host = new AppHost();
        host.launchToMain();
        host.waitFor("the update prompt", () -> host.dialog() != null);
        Dialog update = host.dialog();
        assertNotNull(visibleWithText(update.getWindow().getDecorView(), "A new version is here"));
        // Pressing the button labelled TH.getString(503) puts the update off. A different dialog,
        // the store activity pop-up, must then follow.
        visibleWithText(update.getWindow().getDecorView(), TH.getString(503)).performClick();
        host.waitFor("the store activity after it", () -> host.dialog() != null && host.dialog() != update);
        assertNotNull(host.dialog().findViewById(R.id.img_dialog_active));
    }

    @Test
    public void tooOldAppMustUpdate() {
        runsVersion("0.9.0");
        AppHost host = new AppHost();
        host.launchToMain();
        host.waitFor("the update prompt", () -> host.dialog() != null);
        Dialog update = host.dialog();
        // The forced prompt has no button with that label, and the back press that follows must
        // not dismiss it.
        assertNull(visibleWithText(update.getWindow().getDecorView(), TH.getString(503)));
        update.onBackPressed();
        host.idle(300);
        assertTrue(update.isShowing());
        visibleWithText(update.getWindow().getDecorView(), app.getString(R.string.update_now)).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The update button starts a view intent whose address contains this app's package name.
        assertTrue(store.getDataString().contains(app.getPackageName()));
    }

    @Test
    public void returningGuestIsGuidedToLogIn() {
        AppHost host = new AppHost();
        host.launchToMain();
        // The guest id from the first run is kept, to check that the second start reuses the same
        // account rather than making a new guest.
        int uid = UserInfoHelper.getUserInfoBean().uid;
        startAgain(host);
        host.waitForActivity(LoginActivity.class);
        assertEquals(uid, UserInfoHelper.getUserInfoBean().uid);
    }

    @Test
    public void leavingAtOnceCancelsTheLoginGuide() {
        AppHost host = new AppHost();
        host.launchToMain();
        MainActivity main = startAgain(host);
        main.onBackPressed();
        main.onBackPressed();
        // Leaving right after the second start must cancel the login screen that would follow it;
        // with both presses quick, the app is gone and nothing is on top.
        host.idle(1000);
        assertNull(host.top());
    }

    @Test
    public void returningGuestOpeningAPushIsNotGuided() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.onBackPressed();
        main.onBackPressed();
        // The extras copy a push's action_type 3 and action_val 110, which must lead to book 110's
        // detail screen.
        host.launch(new Intent(app, LaunchActivity.class).putExtra("action_type", "3").putExtra("action_val", "110"));
        host.waitForActivity(BookDetailActivity.class);
        // Waits long enough for a login guide to have appeared, then checks the detail screen is
        // still on top.
        host.idle(1500);
        assertTrue(host.top() instanceof BookDetailActivity);
    }

    @Test
    public void facebookLoginRewardIsShown() {
        AppHost host = new AppHost();
        // Starts past the store pop-up so that no dialog is up before the reward one is looked
        // for.
        MainActivity main = host.launchPastThePopUp();
        LoginActivity.go(main);
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        ((View) login.findViewById(R.id.txt_login_tip_reward).getParent()).performClick();
        host.waitFor("the reward pop-up", () -> host.top() == main && host.dialog() != null
                && host.dialog().findViewById(R.id.txt_dialog_reward_number) != null);
        assertEquals("30", ((TextView) host.dialog().findViewById(R.id.txt_dialog_reward_number)).getText().toString());
    }

    /** Leaves the app with back twice from the main screen and starts it again from the launcher. */
    private MainActivity startAgain(AppHost host) {
        // Both presses come well inside the exit window that MainShellTest checks. The second
        // press therefore finishes main, and the app is gone before LaunchActivity starts it
        // again.
        MainActivity main = host.waitForActivity(MainActivity.class);
        main.onBackPressed();
        main.onBackPressed();
        host.launch(new Intent(app, LaunchActivity.class));
        return host.waitForActivity(MainActivity.class);
    }

    /** The store activity pop-up of main, once the store has loaded and had time to ask for it. */
    private static Fragment activePopUp(AppHost host, MainActivity main) {
        // At least two items show the store has loaded; the idle after it gives the pop-up time to
        // be requested before the fragments are scanned.
        host.waitFor("store modules", () -> {
            RecyclerView list = main.findViewById(R.id.rv_bookstore_home);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        host.idle(1500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActiveDialog) return f;
        }
        return null;
    }

    private void runsVersion(String versionName) {
        // The shadow's mutable package info lets the test change the versionName the app reads for
        // its own package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }
}
