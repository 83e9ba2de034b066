/*
 * Drives the rating prompt two ways: through check-ins on the welfare screen, and through direct
 * buildAndShow calls. Outcomes are read from AppScoreHelper.isAppScore and the stored counters
 * SP_SIGN_DAY and SP_APP_SCORE_SHOW_COUNT. The prompt is told apart from the reward dialog by its
 * txt_dialog_other button.
 */
package com.dorderix.novel.help.appScore;

import static com.dorderix.novel.AppHost.dialogHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.mine.feedback.FeedBackActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The rating prompt after check-ins: when it shows, and what its three buttons do. */
@RunWith(AppTestRunner.class)
public class AppScoreHelperTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void thirdCheckInAsksForARatingAndRatingOpensTheStorePage() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        SPStaticUtils.put("SP_SIGN_DAY", 2); // two check-ins on this install already
        ActivityUtils.startActivity(main, WelfareActivity.class);
        WelfareActivity page = host.waitForActivity(WelfareActivity.class);
        host.idle(1000);
        // This click is the third check-in. The reward dialog must be closed before the rating
        // prompt shows.
        page.findViewById(R.id.txt_sign_btn).performClick();
        host.waitFor("the reward", () -> dialogHas(host, R.id.txt_dialog_reward_btn));
        host.idle(600);
        host.dialog().findViewById(R.id.txt_dialog_reward_btn).performClick();
        host.waitFor("the rating prompt", () -> dialogHas(host, R.id.txt_dialog_other));

        host.dialog().findViewById(R.id.txt_dialog_ok).performClick();
        // Rating starts an ACTION_VIEW intent, read back from Robolectric's record of started
        // activities; its data ends with the app's own package id.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + page.getPackageName()));
        assertFalse("rated: never asked again", AppScoreHelper.isAppScore());
    }

    @Test
    public void laterAsksAgainUpToThreeTimesAndFeedbackEndsIt() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        SPStaticUtils.put("SP_SIGN_DAY", 2);
        // With SP_SIGN_DAY at 2 the prompt is not yet due; addSignDay raises the count to 3, which
        // makes it due.
        assertFalse("fewer than three check-ins", AppScoreHelper.isAppScore());
        AppScoreHelper.addSignDay();
        // Each later answer through txt_dialog_other keeps the prompt due until it has been shown
        // three times.
        for (int shown = 1; shown <= 3; shown++) {
            assertTrue("shown " + shown, AppScoreHelper.isAppScore());
            answer(host, main, R.id.txt_dialog_other);
        }
        assertFalse("asked three times", AppScoreHelper.isAppScore());

        // The show count is put back to 2, below the limit, so the false result after the feedback
        // answer comes from that answer and not from the count.
        SPStaticUtils.put("SP_APP_SCORE_SHOW_COUNT", 2);
        answer(host, main, R.id.txt_dialog_cancel);
        host.waitForActivity(FeedBackActivity.class);
        assertFalse("feedback given: never asked again", AppScoreHelper.isAppScore());
    }

    private static void answer(AppHost host, MainActivity main, int button) {
        // buildAndShow is called directly, so the prompt shows whatever isAppScore says. The short
        // idle lets the click's dismissal settle before the next call.
        AppScoreHelper.buildAndShow(main);
        host.waitFor("the rating prompt", () -> dialogHas(host, button));
        host.dialog().findViewById(button).performClick();
        host.idle(300);
    }
}
