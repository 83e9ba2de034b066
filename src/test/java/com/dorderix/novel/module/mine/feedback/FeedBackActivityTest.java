/*
 * Walks the help and feedback screens against the stub server. openHelp reaches the FAQ from the
 * Mine tab, send fills in and submits a feedback form without waiting, and openList goes from the
 * feedback form to the list of what was sent. Several tests send feedback and then inspect that
 * list, including a reply set through the stub's admin endpoint. pull drives a pull-to-refresh and
 * waits for it to end.
 */
package com.dorderix.novel.module.mine.feedback;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Help (FAQ), sending feedback, and the list and detail of what was sent. */
@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {
    @BeforeClass
    public static void server() {
        // One stub server serves all the tests in the class.
        AppHost.startServer();
    }

    @Test
    public void helpListsTheServersQuestionsAndExpandsAnAnswer() {
        AppHost host = new AppHost();
        HelpQAActivity help = openHelp(host, host.launchToMain());
        RecyclerView list = help.findViewById(R.id.rv_feedback_list);
        // The stub serves six questions. Waiting for a laid-out child as well keeps getChildAt(0)
        // from returning null.
        host.waitFor("the questions", () -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        View first = list.getChildAt(0);
        assertEquals("What are coins and bonus?", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_detail).getVisibility());
        first.performClick();
        // After the click, row 0 is fetched again, because the list may rebind and swap the view
        // that shows the first item.
        host.idle(200);
        View open = list.getChildAt(0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_detail).getVisibility());
        assertTrue(((TextView) open.findViewById(R.id.tv_detail)).getText().toString().startsWith("Coins are bought"));
        // The customer button opens the same service page that the user info names.
        help.findViewById(R.id.bt_customer).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoHelper.getUserInfoBean().online_customer_url, page.getDataString());
    }

    @Test
    public void pullingHelpOrTheFeedbackListReloadsAndStops() {
        AppHost host = new AppHost();
        HelpQAActivity help = openHelp(host, host.launchToMain());
        RecyclerView questions = help.findViewById(R.id.rv_feedback_list);
        host.waitFor("the questions", () -> questions.getAdapter().getItemCount() == 6);
        // The FAQ is reloaded first. Then feedback is sent and the feedback list is reloaded as
        // well.
        pull(host, help.findViewById(R.id.refresh_layout));
        send(host, help, "Bigger fonts please");
        host.waitFor("back on help", () -> host.top() == help);
        FeedBackListActivity list = openList(host, help);
        pull(host, list.findViewById(R.id.refresh_layout));
        // Exactly one row after the reload shows that reloading replaces the list's data rather
        // than appending to it.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_feedback_list)).getAdapter().getItemCount());
    }

    /** Pulls the list down as a finger does and waits until the spinner has gone again. */
    private static void pull(AppHost host, SmartRefreshLayout layout) {
        // autoRefresh returns false if the refresh could not start, which fails the test at once
        // instead of waiting in vain.
        assertTrue(layout.autoRefresh());
        // The idle lets the refresh get under way. Without it, the state could still read None
        // before the spinner starts and the wait would end early.
        host.idle(1000);
        host.waitFor("the spinner to stop", () -> layout.getState() == RefreshState.None);
    }

    @Test
    public void sentFeedbackReachesTheServer() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        HelpQAActivity help = openHelp(host, main);
        // The text has spaces on both sides, and the list must show it trimmed.
        FeedBackActivity feedback = send(host, help, "  The night mode is great  ");
        host.waitFor("back on help", () -> host.top() == help);
        // After a successful send, the form finishes and a toast confirms it.
        assertTrue(feedback.isFinishing());
        assertEquals(TH.getString(162), ShadowToast.getTextOfLatestToast());
        FeedBackListActivity list = openList(host, help);
        RecyclerView rows = list.findViewById(R.id.rv_feedback_list);
        assertEquals("The night mode is great", ((TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void shortFeedbackCannotBeSent() {
        AppHost host = new AppHost();
        HelpQAActivity help = openHelp(host, host.launchToMain());
        help.findViewById(R.id.bt_feedback).performClick();
        FeedBackActivity feedback = host.waitForActivity(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  ok    ");
        View commit = feedback.findViewById(R.id.txt_feedback_commit_btn);
        assertFalse(commit.isClickable());
        assertTrue(((TextView) feedback.findViewById(R.id.txt_feedback_count)).getText().toString().contains("2"));
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("great");
        assertTrue(commit.isClickable());
    }

    @Test
    public void feedbackListAndDetailShowWhatWasSentAndTheAnswer() throws Exception {
        AppHost host = new AppHost();
        HelpQAActivity help = openHelp(host, host.launchToMain());
        send(host, help, "Please add more fantasy books");
        host.waitFor("back on help", () -> host.top() == help);
        FeedBackListActivity list = openList(host, help);
        View row = ((RecyclerView) list.findViewById(R.id.rv_feedback_list)).getChildAt(0);
        // New feedback shows the unanswered state with a red dot.
        assertEquals(TH.getString(271), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_dot).getVisibility());
        row.performClick();
        FeedBackDetailActivity detail = host.waitForActivity(FeedBackDetailActivity.class);
        TextView q = detail.findViewById(R.id.tv_q);
        host.waitFor("the detail", () -> q.getText().length() > 0);
        // The detail shows the question after its prefix. With no reply yet, the answer line is
        // the prefix alone.
        assertEquals(TH.getString(237) + "Please add more fantasy books", q.getText().toString());
        assertEquals(TH.getString(238), ((TextView) detail.findViewById(R.id.tv_a)).getText().toString());

        // the operator answers: the list shows it answered, the detail shows the reply
        int id = ((FeedBackListAdapter) ((RecyclerView) list.findViewById(R.id.rv_feedback_list)).getAdapter()).getItem(0).id;
        // A plain GET to the stub's admin endpoint stores a reply, with "+" decoding to spaces.
        // Reading the whole body makes sure the server has handled it before the list is reloaded.
        try (InputStream in = new URL(System.getProperty("novel.server") + "/admin/feedback?id=" + id + "&reply=Ten+new+ones+this+week").openStream()) {
            in.readAllBytes();
        }
        detail.finish();
        host.waitFor("back on the list", () -> host.top() == list);
        // The list is reloaded so that it picks up the answered state. The idle leaves time for
        // row 0 to be rebound.
        pull(host, list.findViewById(R.id.refresh_layout));
        host.idle(300);
        View answered = ((RecyclerView) list.findViewById(R.id.rv_feedback_list)).getChildAt(0);
        assertEquals(TH.getString(272), ((TextView) answered.findViewById(R.id.tv_state)).getText().toString());
        answered.performClick();
        TextView a = host.waitForActivity(FeedBackDetailActivity.class).findViewById(R.id.tv_a);
        // The reply is shown right after the answer prefix.
        host.waitFor("the reply", () -> a.getText().toString().equals(TH.getString(238) + "Ten new ones this week"));
    }

    private static HelpQAActivity openHelp(AppHost host, MainActivity main) {
        main.findViewById(R.id.rad_my).performClick();
        // The Mine tab builds its rows after the click, so the test waits for the row text before
        // tapping its parent.
        host.waitFor("the mine tab", () -> withText(main.getWindow().getDecorView(), TH.getString(262)) != null);
        View row = withText(main.getWindow().getDecorView(), TH.getString(262));
        ((View) row.getParent()).performClick();
        return host.waitForActivity(HelpQAActivity.class);
    }

    /**
     * send does not wait for the form to close. Callers wait until help is back on top.
     */
    private static FeedBackActivity send(AppHost host, HelpQAActivity help, String text) {
        help.findViewById(R.id.bt_feedback).performClick();
        FeedBackActivity feedback = host.waitForActivity(FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
        ((EditText) feedback.findViewById(R.id.et_email)).setText("me@example.com");
        feedback.findViewById(R.id.txt_feedback_commit_btn).performClick();
        return feedback;
    }

    /**
     * The source activity must have a bt_feedback button. The list is reached through the header
     * button of the feedback form.
     */
    private static FeedBackListActivity openList(AppHost host, Activity from) {
        from.findViewById(R.id.bt_feedback).performClick();
        FeedBackActivity feedback = host.waitForActivity(FeedBackActivity.class);
        feedback.findViewById(R.id.txt_head_right).performClick();
        FeedBackListActivity list = host.waitForActivity(FeedBackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_feedback_list);
        // The wait requires row 0 to hold a content view, so that it is a real feedback row and
        // not a loading or empty view.
        host.waitFor("the feedback list", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.content) != null);
        return list;
    }
}
