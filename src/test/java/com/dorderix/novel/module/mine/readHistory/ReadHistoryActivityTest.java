/*
 * Checks the reading history page. read stores chapter records through BookManager and waits for
 * the update event, so the history is in place before the page opens. The first test lists two
 * books, reopens one in the reader at its saved chapter, and clears the history. The second
 * creates twelve books and checks that the second page loads on scroll.
 */
package com.dorderix.novel.module.mine.readHistory;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(AppTestRunner.class)
public class ReadHistoryActivityTest {
    @BeforeClass
    public static void server() {
        // One stub server serves all the tests in the class.
        AppHost.startServer();
    }

    @Test
    public void historyListsReadBooksReopensOneAndClears() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Two books are recorded: book 101 at chapter 101003 with 3, and book 102 at chapter
        // 102005 with 5.
        read(host, main, 101, 101003, 3);
        read(host, main, 102, 102005, 5);
        ReadHistoryActivity history = openHistory(host, main);
        RecyclerView list = history.findViewById(R.id.rv_reader_history_list);
        host.waitFor("two books", () -> books(list) == 2 && list.getChildCount() >= 2);
        assertEquals(String.format(TH.getString(97), 2), ((TextView) history.findViewById(R.id.txt_history_total)).getText().toString());
        View row = rowOf(list, "The Lighthouse Keeper's Daughter");
        // The row's description is built from the num passed to read, here 3.
        assertEquals(String.format(TH.getString(99), 3), ((TextView) row.findViewById(R.id.txt_book_desc)).getText().toString());
        row.performClick();
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        // Reopening passes the book to the reader with the chapter last recorded, 101003.
        BookInfo book = (BookInfo) reader.getIntent().getExtras().getSerializable("PARAM_BOOK_OBJECT");
        assertEquals(101003, book.cid);
        reader.finish();
        host.waitFor("history again", () -> host.top() == history);
        history.findViewById(R.id.txt_clear_record).performClick();
        // Clearing first asks for confirmation in a dialog. Pressing OK empties the list and shows
        // a toast.
        host.waitFor("the prompt", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitFor("an empty list", () -> books(list) == 0);
        assertEquals("Reading history cleared", ShadowToast.getTextOfLatestToast());
        history.finish();
        ReadHistoryActivity again = openHistory(host, main);
        // Opening the page again after a second still shows no books, so the clear reached stored
        // data and not only the screen.
        host.idle(1000);
        assertEquals(0, books(again.findViewById(R.id.rv_reader_history_list)));
    }

    @Test
    public void aLongHistoryLoadsItsSecondPageOnScroll() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Books 101 to 112 give 12 records, each with chapter bid*1000+1, for example 101001.
        for (int bid = 101; bid <= 112; bid++) read(host, main, bid, bid * 1000 + 1, 1);
        ReadHistoryActivity history = openHistory(host, main);
        RecyclerView list = history.findViewById(R.id.rv_reader_history_list);
        // The first page holds 10 books, while the total label already counts all 12.
        host.waitFor("the first page", () -> books(list) == 10);
        assertEquals(String.format(TH.getString(97), 12), ((TextView) history.findViewById(R.id.txt_history_total)).getText().toString());
        list.scrollToPosition(10);
        host.waitFor("the second page", () -> books(list) == 12);
        // Scrolling past the end after both pages have loaded must not bring any more rows.
        list.scrollToPosition(12);
        host.idle(1000);
        assertEquals(12, books(list));
    }

    /** Records a chapter as read, as the reader does when it shows one. */
    private static void read(AppHost host, MainActivity main, int bid, int cid, int num) {
        // Each call registers a new observer with its own counter. before is read after
        // registration, so an event delivered while registering is not mistaken for this record's
        // update.
        AtomicInteger done = new AtomicInteger();
        LiveEventBus.get("UPDATE_READER_HISTORY", Integer.class).observeForever(i -> done.incrementAndGet());
        int before = done.get();
        new BookManager(main).addBookRecord(bid, cid, num);
        host.waitFor("the record", () -> done.get() > before);
    }

    private static ReadHistoryActivity openHistory(AppHost host, MainActivity main) {
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the mine tab", () -> withText(main.getWindow().getDecorView(), TH.getString(89)) != null);
        ((View) withText(main.getWindow().getDecorView(), TH.getString(89)).getParent()).performClick();
        return host.waitForActivity(ReadHistoryActivity.class);
    }

    private static int books(RecyclerView list) {
        // Counts the adapter's data, not the laid-out rows, so books still off screen are
        // included.
        return ((ReadHistoryAdapter) list.getAdapter()).getData().size();
    }

    /**
     * Only laid-out rows are searched. A book scrolled out of view is not found, and the method
     * then throws an AssertionError.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.txt_book_name) != null && name.equals(((TextView) row.findViewById(R.id.txt_book_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row for " + name);
    }
}
