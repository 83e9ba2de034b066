/*
 * Tests paying for locked chapters in the reader, against the server started once for the class.
 * Most tests open the reader at a paid chapter, use lockDialog to wait until the dialog shows a
 * price, and act on it. waitTitle then proves the chapter opened, and assertBalance asks the
 * server for the reader's coins and bonus. The bonus sums run through the asserts: 50 less 25
 * leaves 25, and 50 less 30 leaves 20. One test goes through the book's page and catalog and
 * finishes a purchase by hand, then checks the book's page stays as it was.
 */
package com.dorderix.novel.module.reader;

import static com.dorderix.novel.AppHost.purchase;
import static com.dorderix.novel.AppHost.text;
import static com.dorderix.novel.AppHost.withText;
import static com.dorderix.novel.module.reader.ReaderActivityTest.drag;
import static com.dorderix.novel.module.reader.ReaderActivityTest.hideGuide;
import static com.dorderix.novel.module.reader.ReaderActivityTest.open;
import static com.dorderix.novel.module.reader.ReaderActivityTest.pager;
import static com.dorderix.novel.module.reader.ReaderActivityTest.readTo;
import static com.dorderix.novel.module.reader.ReaderActivityTest.readToEnd;
import static com.dorderix.novel.module.reader.ReaderActivityTest.shownPage;
import static com.dorderix.novel.module.reader.ReaderActivityTest.waitTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Paid chapters in the reader: the lock dialog, unlocking with bonus, buying coins from the dialog,
 * a rewarded video for ad books, and auto-unlock of the next chapter. The new reader the server
 * makes has 0 coins and 50 bonus; prices are in the server's data.
 */
@RunWith(AppTestRunner.class)
public class ReaderUnlockTest {
    /**
     * One server for all tests in the class, shared by every one of them.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void lockedChapterShowsItsPriceAndTheBalance() {
        AppHost host = new AppHost();
        host.launchToMain();
        open(host, 101, 101009, 9);
        Dialog lock = lockDialog(host);
        assertEquals("25", text(lock, R.id.txt_dialog_lock_price));
        // The hint is formatted with 9, the number of the chapter opened.
        assertEquals(String.format(TH.getString(119), 9), text(lock, R.id.txt_dialog_lock_balance_hint));
        assertEquals("0", text(lock, R.id.txt_coin));
        assertEquals("50", text(lock, R.id.txt_bound));
        assertTrue(lock.findViewById(R.id.txt_dialog_lock_unlocking).isShown());
        // 50 bonus covers the price of 25, so the recharge area stays hidden.
        assertTrue(!lock.findViewById(R.id.container_recharge_area).isShown());
    }

    @Test
    public void unlockWithBonusOpensTheChapter() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 101009, 9);
        lockDialog(host).findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        waitTitle(host, reader, "Chapter 9: ");
        // More than 20 characters on the shown page means it holds chapter text, not an empty
        // page.
        assertTrue(shownPage(reader).textPage.content.length() > 20);
        // Bonus 50 less the price 25 leaves 25; the coins are untouched.
        assertBalance(host, "0", "25");
    }

    @Test
    public void buyCoinsFromTheLockDialogThenUnlock() throws Exception {
        AppHost host = new AppHost();
        host.launchPastThePopUp();
        // from the book's page: its catalog, chapter 11 (30, paid with the bonus), which opens the reader
        BookDetailActivity.go(host.top(), 102);
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("catalog row", () -> detail.findViewById(R.id.fl_catalog_area) != null);
        host.idle(500);
        detail.findViewById(R.id.fl_catalog_area).performClick();
        host.waitFor("catalog", () -> host.dialog() != null && host.dialog().findViewById(R.id.lv_list) != null);
        host.idle(300);
        ListView list = host.dialog().findViewById(R.id.lv_list);
        // Zero-based position 10 is the eleventh row, chapter 11; the row is scrolled to before
        // being clicked.
        list.setSelection(10);
        host.idle(300);
        list.performItemClick(null, 10, 10);
        // This lock dialog is raised over the book's page; unlocking it is what starts the reader.
        lockDialog(host).findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        waitTitle(host, reader, "Chapter 11: ");
        hideGuide(host, reader);
        // reading on: chapter 12 costs 30, more than the 20 bonus left
        readToEnd(host, reader);
        drag(pager(reader), 0.8f, 0.1f);
        Dialog lock = lockDialog(host);
        // 20 bonus is less than chapter 12's price of 30, so this time the recharge area must
        // show.
        assertTrue(lock.findViewById(R.id.container_recharge_area).isShown());
        // The one-slot array lets the lambda store the order. observeForever needs no lifecycle
        // owner and stays registered for the rest of the test.
        OrderInfo[] order = {null};
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observeForever(o -> order[0] = o);
        RecyclerView items = lock.findViewById(R.id.rv_recharge);
        items.getChildAt(0).performClick();
        // the store stand-in sells nothing: the app says Google Play can't be reached
        host.waitFor("store unavailable", () -> host.dialog() != null && withText(
                host.dialog().getWindow().getDecorView(), TH.getString(259)) != null);
        // The order must have been posted to the bus before the store's failure dialog appeared.
        assertNotNull(order[0]);
        // the store answers the purchase it was asked for (only test code can do this)
        purchase("GPA.3300-0000-0001", order[0].token, order[0].product_id, order[0].order_id, order[0].uid, "");
        waitTitle(host, reader, "Chapter 12: ");
        // Bonus stays at 20, so chapter 12 was paid from the bought coins.
        assertBalance(host, "30", "20");
        // the book's page below had its own chapter to unlock: the reader's purchase is not its business
        reader.finish();
        host.waitForActivity(BookDetailActivity.class);
        host.idle(2000);
        // The same instance must still be on top after 2 s, so the book's page was neither
        // replaced nor reopened by the reader's purchase.
        assertSame(detail, host.top());
    }

    @Test
    public void rewardedVideoUnlocksAnAdBookChapter() {
        AppHost host = new AppHost();
        host.launchPastThePopUp();
        ReaderActivity reader = open(host, 110, 110007, 7);
        Dialog lock = lockDialog(host);
        assertTrue(lock.findViewById(R.id.container_watch_area).isShown());
        lock.findViewById(R.id.container_watch_area).performClick();
        waitTitle(host, reader, "Chapter 7: ");
        // The video unlock leaves coins at 0 and bonus at 50.
        assertBalance(host, "0", "50");
    }

    @Test
    public void autoUnlockOpensTheNextPaidChapterWithoutAsking() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 103, 103007, 7);
        Dialog lock = lockDialog(host);
        // Auto-next is ticked before unlocking, so chapter 8 should open without a dialog.
        lock.findViewById(R.id.cb_dialog_lock_auto_next_chapter).performClick();
        lock.findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        waitTitle(host, reader, "Chapter 7: ");
        hideGuide(host, reader);
        readTo(host, reader, "Chapter 8: ");
        assertTrue(host.dialog() == null);
        // Bonus fell from 50 to 10, so chapters 7 and 8 together cost 40.
        assertBalance(host, "0", "10");
    }

    // ------------------------------------------------------------------ helpers

    private static Dialog lockDialog(AppHost host) {
        // The price text must be non-empty, not just present, before the dialog is returned. The
        // 1100 ms idle follows before any click.
        host.waitFor("lock dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_dialog_lock_price) != null
                && ((TextView) host.dialog().findViewById(R.id.txt_dialog_lock_price)).getText().length() > 0);
        host.idle(1100);
        return host.dialog();
    }

    /** Reads the reader's balance back from the server, through the app. */
    private static void assertBalance(AppHost host, String coins, String bonus) {
        // The idle on each side of the refresh lets earlier server calls finish and the refreshed
        // user arrive before it is read.
        host.idle(1000);
        UserInfoHelper.refreshUser();
        host.idle(1000);
        assertEquals(coins, UserInfoHelper.getUserInfoBean().coin_num);
        assertEquals(bonus, UserInfoHelper.getUserInfoBean().bonus_num);
    }
}
