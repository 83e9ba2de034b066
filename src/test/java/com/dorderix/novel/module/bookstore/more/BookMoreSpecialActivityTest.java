/*
 * Checks the module list screen reached from a store module's more link, against the class's local
 * server. The first test finds the Romance tab's home list among the store fragment's children and
 * taps the more link of its second module. It then pages the list to seven books by scrolling to
 * the end, checks the first row's tag label and opens that row's detail. The second test starts
 * the screen directly with an unknown id and expects the error page with a Retry button and no
 * rows.
 */
package com.dorderix.novel.module.bookstore.more;

import static com.dorderix.novel.AppHost.books;
import static com.dorderix.novel.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.home.BookStoreHomeFragment;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A store module's own list ("more_id"): its pages, rows and errors. */
@RunWith(AppTestRunner.class)
public class BookMoreSpecialActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void moduleListLoadsItsPagesAndOpensABook() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Waits for the nav indicator to show Romance before tapping it, because the tabs arrive
        // from the server.
        host.waitFor("nav", () -> withText(main.findViewById(R.id.indicator), "Romance") != null);
        withText(main.findViewById(R.id.indicator), "Romance").performClick();
        RecyclerView home = romance(host, main);
        // "Most Read Romance", the second module of the Romance tab, lists by its more_id
        int position = 2 + ((BookStoreHomeMultipleAdapter) home.getAdapter()).getHeaderLayoutCount();
        home.scrollToPosition(position);
        host.idle(300);
        // The holder is found only because the scroll and the idle laid that row out.
        home.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_more).performClick();
        BookMoreSpecialActivity special = host.waitForActivity(BookMoreSpecialActivity.class);
        RecyclerView list = special.findViewById(R.id.rv_book_more);
        host.waitFor("both pages", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // down to the end, as a user does
            // The check is == rather than >= because both pages together hold exactly seven books.
            return books(list).size() == 7;
        });
        host.idle(1000);
        assertEquals(7, books(list).size());
        list.scrollToPosition(0);
        host.idle(300);
        TextView tag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_book_tag);
        // The row's tag label shows the name of the book's first tag.
        assertEquals(books(list).get(0).tags.get(0).name, tag.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(books(list).get(0).bid, host.waitForActivity(BookDetailActivity.class).getIntent().getExtras().getInt("PARAM_BID"));
    }

    @Test
    public void anUnknownListShowsTheErrorPageWithRetry() {
        AppHost host = new AppHost();
        host.launchToMain();
        // "9-9" is a more_id that the server does not know.
        BookMoreSpecialActivity.goMore(host.top(), "Gone", "9-9");
        BookMoreSpecialActivity special = host.waitForActivity(BookMoreSpecialActivity.class);
        host.waitFor("error page", () -> special.findViewById(com.common.lib.R.id.txt_loading_error_refresh) != null
                && special.findViewById(com.common.lib.R.id.txt_loading_error_refresh).isShown());
        assertEquals("Retry", ((TextView) special.findViewById(com.common.lib.R.id.txt_loading_error_refresh)).getText().toString());
        assertTrue(books(special.findViewById(R.id.rv_book_more)).isEmpty());
    }

    /** The Romance tab's list, once its modules are in. */
    private static RecyclerView romance(AppHost host, MainActivity main) {
        // A one-slot array lets the lambda store what it finds, since a lambda can only capture
        // effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        host.waitFor("Romance modules", () -> {
            Fragment store = main.getSupportFragmentManager().findFragmentByTag("BookStoreFragment");
            for (Fragment f : store.getChildFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped. Each remaining child is matched on its
                // KeyBookStoreTab argument, and "2" is the Romance tab's value in this data.
                if (f.getView() != null && "2".equals(f.getArguments().getString(BookStoreHomeFragment.KeyBookStoreTab))) {
                    found[0] = f.getView().findViewById(R.id.rv_bookstore_home);
                }
            }
            // The test takes an item count above 4 as its sign that the tab's modules have loaded.
            return found[0] != null && found[0].getAdapter().getItemCount() > 4;
        });
        return found[0];
    }
}
