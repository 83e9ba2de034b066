/*
 * Each test launches the app and opens the reader through ReaderOpenUtils, as the app itself does.
 * It then drives the reader with synthetic touch events: tap sends a down and an up at a view's
 * centre, and drag sends a down, ten moves and an up across the page list's parent. Reader state
 * is read back from the chapter title and page labels, the PageAdapter's data and SettingsManager.
 * Page turns, loading and menus settle asynchronously, so actions are followed by waitFor or a
 * fixed idle before anything is asserted.
 */
package com.dorderix.novel.module.reader;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookshelf.BookShelfMultipleItem;
import com.dorderix.novel.module.bookstore.comment.CommentActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.report.ReportActivity;
import com.dorderix.novel.module.reader.adapter.PageAdapter;
import com.dorderix.novel.module.reader.entity.BigPage;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * The reader's jobs, each from the app's start against the backend stand-in: open a book, turn
 * pages, read on, the end page, the catalog, settings, the shelf, the "more" menu, comments, the
 * first-open guide and the retry after a network error.
 */
@RunWith(AppTestRunner.class)
public class ReaderActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void readsABookPickedInTheStore() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // The store home loads asynchronously, so the search for a book tile is retried until a
        // tile exists.
        host.waitFor("store books", () -> firstBook(main.findViewById(R.id.rv_bookstore_home)) != null);
        firstBook(main.findViewById(R.id.rv_bookstore_home)).performClick();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        // The shelf button's text is filled in once the book detail has loaded, which marks the
        // page as ready.
        host.waitFor("detail", () -> detail.findViewById(R.id.img_add_book_shelf) != null
                && ((TextView) detail.findViewById(R.id.img_add_book_shelf)).getText().length() > 0);
        // the read button sits next to the shelf button
        ((ViewGroup) detail.findViewById(R.id.img_add_book_shelf).getParent()).getChildAt(1).performClick();
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        waitPages(host, reader);
        // A book opened this way starts at chapter 1, page 1, and the shown page's content
        // contains the chapter title.
        assertTrue(title(reader).startsWith("Chapter 1: "));
        assertTrue(page(reader).startsWith("1/"));
        assertTrue(shownPage(reader).textPage.content.toString().contains(title(reader)));
    }

    @Test
    public void tapOpensTheMenuAndDragTurnsPages() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        // The first open shows a guide over the page; tapping it away lets the next tap reach the
        // pager.
        tap(reader.findViewById(R.id.reader_guide_view));
        tap(pager(reader));
        host.idle(300);
        // A tap at the page's centre opens the top menu.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.reader_menu_top_view).getVisibility());
        // Dragging from 80% of the height up to 10% turns forward and also closes the menu.
        drag(pager(reader), 0.8f, 0.1f);
        host.idle(1000);
        assertNotEquals(View.VISIBLE, reader.findViewById(R.id.reader_menu_top_view).getVisibility());
        // The page label reads n/total, and after the drag n is no longer 1.
        assertNotEquals("1", page(reader).split("/")[0]);
    }

    @Test
    public void draggingOnReadsIntoTheNextChapters() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        // Up to 40 drags must carry the reader from chapter 1 into chapter 3.
        readTo(host, reader, "Chapter 3: ");
        // Chapter 3 is reached near its start, on its first or second page.
        assertTrue(page(reader).startsWith("1/") || page(reader).startsWith("2/"));
    }

    @Test
    public void lastChapterEndsWithRecommendationsAndStoreLink() {
        AppHost host = new AppHost();
        host.launchToMain();
        // 109 has 20 chapters, the last one paid: unlock it with the new reader's bonus first
        ReaderActivity reader = open(host, 109, 109020, 20);
        // A non-zero cid opens that chapter directly, and open does not wait for pages, because
        // the lock dialog comes first.
        host.waitFor("lock dialog", () -> host.dialog() != null
                && host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).getVisibility() == View.VISIBLE);
        // Unlocking spends the bonus; the title of chapter 20 appearing confirms that the chapter
        // opened.
        host.dialog().findViewById(R.id.txt_dialog_lock_unlocking).performClick();
        waitTitle(host, reader, "Chapter 20: ");
        hideGuide(host, reader);
        readToEnd(host, reader);
        // Past the last page, one more drag adds the end page as the adapter's last item,
        // recognised by its pageType.
        drag(pager(reader), 0.8f, 0.1f);
        host.waitFor("end page", () -> lastPage(reader).pageType == 13057);
        host.idle(1000);
        RecyclerView grid = reader.findViewById(R.id.rv_guess_book);
        // The end page shows six recommended books.
        assertEquals(6, grid.getAdapter().getItemCount());
        Object first = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(0);
        // the new end page replaces the old one, and the pager is told just that
        int[] announced = {pages(reader).getItemCount()};
        // The observer keeps a running count from inserts and removes; after the refresh it must
        // equal getItemCount.
        pages(reader).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
            }
        });
        reader.findViewById(R.id.txt_guess_book_refresh).performClick();
        // The refresh is done once the grid's first item is a different object.
        host.waitFor("other books", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) reader.findViewById(R.id.rv_guess_book))
                .getAdapter()).getItem(0) != first);
        assertEquals(pages(reader).getItemCount(), announced[0]);
        reader.findViewById(R.id.txt_go_bookstore).performClick();
        MainActivity main = host.waitForActivity(MainActivity.class);
        host.idle(300);
        // The store link returns to main with the store list shown.
        assertTrue(main.findViewById(R.id.rv_bookstore_home).isShown());
    }

    @Test
    public void catalogJumpsToTheChosenChapter() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(107)).performClick();
        host.waitFor("catalog", () -> host.dialog() != null);
        ListView list = host.dialog().findViewById(R.id.lv_list);
        host.idle(300);
        // Picking the fifth entry, at position 4, jumps to chapter 5 at its first page.
        list.performItemClick(list.getChildAt(4), 4, 4);
        waitTitle(host, reader, "Chapter 5: ");
        assertTrue(page(reader).startsWith("1/"));
    }

    @Test
    public void settingsChangeBrightnessTextSizeBackgroundAndPageMode() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(145)).performClick();
        // After six presses the size is 24, and the shown text measures 24 scaled pixels, within
        // half a pixel.
        for (int i = 0; i < 6; i++) reader.findViewById(R.id.img_menu_text_size_plus).performClick();
        host.idle(300);
        assertEquals(24, SettingsManager.getInstance().getTextSize());
        TextView text = pager(reader).getChildAt(0).findViewById(R.id.txt_content);
        assertEquals(24 * reader.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
        ((SeekBar) reader.findViewById(R.id.seek_bar_brightness)).setProgress(27);
        assertEquals(100, reader.findViewById(R.id.mask_layout).getBackground().getAlpha(), 1);
        assertEquals(27, SettingsManager.getInstance().getScreenBrightness());
        RecyclerView colors = reader.findViewById(R.id.rv_reader_menu_settings_page_bg);
        // The second background swatch changes the content's colour.
        colors.getChildAt(1).performClick();
        host.idle(300);
        assertEquals(0xFFBED5EC, ((ColorDrawable) reader.findViewById(R.id.reader_content).getBackground()).getColor());
        // Horizontal mode switches the pager's layout manager to horizontal orientation.
        reader.findViewById(R.id.rb_reader_mode_horizontal).performClick();
        host.idle(300);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) pager(reader).getLayoutManager()).getOrientation());
        // Reopens the menus before tapping the bottom entry that turns night mode on.
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(147)).performClick();
        host.idle(300);
        // Night mode sets a black background and the SettingsManager flag.
        assertEquals(0xFF000000, ((ColorDrawable) reader.findViewById(R.id.reader_content).getBackground()).getColor());
        assertTrue(SettingsManager.getInstance().isNight());
    }

    @Test
    public void addToLibraryFromTheTopMenu() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        ReaderActivity reader = open(host, 103, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        withText(reader.findViewById(R.id.reader_menu_top_view), TH.getString(142)).performClick();
        // Saving swaps the entry's text to TH.getString(143); the wait accepts that view either
        // shown or merely set visible.
        host.waitFor("in library", () -> withText(reader.findViewById(R.id.reader_menu_top_view), TH.getString(143)).isShown()
                || withText(reader.findViewById(R.id.reader_menu_top_view), TH.getString(143)).getVisibility() == View.VISIBLE);
        // Back returns to main, where the shelf tab must come to list book 103.
        reader.onBackPressed();
        host.waitForActivity(MainActivity.class);
        main.findViewById(R.id.rad_bookshelf).performClick();
        host.waitFor("the book on the shelf", () -> shelfHas(main, 103));
    }

    @Test
    public void moreMenuSharesReportsAndShowsTheBook() {
        AppHost host = new AppHost();
        host.launchPastThePopUp();
        ReaderActivity reader = open(host, 101, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        reader.findViewById(R.id.img_reader_menu_more).performClick();
        host.waitFor("more menu", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_menu_share_book).performClick();
        host.waitFor("share", () -> host.dialog() != null && host.dialog().findViewById(R.id.tv_copy) != null);
        host.dialog().findViewById(R.id.tv_copy).performClick();
        host.idle(300);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied share text ends with the book's share path, /share/101.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/share/101"));
        menu(host, reader);
        reader.findViewById(R.id.img_reader_menu_more).performClick();
        host.waitFor("more menu", () -> host.dialog() != null && host.dialog().findViewById(R.id.txt_menu_report_errors) != null);
        host.dialog().findViewById(R.id.txt_menu_report_errors).performClick();
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        // Chapter ids here are the book id times 1000 plus the chapter number, so the report opens
        // for chapter 1 of book 101 as 101001, as 109020 stands for chapter 20 of 109.
        assertEquals(101001, report.getIntent().getExtras().getInt("PARAM_CID"));
        report.finish();
        host.waitForActivity(ReaderActivity.class);
        menu(host, reader);
        reader.findViewById(R.id.img_reader_menu_more).performClick();
        host.waitFor("more menu", () -> host.dialog() != null && host.dialog().findViewById(R.id.txt_menu_abouts_book) != null);
        host.dialog().findViewById(R.id.txt_menu_abouts_book).performClick();
        assertEquals(101, host.waitForActivity(BookDetailActivity.class).getIntent().getExtras().getInt("PARAM_BID"));
    }

    @Test
    public void commentsOpenForTheBook() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 104, 0, 0);
        hideGuide(host, reader);
        menu(host, reader);
        ((View) withText(reader.findViewById(R.id.reader_menu_bottom_view), TH.getString(128)).getParent()).performClick();
        CommentActivity comments = host.waitForActivity(CommentActivity.class);
        assertEquals(104, comments.getIntent().getExtras().getInt("PARAM_BID"));
    }

    @Test
    public void guideShowsOnTheFirstOpenOnly() {
        AppHost host = new AppHost();
        host.launchToMain();
        ReaderActivity reader = open(host, 101, 0, 0);
        View guide = reader.findViewById(R.id.reader_guide_view);
        assertEquals(View.VISIBLE, guide.getVisibility());
        tap(guide);
        host.idle(200);
        // Tapping hides the guide; a second book opened afterwards shows none, so the seen state
        // outlives the activity.
        assertEquals(View.GONE, guide.getVisibility());
        reader.finish();
        host.waitForActivity(MainActivity.class);
        ReaderActivity again = open(host, 102, 0, 0);
        assertEquals(View.GONE, again.findViewById(R.id.reader_guide_view).getVisibility());
    }

    @Test
    public void retryAfterANetworkErrorLoadsTheChapter() {
        AppHost host = new AppHost();
        host.launchToMain();
        boolean[] offline = {true};
        OkHttpClient client = RxHttpPlugins.getOkHttpClient();
        RxHttpPlugins.init(client.newBuilder().addInterceptor(chain -> {
            // Only chapter requests fail while offline, so the reader opens but the chapter does
            // not load.
            if (offline[0] && chain.request().url().encodedPath().startsWith("/v100/book/chapter")) {
                throw new IOException("offline");
            }
            return chain.proceed(chain.request());
        }).build(), false);
        // Opened directly rather than through open, which would wait for pages that never arrive.
        ReaderOpenUtils.openBook((FragmentActivity) host.top(), 105);
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        host.waitFor("error view", () -> reader.findViewById(R.id.txt_loading_error_refresh) != null
                && reader.findViewById(R.id.txt_loading_error_refresh).isShown());
        offline[0] = false;
        // With the network back, the refresh button loads chapter 1 and the error view goes away.
        reader.findViewById(R.id.txt_loading_error_refresh).performClick();
        waitTitle(host, reader, "Chapter 1: ");
        assertFalse(reader.findViewById(R.id.txt_loading_error_refresh).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the reader the way the app's own entry points do, from the top activity. */
    static ReaderActivity open(AppHost host, int bid, int cid, int num) {
        // cid 0 means the start of the book; otherwise the chapter id and its number go together,
        // as 109020 and 20.
        if (cid == 0) {
            ReaderOpenUtils.openBook((FragmentActivity) host.top(), bid);
        } else {
            ReaderOpenUtils.openBook((FragmentActivity) host.top(), bid, cid, num);
        }
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        // Only the plain open waits for pages, because a chapter open can stop at a lock dialog
        // first.
        if (cid == 0) waitPages(host, reader);
        return reader;
    }

    static void waitPages(AppHost host, ReaderActivity reader) {
        // Ready means the adapter exists, holds pages and has filled the title label; the idle
        // then lets layout settle.
        host.waitFor("pages", () -> pages(reader) != null && pages(reader).getItemCount() > 0 && title(reader).length() > 0);
        host.idle(1000);
    }

    static void waitTitle(AppHost host, ReaderActivity reader, String prefix) {
        host.waitFor(prefix, () -> title(reader).startsWith(prefix));
        host.idle(1000);
    }

    static PageAdapter pages(ReaderActivity reader) {
        return (PageAdapter) pager(reader).getAdapter();
    }

    static RecyclerView pager(ReaderActivity reader) {
        return reader.findViewById(R.id.recyclerView);
    }

    static String title(ReaderActivity reader) {
        return ((TextView) reader.findViewById(R.id.txt_chapter_title)).getText().toString();
    }

    static String page(ReaderActivity reader) {
        return ((TextView) reader.findViewById(R.id.txt_chapter_page)).getText().toString();
    }

    static BigPage shownPage(ReaderActivity reader) {
        // Uses the first visible position, so while two pages share the view the earlier one is
        // returned.
        int first = ((LinearLayoutManager) pager(reader).getLayoutManager()).findFirstVisibleItemPosition();
        return pages(reader).getData().get(first);
    }

    static BigPage lastPage(ReaderActivity reader) {
        // Expects a non-empty adapter and returns its last item.
        return pages(reader).getData().get(pages(reader).getItemCount() - 1);
    }

    static void hideGuide(AppHost host, ReaderActivity reader) {
        View guide = reader.findViewById(R.id.reader_guide_view);
        // Tapping happens only while the guide is visible, since it is gone after a book's first
        // open; the idle runs either way.
        if (guide.getVisibility() == View.VISIBLE) tap(guide);
        host.idle(200);
    }

    /** Taps the page to bring up the menus. */
    static void menu(AppHost host, ReaderActivity reader) {
        tap(pager(reader));
        host.idle(300);
    }

    /** Drags page after page until a page of the chapter with this title prefix is shown. */
    static void readTo(AppHost host, ReaderActivity reader, String prefix) {
        // Capped at 40 drags so a stuck reader ends in the assert, whose message is the title
        // reached.
        for (int i = 0; i < 40 && !title(reader).startsWith(prefix); i++) {
            drag(pager(reader), 0.8f, 0.1f);
            host.idle(1000);
        }
        assertTrue(title(reader), title(reader).startsWith(prefix));
    }

    /** Drags on until the page list can't scroll any further. */
    static void readToEnd(AppHost host, ReaderActivity reader) {
        // canScrollVertically(1) turns false at the bottom; at the 40-drag cap the loop just ends,
        // and the caller checks what follows.
        for (int i = 0; i < 40 && pager(reader).canScrollVertically(1); i++) {
            drag(pager(reader), 0.8f, 0.1f);
            host.idle(1000);
        }
    }

    static void tap(View v) {
        // Both events share the down time t; the up is stamped 50 ms later, so the pair reads as a
        // short tap.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        dispatch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dispatch(v, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drag over the page list from one height (a fraction of it) to another, through its over-scroll frame. */
    static void drag(RecyclerView list, float fromY, float toY) {
        // The gesture goes to the list's parent, the over-scroll frame, so that frame sees it
        // before the list does.
        View v = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Heights are fractions of the frame: with a 1000-pixel frame, 0.8 to 0.1 runs from y 800
        // to y 100.
        float x = v.getWidth() / 2f, y0 = v.getHeight() * fromY, y1 = v.getHeight() * toY;
        dispatch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Ten moves at 20 ms steps walk evenly between the ends; in that example the fifth move
        // lands at 450.
        for (int i = 1; i <= 10; i++) {
            dispatch(v, MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        // The up comes at 400 ms, well after the last move at 200 ms, and ends at the target
        // height.
        dispatch(v, MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y1, 0));
    }

    private static void dispatch(View v, MotionEvent e) {
        v.dispatchTouchEvent(e);
        // Each obtained event is recycled back to the pool once it has been dispatched.
        e.recycle();
    }

    /** The first book tile of the store's lists. */
    static View firstBook(View root) {
        // A match is a RecyclerView with a BaseQuickAdapter whose first item is a BookInfo and at
        // least one child laid out; that first child is returned.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter
                && ((RecyclerView) root).getChildCount() > 0
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getItem(0) instanceof BookInfo) {
            return ((RecyclerView) root).getChildAt(0);
        }
        // Otherwise the tree is searched depth first, the first match in child order wins, and
        // null means there is none.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstBook(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shelfHas(MainActivity main, int bid) {
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf_list);
        // Returns false until the shelf and its adapter exist, so waitFor can poll this while the
        // tab loads.
        if (shelf == null || shelf.getAdapter() == null) return false;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) shelf.getAdapter();
        for (Object o : adapter.getData()) {
            // Matches on the bid of each shelf item's book info, skipping items of other types and
            // items without one.
            if (o instanceof BookShelfMultipleItem && ((BookShelfMultipleItem) o).getBookInfo() != null
                    && ((BookShelfMultipleItem) o).getBookInfo().bid == bid) return true;
        }
        return false;
    }
}
