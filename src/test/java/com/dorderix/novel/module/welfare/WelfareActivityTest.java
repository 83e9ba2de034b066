/*
 * Exercises the rewards page against the test server. It covers a fresh page, signing in with its
 * reward, book offer and reminder prompt, and the reminder switch kept across reopening. It also
 * covers claiming a done task, following an open one, the video reward and its wait, the rules
 * dialog, and a refused second sign-in. Pages are reached through openFromMine or started
 * directly, then pass through loaded, which waits until the task list has rows, since most checks
 * read them. bonus() reads the stored user's balance so each reward can be checked as a rise of
 * 10.
 */
package com.dorderix.novel.module.welfare;

import static com.dorderix.novel.AppHost.dialogHas;
import static com.dorderix.novel.AppHost.shownWithText;
import static com.dorderix.novel.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.reader.helper.BookManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The rewards page: sign-in, the reminder, tasks, the video task and the rules. */
@RunWith(AppTestRunner.class)
public class WelfareActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void mineRowOpensWelfareWithSignWeekTasksAndVideoBlock() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        // A fresh user shows 0 days signed in, a week of 7 days, 6 tasks and 0 of 5 videos
        // watched.
        assertEquals(String.format(TH.getString(472), 0), text(page, R.id.txt_sign_title));
        assertEquals(TH.getString(173), text(page, R.id.txt_sign_btn));
        assertEquals(7, ((RecyclerView) page.findViewById(R.id.rv_sign_list)).getAdapter().getItemCount());
        assertEquals(6, tasks(page).getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, so the reading task comes first in the list.
        assertEquals("Read for 30 minutes", text(tasks(page).getChildAt(0), R.id.txt_task_title));
        assertEquals("Watch videos(0/5)", text(page, R.id.txt_watch_ad_title));
        assertTrue(page.findViewById(R.id.container_receive_area).isShown());
    }

    @Test
    public void signInPaysBonusThenOffersBooksAndTheReminder() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        // The balance before signing in, compared at the end with the balance after the reward.
        int bonus = bonus();
        page.findViewById(R.id.txt_sign_btn).performClick();
        host.waitFor("the reward", () -> host.dialog() != null);
        assertEquals("10", text(host.dialog(), R.id.txt_dialog_reward_number));
        host.idle(600);
        host.dialog().findViewById(R.id.txt_dialog_reward_btn).performClick();
        // Closing the reward dialog leads to a dialog offering books, and closing that leads to
        // the reminder prompt.
        host.waitFor("the books offered", () -> dialogHas(host, R.id.rv_sign_recommend));
        host.idle(600);
        host.dialog().findViewById(R.id.txt_sign_recommend_btn).performClick();
        host.waitFor("the reminder prompt", () -> dialogHas(host, R.id.txt_prompt_ok));
        assertEquals(TH.getString(501), text(host.dialog(), R.id.txt_prompt_title));
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();

        // Accepting the prompt turns the page's reminder checkbox on; the button text then changes
        // and the day count becomes 1.
        host.waitFor("the reminder on", () -> ((CheckBox) page.findViewById(R.id.cb_sign_warn)).isChecked());
        assertEquals(TH.getString(174), text(page, R.id.txt_sign_btn));
        assertEquals(String.format(TH.getString(472), 1), text(page, R.id.txt_sign_title));
        // The stored balance can change after the dialogs have shown, so it is polled until it has
        // risen by exactly 10.
        host.waitFor("the bonus", () -> bonus() == bonus + 10);
    }

    @Test
    public void reminderSwitchIsKeptByTheServer() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        CheckBox warn = page.findViewById(R.id.cb_sign_warn);
        assertFalse(warn.isChecked());
        warn.performClick();
        // The idle gives the switch's request time to finish before the page is reopened and read
        // back.
        host.idle(1000);
        // A reopened page is a new activity, so a checked box here shows the setting came back
        // from the server rather than from the old view.
        page = reopen(host, page);
        assertTrue(((CheckBox) page.findViewById(R.id.cb_sign_warn)).isChecked());
        page.findViewById(R.id.cb_sign_warn).performClick();
        host.idle(1000);
        page = reopen(host, page);
        assertFalse(((CheckBox) page.findViewById(R.id.cb_sign_warn)).isChecked());
    }

    @Test
    public void doneTaskPaysItsRewardAndAnOpenTaskLeadsToItsPage() {
        AppHost host = new AppHost();
        MainActivity main = host.launchPastThePopUp();
        // Putting a book on the shelf first makes the library task done and claimable when the
        // page loads.
        new BookManager(main).onAddBookShelf(101, "test");
        host.idle(1000);
        ActivityUtils.startActivity(main, WelfareActivity.class);
        WelfareActivity page = loaded(host);
        int bonus = bonus();
        View shelfTask = taskRow(page, "Add a book to your library");
        // A claimable task's button text is opaque white; once claimed it turns 0x99ffffff, the
        // same white at 153 of 255 alpha.
        assertEquals("claim style", 0xffffffff, ((TextView) shelfTask.findViewById(R.id.txt_task_btn)).getCurrentTextColor());
        shelfTask.performClick();
        host.waitFor("the reward", () -> dialogHas(host, R.id.txt_dialog_reward_number));
        assertEquals("10", text(host.dialog(), R.id.txt_dialog_reward_number));
        host.dialog().findViewById(R.id.txt_dialog_reward_btn).performClick();
        host.waitFor("the bonus", () -> bonus() == bonus + 10);
        host.waitFor("the task done", () -> ((TextView) taskRow(page, "Add a book to your library")
                .findViewById(R.id.txt_task_btn)).getCurrentTextColor() == 0x99ffffff);

        // An open task's row leads to the page where it can be done, here RechargeActivity.
        taskRow(page, "Top up today").performClick();
        host.waitForActivity(RechargeActivity.class);
    }

    @Test
    public void watchingAVideoPaysBonusAndStartsTheWait() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        int bonus = bonus();
        // Tapping the receive area pays the video reward of 10.
        page.findViewById(R.id.container_receive_area).performClick();
        host.waitFor("the reward", () -> host.dialog() != null);
        assertEquals("10", text(host.dialog(), R.id.txt_dialog_reward_number));
        // After a video the page swaps to the un-receive area with a countdown and shows 1 of 5
        // watched.
        host.waitFor("the wait", () -> page.findViewById(R.id.container_un_receive_area).isShown());
        assertTrue(page.findViewById(R.id.txt_watch_ad_countdown).isShown());
        assertFalse(page.findViewById(R.id.container_receive_area).isShown());
        assertEquals("Watch videos(1/5)", text(page, R.id.txt_watch_ad_title));
        host.waitFor("the bonus", () -> bonus() == bonus + 10);
    }

    @Test
    public void rulesIconOpensTheRulesAndItsButtonClosesThem() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        host.idle(600);
        page.findViewById(R.id.img_head_right2).performClick();
        host.waitFor("the rules", () -> dialogHas(host, R.id.txt_ruler_btn));
        host.dialog().findViewById(R.id.txt_ruler_btn).performClick();
        host.idle(300);
        // The button closes the rules dialog, leaving no dialog at all.
        assertNull(host.dialog());
    }

    @Test
    public void secondSignInIsRefusedAndTheRefusalShown() {
        AppHost host = new AppHost();
        WelfareActivity page = openFromMine(host);
        page.findViewById(R.id.txt_sign_btn).performClick();
        host.waitFor("the reward", () -> host.dialog() != null);
        host.idle(600);
        host.dialog().findViewById(R.id.txt_dialog_reward_btn).performClick();
        // The idle lets the first sign-in settle before the second tap.
        host.idle(1000);
        page.findViewById(R.id.txt_sign_btn).performClick();
        // The refusal is shown as a toast carrying the already-checked-in message.
        host.waitFor("the refusal", () -> "You have already checked in today".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static WelfareActivity openFromMine(AppHost host) {
        MainActivity main = host.launchPastThePopUp();
        main.findViewById(R.id.rad_my).performClick();
        // The rewards row is found by its text, and its parent is clicked because the text view
        // sits inside the row.
        host.waitFor("the rewards row", () -> shownWithText(main.findViewById(R.id.fragment_container), TH.getString(169)) != null);
        ((View) shownWithText(main.findViewById(R.id.fragment_container), TH.getString(169)).getParent()).performClick();
        return loaded(host);
    }

    private static WelfareActivity loaded(AppHost host) {
        WelfareActivity page = host.waitForActivity(WelfareActivity.class);
        // Waits until the RecyclerView has laid out rows, not just until the activity exists.
        host.waitFor("the tasks", () -> tasks(page).getChildCount() > 0);
        return page;
    }

    private static WelfareActivity reopen(AppHost host, WelfareActivity page) {
        page.finish();
        host.follow();
        ActivityUtils.startActivity(host.top(), WelfareActivity.class);
        return loaded(host);
    }

    private static View taskRow(WelfareActivity page, String title) {
        View row = shownWithText(tasks(page), title);
        while (row.getParent() != tasks(page)) row = (View) row.getParent();
        return row;
    }

    private static RecyclerView tasks(WelfareActivity page) {
        return page.findViewById(R.id.rv_welfare);
    }

    private static int bonus() {
        // bonus_num is stored as text, so it is parsed to compare balances as numbers.
        return Integer.parseInt(UserInfoHelper.getUserInfoBean().bonus_num);
    }
}
