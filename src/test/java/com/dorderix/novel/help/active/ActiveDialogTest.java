/*
 * Opens the main screen, lets its promotion pop-up appear, and checks both ways out. The picture
 * opens the recharge screen and leaves no pop-up behind; the close button dismisses the pop-up and
 * leaves the main screen on top.
 */
package com.dorderix.novel.help.active;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The store's promotion pop-up: its picture leads to the promotion, its close button just closes. */
@RunWith(AppTestRunner.class)
public class ActiveDialogTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void pictureOpensThePromotionAndCloseOnlyCloses() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        host.waitFor("the pop-up", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.img_dialog_active).performClick();
        // Finishing the recharge screen returns to main, and the idle lets any pending dialog
        // appear before the test checks that none is open.
        host.waitForActivity(RechargeActivity.class).finish();
        host.waitForActivity(MainActivity.class);
        host.idle(1000);
        assertNull(host.dialog());

        // The pop-up is shown again by hand, using the store-activity data the view model already
        // holds.
        ActiveDialog.buildAndShow(main, main.viewModel.getStoreActivityLiveData().getValue());
        host.waitFor("the pop-up again", () -> host.dialog() != null);
        // asked for once more while it shows: it is neither added again nor stacked
        host.idle(600);
        ActiveDialog.buildAndShow(main, main.viewModel.getStoreActivityLiveData().getValue());
        host.idle(300);
        host.dialog().findViewById(R.id.img_dialog_active_close).performClick();
        host.idle(500);
        // A single close leaving no dialog shows that the second buildAndShow did not stack
        // another copy.
        assertNull(host.dialog());
        assertTrue(host.top() == main);
    }
}
