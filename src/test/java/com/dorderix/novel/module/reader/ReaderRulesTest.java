/*
 * Robolectric tests that drive the real ReaderActivity against a server started once for the
 * class, using helpers shared with ReaderActivityTest to open a book at a chapter, hide the guide,
 * drag pages, read through chapters and wait on titles. Each test makes its own AppHost and
 * launches to the main screen, then acts only through views, dialogs and dispatched touch events.
 * Its checks cover chapter titles, the page counter, toasts, the shelf list and layout settings.
 * Every action is followed by a wait or an idle so that loading finishes before the next step or
 * assert. Two tests finish one reader and open another, to check what carries over between them.
 */
package com.dorderix.novel.module.reader;

import static com.dorderix.novel.AppHost.withText;
import static com.dorderix.novel.module.reader.ReaderActivityTest.drag;
import static com.dorderix.novel.module.reader.ReaderActivityTest.hideGuide;
import static com.dorderix.novel.module.reader.ReaderActivityTest.lastPage;
import static com.dorderix.novel.module.reader.ReaderActivityTest.menu;
import static com.dorderix.novel.module.reader.ReaderActivityTest.open;
import static com.dorderix.novel.module.reader.ReaderActivityTest.page;
import static com.dorderix.novel.module.reader.ReaderActivityTest.pager;
import static com.dorderix.novel.module.reader.ReaderActivityTest.readTo;
import static com.dorderix.novel.module.reader.ReaderActivityTest.readToEnd;
import static com.dorderix.novel.module.reader.ReaderActivityTest.title;
import static com.dorderix.novel.module.reader.ReaderActivityTest.waitTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * Rules the reader's jobs rest on: reading backwards, the ends of a book, where reading resumes,
 * the leave prompt, the end page of an ongoing book, and settings kept from book to book.
 */
@RunWith(AppTestRunner.class)
public class ReaderRulesTest {
    /**
     * Runs once before any test, so every test in the class talks to the same server and its data.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void readingBackwardsGoesIntoThePreviousChapter() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 101003, 3);
        waitTitle(host, reader, "Chapter 3: ");
        hideGuide(host, reader);
        // Chapter 3 may span several pages, so backward drags repeat until the title changes. The
        // cap of five ends the loop either way, and the assert below then reports the title that
        // was reached.
        for (int i = 0; i < 5 && !title(reader).startsWith("Chapter 2: "); i++) {
            // 0.1 to 0.8 is the reverse of the 0.8 to 0.1 drag the forward tests use.
            drag(pager(reader), 0.1f, 0.8f);
            host.idle(1000);
        }
        assertTrue(title(reader), title(reader).startsWith("Chapter 2: "));
    }

    @Test
    public void pullingBeforeTheFirstChapterSaysItIsTheFirst() {
        AppHost host = new AppHost();
        host.launchToMain();
        // Chapter id and number 0 give no chapter, so the reader picks where to start; for this
        // book that is chapter 1, as the last assert checks.
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        drag(pager(reader), 0.1f, 0.8f);
        host.idle(500);
        // The latest toast must be app string 368, and the title must still be chapter 1, so
        // nothing before it was loaded.
        assertEquals(TH.getString(368), ShadowToast.getTextOfLatestToast());
        assertTrue(title(reader).startsWith("Chapter 1: "));
    }

    @Test
    public void reopeningTheBookResumesAtTheChapterLastRead() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        readTo(host, reader, "Chapter 3: ");
        reader.finish();
        host.waitForActivity(MainActivity.class);
        // The idle lets work started by closing the reader settle. The book is then reopened with
        // no chapter given, so the chapter shown comes from what the app kept.
        host.idle(1000);
        ReaderActivity again = open(host, 101, 0, 0);
        assertTrue(title(again), title(again).startsWith("Chapter 3: "));
    }

    @Test
    public void backOnABookNotInTheLibraryOffersToAddIt() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        ReaderActivity reader = open(host, 106, 0, 0);
        reader.onBackPressed();
        // The leave prompt is recognised by string 148, and its button with string 142 is clicked
        // below.
        host.waitFor("leave prompt", () -> host.dialog() != null
                && withText(host.dialog().getWindow().getDecorView(), TH.getString(148)) != null);
        withText(host.dialog().getWindow().getDecorView(), TH.getString(142)).performClick();
        host.waitForActivity(MainActivity.class);
        main.findViewById(R.id.rad_bookshelf).performClick();
        // The wait ends only when the shelf adapter holds exactly two items, so a missing or
        // doubled add times out.
        host.waitFor("the book on the shelf", () -> {
            RecyclerView shelf = main.findViewById(R.id.rv_bookshelf_list);
            return shelf != null && shelf.getAdapter() != null && shelf.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void ongoingBookEndsWithAnUrgeForUpdates() {
        AppHost host = new AppHost();
        host.launchToMain();
        // 115 is ongoing; its last chapter (20) is paid for with the new reader's bonus
        ReaderActivity reader = open(host, 115, 115020, 20);
        // The dialog's unlock view is visible, then the test idles 1100 ms before clicking, the
        // same pause lockDialog in ReaderUnlockTest takes.
        host.waitFor("lock dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).getVisibility() == View.VISIBLE);
        host.idle(1100);
        host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        waitTitle(host, reader, "Chapter 20: ");
        hideGuide(host, reader);
        readToEnd(host, reader);
        // One more forward drag past the last page of chapter 20 should append the end page, whose
        // type 13057 is the one PageAdapterTest checks for the end page.
        drag(pager(reader), 0.8f, 0.1f);
        host.waitFor("end page", () -> lastPage(reader).pageType == 13057);
        host.idle(1000);
        assertEquals(TH.getString(166), ((TextView) reader.findViewById(R.id.txt_end_hint)).getText().toString());
        TextView urge = reader.findViewById(R.id.txt_urge_more);
        assertEquals(TH.getString(167), urge.getText().toString());
        urge.performClick();
        // Clicking the urge view must raise a toast with string 375.
        host.waitFor("urged", () -> TH.getString(375).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sidewaysModeTurnsOnePagePerSwipe() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(145)).performClick();
        host.idle(300);
        reader.findViewById(R.id.rb_reader_mode_horizontal).performClick();
        host.idle(500);
        // Page 1 shows on opening, so the counter must read "2/…" after one swipe and "3/…" after
        // two. A swipe that skipped a page would fail the prefix check.
        for (int turn = 2; turn <= 3; turn++) {
            swipeLeft(pager(reader));
            host.idle(1000);
            assertTrue(page(reader), page(reader).startsWith(turn + "/"));
        }
    }

    @Test
    public void settingsAreKeptForTheNextBook() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(145)).performClick();
        host.idle(300);
        ((RecyclerView) reader.findViewById(R.id.rv_reader_menu_settings_page_bg)).getChildAt(3).performClick();
        reader.findViewById(R.id.rb_reader_mode_horizontal).performClick();
        host.idle(500);
        reader.finish();
        host.waitForActivity(MainActivity.class);
        // A different book, opened fresh after the first reader is gone; its background and pager
        // orientation must match what was chosen in book 101.
        ReaderActivity next = open(host, 102, 0, 0);
        assertEquals(0xFFEED8AD, ((ColorDrawable) next.findViewById(R.id.reader_content).getBackground()).getColor());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) pager(next).getLayoutManager()).getOrientation());
    }

    /** A quick finger swipe from right to left across the page. */
    private static void swipeLeft(RecyclerView list) {
        // The events go to the pager's parent rather than the list, so any view above the
        // RecyclerView that intercepts touches sees the whole gesture.
        View v = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // For a 1000 px wide view the finger moves from x 700 to x 400 at mid height. The moves
        // pass through 640, 580, 520, 460 and 400 at 10 ms steps, and lift at 60 ms.
        float y = v.getHeight() / 2f, x0 = v.getWidth() * 0.7f, x1 = v.getWidth() * 0.4f;
        // Every event shares down time t, which marks them as one gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
    }
}
