/*
 * Opens the developer TestActivity from a launched main screen and works its controls. The first
 * test ticks the analytics box, leaves, and reopens the screen to see that the tick was kept; it
 * also checks the push token label. The second opens the database screen and steps its buttons
 * through insert, count, delete and count. The third opens the dialog, then the ad screen, and
 * waits for the ad log line.
 */
package com.dorderix.novel.module;

import static com.dorderix.novel.AppHost.visibleWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.lib.ad.AdUnitTestActivity;
import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.database.DataBaseUnitTestActivity;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

/** The developer screen's analytics switch and push token, and the database and ad screens it opens. */
@RunWith(AppTestRunner.class)
public class DeveloperScreenTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void reopenedScreenShowsTheAnalyticsSwitchAndThePushToken() {
        AppHost host = new AppHost();
        TestActivity test = open(host, host.launchToMain());
        // The reopened screen is a new instance, so the tick can come back only from a saved
        // setting.
        test.findViewById(R.id.cb_analytics_events).performClick();
        test.onBackPressed();
        // Going back lands on the existing main screen, which is waited for and used to open the
        // screen a second time.
        TestActivity again = open(host, host.waitForActivity(MainActivity.class));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_analytics_events)).isChecked());
        assertEquals(FirebaseMessageHelper.getInstance().getToken(), ((TextView) again.findViewById(R.id.txt_push_token)).getText().toString());
    }

    @Test
    public void databaseScreenWritesReadsAndClearsOrders() {
        AppHost host = new AppHost();
        TestActivity test = open(host, host.launchToMain());
        visibleWithText(test.getWindow().getDecorView(), test.getString(R.string.test_screen_database)).performClick();
        DataBaseUnitTestActivity db = host.waitForActivity(DataBaseUnitTestActivity.class);
        // Buttons and expected result prefixes are paired by index. The order matters: the first
        // count of 1 depends on the insert before it, and the last count of 0 depends on the
        // delete.
        int[] buttons = {R.string.db_test_insert_order, R.string.db_test_query_orders, R.string.db_test_delete_orders, R.string.db_test_query_orders};
        String[] results = {"inserted order", "orders: 1", "orders deleted", "orders: 0"};
        for (int i = 0; i < buttons.length; i++) {
            visibleWithText(db.getWindow().getDecorView(), db.getString(buttons[i])).performClick();
            // Copied into a local so the lambda captures a fixed value rather than the changing
            // loop index.
            String expected = results[i];
            // Results arrive from background work, so the result text is polled until it starts
            // with the expected prefix.
            host.waitFor(expected, () -> ((TextView) db.findViewById(R.id.txt_db_result)).getText().toString().startsWith(expected));
        }
    }

    @Test
    public void adScreenAndDialogOpenFromTheDeveloperScreen() {
        AppHost host = new AppHost();
        TestActivity test = open(host, host.launchToMain());
        visibleWithText(test.getWindow().getDecorView(), test.getString(R.string.test_screen_dialog)).performClick();
        host.waitFor("the dialog", () -> host.dialog() != null);
        // The dialog is closed before the next button on the screen under it is pressed.
        host.dialog().dismiss();
        visibleWithText(test.getWindow().getDecorView(), test.getString(R.string.test_screen_ad)).performClick();
        AdUnitTestActivity ads = host.waitForActivity(AdUnitTestActivity.class);
        visibleWithText(ads.getWindow().getDecorView(), "Init AppLovin").performClick();
        // findViewsWithText collects every view under the decor view whose text contains the
        // phrase, so a non-empty list means the log line has appeared.
        host.waitFor("the ad log", () -> {
            ArrayList<View> log = new ArrayList<>();
            ads.getWindow().getDecorView().findViewsWithText(log, "AppLovin init requested", View.FIND_VIEWS_WITH_TEXT);
            return !log.isEmpty();
        });
    }

    private static TestActivity open(AppHost host, MainActivity main) {
        // Starts the developer screen over the given main screen and blocks until it is up.
        ActivityUtils.startActivity(main, TestActivity.class);
        return host.waitForActivity(TestActivity.class);
    }
}
