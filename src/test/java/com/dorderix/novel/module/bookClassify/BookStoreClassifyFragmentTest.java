/*
 * Tests the Genres tab: a RecyclerView of tags, a RecyclerView of the checked tag's books inside a
 * SmartRefreshLayout, and a search entry in the title bar. Each test taps the genres radio button
 * and waits for the nine tags. The tests then drive paging by scrolling, switch tags by clicking
 * tag rows, and reload with a programmatic pull. Book lists are checked with the books and hasTag
 * helpers from AppHost. The local tag helper reads a tag's checked state from the adapter data, so
 * checks look at the model and not at drawn rows.
 */
package com.dorderix.novel.module.bookClassify;

import static com.dorderix.novel.AppHost.books;
import static com.dorderix.novel.AppHost.hasTag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.reader.entity.BookTagInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The Genres tab: genres, their books page by page, and its search box. */
@RunWith(AppTestRunner.class)
public class BookStoreClassifyFragmentTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void genresTabListsTheFirstGenreThenTheTappedOne() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_book_classify).performClick();
        host.idle(300);
        RecyclerView tags = main.findViewById(R.id.rv_classify_tags);
        RecyclerView list = main.findViewById(R.id.rv_classify_list);
        // Nine is the number of tags the test server returns; the first of them starts checked.
        host.waitFor("genres", () -> tags.getAdapter().getItemCount() == 9);
        assertTrue(tag(tags, 0).isCheck);
        // Romance's seven books come in two pages
        host.waitFor("Romance books", () -> {
            // Scrolling to the last row on each poll lets the list request its next page; with
            // seven books in two pages, the count reaches 7 only after the second page is in.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // down to the end, as a user does
            return books(list).size() == 7;
        });
        // Idling after seven are in, then asserting again, shows no further page adds rows.
        host.idle(1000);
        assertEquals(7, books(list).size());
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Five books whose first carries tag 2 tells the Fantasy list apart from the seven Romance
        // books it replaces.
        host.waitFor("Fantasy books", () -> books(list).size() == 5 && hasTag(books(list).get(0), 2));
        assertTrue(tag(tags, 1).isCheck && !tag(tags, 0).isCheck);
        // Scrolling back makes sure row 0 has a view holder before it is clicked.
        list.scrollToPosition(0);
        host.idle(300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen must get the first book's bid under PARAM_BID.
        assertEquals(books(list).get(0).bid, host.waitForActivity(BookDetailActivity.class).getIntent().getExtras().getInt("PARAM_BID"));
    }

    @Test
    public void searchBoxOpensAnEmptySearch() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_book_classify).performClick();
        host.idle(300);
        BookStoreClassifyFragment genres = (BookStoreClassifyFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BookStoreClassifyFragment");
        ((android.view.ViewGroup) genres.getTitleView().getRoot()).getChildAt(0).performClick();
        SearchActivity search = host.waitForActivity(SearchActivity.class);
        assertEquals("", ((EditText) search.findViewById(R.id.et_search_input)).getText().toString());
    }

    @Test
    public void pullToRefreshGoesBackToTheFirstGenre() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_book_classify).performClick();
        host.idle(300);
        RecyclerView tags = main.findViewById(R.id.rv_classify_tags);
        RecyclerView list = main.findViewById(R.id.rv_classify_list);
        host.waitFor("genres", () -> tags.getAdapter().getItemCount() == 9 && !books(list).isEmpty());
        // Position 2 is Mystery, whose books carry tag 3.
        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.waitFor("Mystery books", () -> !books(list).isEmpty() && hasTag(books(list).get(0), 3));
        ((SmartRefreshLayout) list.getParent().getParent()).autoRefresh();
        // A refresh falls back to the first tag: its books carry tag 1 and tag 0 is checked again.
        host.waitFor("Romance again", () -> !books(list).isEmpty() && hasTag(books(list).get(0), 1) && tag(tags, 0).isCheck);
    }

    private static BookTagInfo tag(RecyclerView tags, int i) {
        // Reads the tag at adapter position i from the adapter's data list, not from a laid-out
        // row.
        return ((BookStoreClassifyTagsAdapter) tags.getAdapter()).getData().get(i);
    }
}
