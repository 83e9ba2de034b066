/*
 * Drives the developer ad screen: the test launches the app to the main screen, opens the test
 * screen, taps the ad entry, then taps each back-end button in turn and reads the on-screen log.
 * Each button must log showed, play complete and closed, in that order, under its own prefix. The
 * pool button must log a reward naming the first ad entry (id 1, rewarded format) between play
 * complete and closed.
 */
package com.common.lib.ad;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.TestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The ad back-ends, each shown from the developer ad screen, and one display through the pool. */
@RunWith(AppTestRunner.class)
public class AdUnitTestActivityTest {
    @BeforeClass
    public static void server() {
        // Runs before the Application is created, so the app points at the local server.
        AppHost.startServer();
    }

    @Test
    public void eachNetworkShowsAnAdAndReportsItsEndAndThePoolRewardsTheFirstEntry() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        ActivityUtils.startActivity(main, TestActivity.class);
        TestActivity test = host.waitForActivity(TestActivity.class);
        withText(test.findViewById(android.R.id.content), test.getString(R.string.test_screen_ad)).performClick();
        AdUnitTestActivity page = host.waitForActivity(AdUnitTestActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The log is the last child of the first child of the page's root, so a change to that
        // layout order breaks this lookup.
        TextView log = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(((ViewGroup) root.getChildAt(0)).getChildCount() - 1);

        // ads[i] is the log prefix that tapping buttons[i] writes; the two arrays must stay in
        // step.
        String[] ads = {"Google rewarded", "Google rewarded interstitial", "MAX rewarded", "MAX interstitial"};
        String[] buttons = {"Google rewarded video", "Google rewarded interstitial", "MAX rewarded video", "MAX interstitial"};
        for (int i = 0; i < ads.length; i++) {
            withText(root, buttons[i]).performClick();
            // 300 ms of app time lets the show, complete and close callbacks reach the log.
            host.idle(300);
            String name = ads[i];
            // contains lets earlier entries stay in the log; the first argument prints the whole
            // log when the check fails.
            assertTrue(log.getText().toString(), log.getText().toString().contains(
                    name + ": showed\n" + name + ": play complete\n" + name + ": closed\n"));
        }
        withText(root, "Pool rewarded video").performClick();
        host.idle(300);
        // (?s) lets .* cross lines, \\S+ accepts any one word after "reward", and the pattern has
        // to end with "Pool: closed\n", so nothing may follow the close.
        assertTrue(log.getText().toString(), log.getText().toString().matches(
                "(?s).*Pool: start\n.*Pool: play complete\nPool: reward \\S+ AdBean\\{id=1, platform=google, format=rewarded.*Pool: closed\n"));
    }
}
