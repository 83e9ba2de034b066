/*
 * Tests the Library tab through its views and through BookManager, which adds shelf books and
 * reading records. openShelf gets past the launch pop-up, opens the tab and waits until the grid
 * is shown. The other helpers find the BookShelfFragment among the activity's fragments and look
 * up views inside its own view. The books helper counts only content-type entries in the adapter
 * data. The tile helper reads the laid-out child at a position, so tiles after the books can be
 * reached too. The tests cover reloading, opening the reader, edit mode and the header shortcuts.
 */
package com.dorderix.novel.module.bookshelf;

import static com.dorderix.novel.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.BookStoreFragment;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryActivity;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.entity.BookAddOrDelInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import rxhttp.RxHttp;

/** The Library tab: the grid and recent strip, opening a book, edit mode, the header shortcuts. */
@RunWith(AppTestRunner.class)
public class BookShelfFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void shelfShowsBooksAndRecentStripAndPullToRefreshReloads() {
        AppHost host = new AppHost();
        MainActivity main = openShelf(host);
        BookManager books = new BookManager(main);
        books.onAddBookShelf(101, "test");
        books.addBookRecord(101, 101003, 3);
        // The recent strip only shows once a reading record exists, so both conditions are waited
        // on together.
        host.waitFor("the book and the recent strip", () -> books(main) == 1 && view(main, R.id.rv_lately_record).isShown());
        assertEquals("The Lighthouse Keeper's Daughter", tileText(main, 0, R.id.txt_book_name));
        assertEquals(1, ((RecyclerView) view(main, R.id.rv_lately_record)).getAdapter().getItemCount());

        // added elsewhere (another device): only a pull shows it
        RxHttp.get("https://api.bookreader.example/v100/book/add_bookshelf").add("bid", 102)
                .asResponse(BookAddOrDelInfo.class).blockingFirst();
        host.idle(500);
        assertEquals(1, books(main));
        ((SmartRefreshLayout) view(main, R.id.refresh_layout)).autoRefresh();
        host.waitFor("the pulled reload", () -> books(main) == 2);
        // After the reload, the newly added book 102 is the first tile.
        assertEquals("Ashes of the Ninth Kingdom", tileText(main, 0, R.id.txt_book_name));
    }

    @Test
    public void shelfBookAndRecentCoverOpenTheReaderAtTheirChapter() {
        AppHost host = new AppHost();
        MainActivity main = openShelf(host);
        BookManager books = new BookManager(main);
        books.onAddBookShelf(103, "test");
        books.addBookRecord(103, 103005, 5);
        host.idle(300);
        books.addBookRecord(104, 104002, 2);
        // The grid holds only 103, while the strip holds records for both 103 and 104, since 104
        // was read but never shelved.
        host.waitFor("shelf and strip", () -> books(main) == 1 && recent(main).getAdapter().getItemCount() == 2);

        tile(main, 0).performClick();
        BookInfo book = openedBook(host);
        assertEquals(103, book.bid);
        assertEquals(103005, book.cid);
        // Finishing the reader on top returns to the main screen for the strip half of the test.
        host.top().finish();
        host.waitForActivity(MainActivity.class);

        // The strip's children must be laid out, because the click below uses child views and not
        // adapter items.
        host.waitFor("the recent strip laid out", () -> recent(main).getChildCount() == 2);
        // the reader made 103 the latest read, so 104 is now second
        BookLatelyRecordAdapter strip = (BookLatelyRecordAdapter) recent(main).getAdapter();
        // Chooses the child for book 104 by checking which adapter item is 104, taking child order
        // to follow adapter order.
        recent(main).getChildAt(strip.getItem(0).bid == 104 ? 0 : 1).performClick();
        book = openedBook(host);
        assertEquals(104, book.bid);
        assertEquals(104002, book.cid);
    }

    @Test
    public void editModeSelectsAndDeletesBooks() {
        AppHost host = new AppHost();
        MainActivity main = openShelf(host);
        BookManager books = new BookManager(main);
        books.onAddBookShelf(101, "test");
        host.waitFor("first book", () -> books(main) == 1);
        books.onAddBookShelf(102, "test");
        host.waitFor("two books", () -> books(main) == 2);

        view(main, R.id.img_bookshelf_edit).performClick();
        host.idle(200);
        assertTrue(view(main, R.id.ll_bottom_area).isShown());
        // Edit mode hides the bottom tab bar and the tile after the two books.
        assertEquals(View.GONE, main.findViewById(R.id.rg_tab).getVisibility());
        assertEquals(View.GONE, tile(main, 2).getVisibility());
        // In edit mode, a tap selects the tile instead of opening the book, so the delete label
        // gains "(1)".
        tile(main, 0).performClick();
        host.idle(200);
        // The delete label is its base string followed by the selected count in parentheses.
        assertEquals(TH.getString(94) + "(1)", ((TextView) view(main, R.id.txt_bookshelf_delete)).getText().toString());

        view(main, R.id.txt_bookshelf_delete).performClick();
        host.waitFor("the confirm prompt", () -> host.dialog() != null);
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitFor("the reload", () -> books(main) == 1);
        // The book left is 101, so tile 0 held 102, the book added later.
        assertEquals("The Lighthouse Keeper's Daughter", tileText(main, 0, R.id.txt_book_name));
        assertEquals("Removed from library", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rg_tab).getVisibility());
        assertFalse(view(main, R.id.ll_bottom_area).isShown());
    }

    @Test
    public void selectAllTogglesAndCancelOrAnEmptySelectionDeletesNothing() {
        AppHost host = new AppHost();
        MainActivity main = openShelf(host);
        view(main, R.id.img_bookshelf_edit).performClick();
        host.idle(200);
        // With no books, the edit button leaves the bottom area hidden.
        assertFalse("an empty shelf has no edit mode", view(main, R.id.ll_bottom_area).isShown());

        new BookManager(main).onAddBookShelf(105, "test");
        host.waitFor("a book", () -> books(main) == 1);
        view(main, R.id.img_bookshelf_edit).performClick();
        TextView selectAll = (TextView) view(main, R.id.txt_bookshelf_select_all);
        TextView delete = (TextView) view(main, R.id.txt_bookshelf_delete);
        // Select all flips its label and counts the one book; the second tap below turns both
        // back.
        selectAll.performClick();
        assertEquals(TH.getString(361), selectAll.getText().toString());
        assertEquals(TH.getString(94) + "(1)", delete.getText().toString());
        selectAll.performClick();
        assertEquals(TH.getString(91), selectAll.getText().toString());
        assertEquals(TH.getString(94), delete.getText().toString());
        // Deleting with nothing selected must not open a confirm prompt.
        delete.performClick();
        host.idle(300);
        assertNull("nothing selected, nothing to confirm", host.dialog());

        // A tile is selected and then cancelled, so the reopened edit mode below must show no
        // leftover selection.
        tile(main, 0).performClick();
        view(main, R.id.txt_bookshelf_cancel).performClick();
        host.idle(200);
        assertFalse(view(main, R.id.ll_bottom_area).isShown());
        // Leaving edit mode shows the tile after the single book again.
        assertEquals(View.VISIBLE, tile(main, 1).getVisibility());
        view(main, R.id.img_bookshelf_edit).performClick();
        assertEquals("edit mode starts with no book checked", TH.getString(94), delete.getText().toString());
        assertEquals(TH.getString(91), selectAll.getText().toString());
    }

    @Test
    public void headerAndTilesLeadToSearchWelfareHistoryAndStore() {
        AppHost host = new AppHost();
        MainActivity main = openShelf(host);
        // On an empty shelf the grid's only child is the empty-state view with its go-to-store
        // button.
        host.waitFor("the empty shelf", () -> recyclerOf(main).getChildCount() == 1);
        TextView go = recyclerOf(main).getChildAt(0).findViewById(R.id.txt_loading_empty_refresh);
        assertTrue(go.isShown());
        assertFalse(go.getText().toString().isEmpty());
        go.performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof BookStoreFragment);

        // Returns to the Library tab before trying the header buttons.
        main.findViewById(R.id.rad_bookshelf).performClick();
        view(main, R.id.img_bookshelf_search).performClick();
        host.waitForActivity(SearchActivity.class).finish();
        host.waitForActivity(MainActivity.class);
        view(main, R.id.img_bookshelf_welfare).performClick();
        host.waitForActivity(WelfareActivity.class).finish();
        host.waitForActivity(MainActivity.class);

        BookManager books = new BookManager(main);
        books.onAddBookShelf(101, "test");
        books.addBookRecord(101, 101001, 1);
        host.waitFor("shelf and strip", () -> books(main) == 1 && view(main, R.id.rv_lately_record).isShown());
        view(main, R.id.img_history_reading_more).performClick();
        host.waitForActivity(ReadHistoryActivity.class).finish();
        host.waitForActivity(MainActivity.class);
        host.idle(300);
        // The tile after the single book leads to the store tab.
        tile(main, 1).performClick();
        host.idle(300);
        assertTrue(shown(main) instanceof BookStoreFragment);
    }

    private static MainActivity openShelf(AppHost host) {
        // Uses launchPastThePopUp, not launchToMain, before opening the Library tab.
        MainActivity main = host.launchPastThePopUp();
        main.findViewById(R.id.rad_bookshelf).performClick();
        host.waitFor("the shelf loaded", () -> recyclerOf(main) != null && recyclerOf(main).isShown());
        return main;
    }

    private static BookInfo openedBook(AppHost host) {
        ReaderActivity reader = host.waitForActivity(ReaderActivity.class);
        return (BookInfo) reader.getIntent().getSerializableExtra("PARAM_BOOK_OBJECT");
    }

    private static BookShelfFragment fragment(MainActivity main) {
        // Returns null when no BookShelfFragment is attached yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) return (BookShelfFragment) f;
        }
        return null;
    }

    private static View view(MainActivity main, int id) {
        return fragment(main).getView().findViewById(id);
    }

    private static RecyclerView recyclerOf(MainActivity main) {
        // The null checks let waitFor conditions poll before the fragment or its view exists,
        // without a NullPointerException.
        return fragment(main) == null || fragment(main).getView() == null ? null : (RecyclerView) view(main, R.id.rv_bookshelf_list);
    }

    private static RecyclerView recent(MainActivity main) {
        return (RecyclerView) view(main, R.id.rv_lately_record);
    }

    /** Books on the grid (the add tile not counted). */
    private static int books(MainActivity main) {
        int n = 0;
        // Counts only TYPE_CONTENT entries; for example, one book plus one add tile gives 1.
        for (BookShelfMultipleItem item : ((BookShelfMultipleAdapter) recyclerOf(main).getAdapter()).getData()) {
            if (item.getItemType() == BookShelfMultipleItem.TYPE_CONTENT) n++;
        }
        return n;
    }

    private static View tile(MainActivity main, int i) {
        // A laid-out child by position, so it can be null if row i is not on screen.
        return recyclerOf(main).getChildAt(i);
    }

    private static String tileText(MainActivity main, int i, int id) {
        return ((TextView) tile(main, i).findViewById(id)).getText().toString();
    }
}
