/*
 * Drives the tag book list end to end against the local server that AppHost starts once for the
 * class. Each test opens the list through open, then reads its rows from the RecyclerView through
 * data or rows. rows keeps scrolling to the last row inside waitFor so that load-more pages
 * arrive, then idles so paging settles before it returns a copy. The tests cover paging with the
 * completion filter and the genre sheet, pull-to-refresh, and a tag that has no books.
 */
package com.dorderix.novel.module.bookstore.more;

import static com.dorderix.novel.AppHost.books;
import static com.dorderix.novel.AppHost.hasTag;
import static com.dorderix.novel.AppHost.tapText;
import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The tag list: its pages, the completion filter and the genre sheet. */
@RunWith(AppTestRunner.class)
public class BookMoreActivityTest {
    /**
     * Runs once before any test in the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void tagListPagesFiltersAndSwitchesGenre() {
        AppHost host = new AppHost();
        // Tag id 1 is the id that hasTag checks on every row below, so each listed book must carry
        // the tag the list was opened with.
        BookMoreActivity more = open(host, "Romance", 1);
        // seven Romance books come in two pages: 5, then 2 and the end
        assertEquals(7, rows(host, more, 7).size());
        for (BookInfo b : rows(host, more, 7)) assertTrue(b.name, hasTag(b, 1));
        // Taps the label that TH.getString(69) returns. The wait below treats the filter as
        // applied once the list is non-empty and shorter than the full seven.
        tapText(more, TH.getString(69));
        host.waitFor("completed only", () -> {
            List<BookInfo> rows = data(more);
            return !rows.isEmpty() && rows.size() < 7;
        });
        // Each remaining row's serialized status must equal that same label text.
        for (BookInfo b : data(more)) assertEquals(b.name, TH.getString(69), b.getSerializedStr());
        // The second right-hand header icon opens the genre sheet as a dialog.
        more.findViewById(com.common.lib.R.id.img_head_right2).performClick();
        host.waitFor("genre sheet", () -> host.dialog() != null);
        Dialog sheet = host.dialog();
        withText(sheet.getWindow().getDecorView(), "Fantasy").performClick();
        // The list counts as switched once its first row carries tag id 2.
        host.waitFor("Fantasy books", () -> !data(more).isEmpty() && hasTag(data(more).get(0), 2));
        assertTrue(withText(more.getWindow().getDecorView(), "Fantasy") != null);
        // a new genre lists all its books again, and the filter shows it
        assertEquals(Boolean.TRUE, more.findViewById(R.id.bt_all).getTag());
        assertEquals(5, rows(host, more, 5).size());
        RecyclerView list = more.findViewById(R.id.rv_book_more);
        // Scrolls back to the top and idles so that position 0 is laid out, since
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(0);
        host.idle(300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen must receive the first row's bid under PARAM_BID.
        assertEquals(data(more).get(0).bid, host.waitForActivity(BookDetailActivity.class).getIntent().getExtras().getInt("PARAM_BID"));
    }

    @Test
    public void pullToRefreshReloadsTheFirstPageAndStops() {
        AppHost host = new AppHost();
        // Tag 3 has three books on the test server, one page's worth.
        BookMoreActivity more = open(host, "Mystery", 3);
        List<BookInfo> before = data(more);
        SmartRefreshLayout refresh = more.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // The != compares references, so this passes only once data returns a different list
        // object and the refresh layout is back in its None state.
        host.waitFor("reloaded", () -> data(more) != before && refresh.getState() == RefreshState.None);
        assertEquals(3, rows(host, more, 3).size());
    }

    @Test
    public void aTagWithoutBooksShowsTheEmptyPageWithoutRefreshButton() {
        AppHost host = new AppHost();
        // Tag id 99 has no books on the test server.
        BookMoreActivity more = open(host, "Nothing", 99);
        host.waitFor("empty page", () -> more.findViewById(com.common.lib.R.id.txt_loading_empty_tip) != null
                && more.findViewById(com.common.lib.R.id.txt_loading_empty_tip).isShown());
        // The empty page must not offer its refresh button.
        assertEquals(View.GONE, more.findViewById(com.common.lib.R.id.txt_loading_empty_refresh).getVisibility());
    }

    /** Opens the tag list as a book's tag does, from the top activity, with its first page in. */
    private static BookMoreActivity open(AppHost host, String title, int tagId) {
        // Starts from the main screen and calls goTagSearch on the top activity, as a book's tag
        // tap would. The title must then appear in the window, and the 500 ms idle lets the first
        // page land.
        host.launchToMain();
        BookMoreActivity.goTagSearch(host.top(), title, tagId);
        BookMoreActivity more = host.waitForActivity(BookMoreActivity.class);
        assertTrue(withText(more.getWindow().getDecorView(), title) != null);
        host.idle(500);
        return more;
    }

    @SuppressWarnings("unchecked")
    private static List<BookInfo> data(BookMoreActivity more) {
        // Reads the books bound to the list's adapter.
        return books(more.findViewById(R.id.rv_book_more));
    }

    /** The rows once n of them are in, scrolling down as a user does to load more, and paging has settled. */
    private static List<BookInfo> rows(AppHost host, BookMoreActivity more, int n) {
        RecyclerView list = more.findViewById(R.id.rv_book_more);
        host.waitFor(n + " rows", () -> {
            // Each poll scrolls to the last row, so load-more fires again until n rows are in.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return data(more).size() >= n;
        });
        // Idles after reaching n so that any further page can land. A copy is returned so that
        // later list changes don't alter the result.
        host.idle(1000);
        return new ArrayList<>(data(more));
    }
}
