/*
 * Robolectric tests run the store tabs inside MainActivity against a local server started once for
 * the class. The loaded helper polls the store fragment's child fragments until the tab with the
 * given list_type has a visible list with more than two items. Tests then read the multi-type
 * adapter's data for module titles and books, tap banner slides, book rows and "More" links, and
 * check the bid or list that the next activity receives. The row helper maps a data index to an
 * adapter position past the header rows and scrolls to it before fetching the holder.
 */
package com.dorderix.novel.module.bookstore.home;

import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleAdapter;
import com.dorderix.novel.module.bookstore.more.BookMoreActivity;
import com.dorderix.novel.module.bookstore.more.BookMoreSpecialActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A store tab: its banner and modules, pull to refresh, and where a banner, a book and "More" lead. */
@RunWith(AppTestRunner.class)
public class BookStoreHomeFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void featuredTabShowsBannerAndModulesAndPullToRefreshReloadsThem() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        RecyclerView list = loaded(host, main, "1");
        Banner<?, ?> banner = list.findViewById(R.id.banner);
        assertTrue(banner.isShown());
        // The banner must carry four slides for this tab.
        assertEquals(4, banner.getRealCount());
        assertEquals(Arrays.asList("Editor's Picks", "Trending Now", "Top Ranked", "New Updates",
                "Completed Stories", "Free With Videos"), titles(list));
        BookStoreHomeMultipleAdapter adapter = (BookStoreHomeMultipleAdapter) list.getAdapter();
        List<BookStoreHomeMultipleItem> before = adapter.getData();
        // The module list sits directly inside the refresh layout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoRefresh();
        // A new data list object and a return to the idle state together mean the refresh has
        // reloaded and finished.
        host.waitFor("reloaded", () -> adapter.getData() != before && refresh.getState() == RefreshState.None);
        // After the reload the adapter holds 12 items, counting both title and body rows.
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void aTabWithoutBannerModuleShowsNoBanner() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Tab chips load asynchronously, so the wait polls until the chip exists before clicking
        // it.
        host.waitFor("nav", () -> withText(main.findViewById(R.id.indicator), "Mystery") != null);
        withText(main.findViewById(R.id.indicator), "Mystery").performClick();
        RecyclerView list = loaded(host, main, "4");
        assertEquals(Arrays.asList("Unsolved Cases", "Edge of Your Seat", "From the Past"), titles(list));
        // The banner view is still in the list but not shown when the tab has no banner module.
        assertFalse(list.findViewById(R.id.banner).isShown());
    }

    @Test
    public void tappingABannerOpensItsBook() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        Banner<?, ?> banner = loaded(host, main, "1").findViewById(R.id.banner);
        // Stopping autoplay keeps the chosen slide current while its view is looked up.
        banner.stop();
        banner.setCurrentItem(1, false); // the first slide: "Crown of Frost", opens book 110
        host.idle(300);
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // slide's holder is fetched from there.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.img_banner).performClick();
        assertEquals(110, bid(host.waitForActivity(BookDetailActivity.class)));
    }

    @Test
    public void tappingABookInAModuleOpensItsDetail() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        RecyclerView list = loaded(host, main, "1");
        RecyclerView picks = row(host, list, 1).itemView.findViewById(R.id.rv_multiple_bookstore_home);
        // The expected book is the second book of the module at data index 1, which matches the
        // tapped inner position 1.
        BookInfo second = ((BookStoreHomeMultipleAdapter) list.getAdapter()).getData().get(1).getBookInfos().get(1);
        picks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(second.bid, bid(host.waitForActivity(BookDetailActivity.class)));
    }

    @Test
    public void moreOnAListModuleOpensItsSpecialListAndOnOthersTheGenreList() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        RecyclerView list = loaded(host, main, "1");
        row(host, list, 10).itemView.findViewById(R.id.ll_more).performClick(); // "Free With Videos", a mid 7 module
        BookMoreSpecialActivity special = host.waitForActivity(BookMoreSpecialActivity.class);
        RecyclerView books = special.findViewById(R.id.rv_book_more);
        // The wait polls until at least four books are in, which the size check below then pins to
        // exactly four.
        host.waitFor("the module's books", () -> books.getAdapter().getItemCount() >= 4);
        assertNotNull(withText(special.getWindow().getDecorView(), "Free With Videos"));
        // The adapter's data is copied into a new list before it is checked.
        List<BookInfo> rows = new ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<BookInfo, ?>) books.getAdapter()).getData());
        assertEquals(4, rows.size());
        // The book's name is the failure message, so a failing row is easy to spot.
        for (BookInfo b : rows) assertTrue(b.name, b.isAdBook());
        special.finish();
        host.waitForActivity(MainActivity.class);
        row(host, list, 0).itemView.findViewById(R.id.ll_more).performClick(); // "Editor's Picks"
        BookMoreActivity more = host.waitForActivity(BookMoreActivity.class);
        RecyclerView genre = more.findViewById(R.id.rv_book_more);
        host.waitFor("a genre's books", () -> genre.getAdapter().getItemCount() > 1);
    }

    /** The list of the store tab with this list_type, once its modules are in. */
    private static RecyclerView loaded(AppHost host, MainActivity main, String type) {
        // A one-element array carries the list out of the lambda, because captured locals must be
        // effectively final.
        RecyclerView[] found = new RecyclerView[1];
        host.waitFor("modules of tab " + type, () -> {
            Fragment store = main.getSupportFragmentManager().findFragmentByTag("BookStoreFragment");
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                // Only fragments with a created view and a matching tab argument count; if several
                // match, the last one found is kept.
                if (f.getView() != null && type.equals(f.getArguments().getString(BookStoreHomeFragment.KeyBookStoreTab))) {
                    found[0] = f.getView().findViewById(R.id.rv_bookstore_home);
                }
            }
            // isShown leaves out tab pages that are created but not on screen.
            return found[0] != null && found[0].getAdapter().getItemCount() > 2 && found[0].isShown();
        });
        host.idle(300);
        return found[0];
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (BookStoreHomeMultipleItem item : ((BookStoreHomeMultipleAdapter) list.getAdapter()).getData()) {
            // Items of type 995 count as module title rows, and their titles are gathered in
            // adapter order.
            if (item.getItemType() == 995) titles.add(item.getTitle());
        }
        return titles;
    }

    /** The holder of the module row at this data index, scrolled into view. */
    private static RecyclerView.ViewHolder row(AppHost host, RecyclerView list, int index) {
        // Header rows come before the data in the adapter, so with one header, data index 1 is
        // adapter position 2.
        int position = index + ((BookStoreHomeMultipleAdapter) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(position);
        host.idle(300);
        // The short idle after scrolling lets the row attach; otherwise this lookup returns null.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int bid(Activity detail) {
        // The detail activity is checked through the book id carried in its start intent.
        return detail.getIntent().getExtras().getInt("PARAM_BID");
    }
}
