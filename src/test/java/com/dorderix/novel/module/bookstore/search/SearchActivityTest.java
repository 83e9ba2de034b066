/*
 * Exercises the search screen against the class's local server: keyword results, hot keywords and
 * the guess row, the search history, the store page's search box, the no-result page and paging of
 * results. Tests reach the screen through openSearchFrom, which taps the Genres tab's search box.
 * They run a search through search, which hides both outcome views before sending the IME search
 * action, so the wait sees only the new outcome. History and hot keywords are read from
 * TagFlowLayout children through tagText, and dialogs through host.dialog.
 */
package com.dorderix.novel.module.bookstore.search;

import static com.dorderix.novel.AppHost.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.widget.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void searchByKeywordListsMatchingBooks() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        // A single match shows the result area, and the count label carries the total in
        // parentheses.
        search(host, search, "frost");
        assertEquals(View.VISIBLE, search.findViewById(R.id.container_search_area).getVisibility());
        assertEquals(List.of("Crown of Frost"), rowTexts(host, search.findViewById(R.id.rv_search_result), R.id.txt_book_name));
        assertEquals("Search results (1)", ((TextView) search.findViewById(R.id.txt_search_count)).getText().toString());
    }

    @Test
    public void hotKeywordsAndGuessRowOpenBooks() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        TagFlowLayout hot = search.findViewById(R.id.flow_tags_hot);
        // Exactly eight hot keywords must show, with Crown of Frost first.
        host.waitFor("hot keywords", () -> hot.getChildCount() == 8);
        assertEquals("Crown of Frost", tagText(hot, 0));
        tag(hot, 0).performClick();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("detail", () -> "Crown of Frost".equals(text(detail, R.id.txt_book_name)));
        // Finishing the detail returns to the same search screen instance, which the rest of the
        // test reuses.
        detail.finish();
        host.waitForActivity(SearchActivity.class);

        RecyclerView guess = search.findViewById(R.id.rv_guess_book);
        host.waitFor("guess row", () -> guess.getChildCount() > 0);
        // The name is read before the tap so the detail screen can be matched against it.
        String first = ((TextView) guess.getChildAt(0).findViewById(R.id.txt_book_name)).getText().toString();
        guess.getChildAt(0).performClick();
        BookDetailActivity other = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("guessed book's detail", () -> first.equals(text(other, R.id.txt_book_name)));
    }

    @Test
    public void historyIsKeptAcrossVisitsReSearchedAndCleared() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        search(host, search, "frost");
        // Leaving the screen and reopening it from the main screen shows that the history outlives
        // one activity.
        search.finish();
        MainActivity main = host.waitForActivity(MainActivity.class);
        SearchActivity again = openSearchFrom(host, main);
        TagFlowLayout history = again.findViewById(R.id.flow_tags_history);
        host.waitFor("history", () -> history.getChildCount() == 1);
        assertEquals("frost", tagText(history, 0));

        // Tapping a history entry fills the input with it and runs the search.
        tag(history, 0).performClick();
        host.waitFor("results", () -> again.findViewById(R.id.container_search_area).getVisibility() == View.VISIBLE);
        assertEquals("frost", ((EditText) again.findViewById(R.id.et_search_input)).getText().toString());

        // Clearing needs confirmation through the prompt's OK button. Afterwards the delete icon
        // is INVISIBLE rather than GONE.
        again.findViewById(R.id.img_search_history_delete).performClick();
        host.waitFor("confirm dialog", () -> host.dialog() != null);
        Dialog dialog = host.dialog();
        clickOk(dialog);
        host.waitFor("history cleared", () -> history.getChildCount() == 0);
        assertEquals(View.INVISIBLE, again.findViewById(R.id.img_search_history_delete).getVisibility());
    }

    @Test
    public void reSearchingAnOldEntryMovesItToTheFront() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        TagFlowLayout history = search.findViewById(R.id.flow_tags_history);
        search(host, search, "frost");
        host.waitFor("one entry", () -> history.getChildCount() == 1);
        host.idle(100);
        search(host, search, "heiress");
        host.waitFor("two entries", () -> history.getChildCount() == 2);
        assertEquals("heiress", tagText(history, 0));
        host.idle(100);
        // Repeating frost moves it to index 0 without a duplicate, so there are still two entries.
        search(host, search, "frost");
        host.waitFor("frost first", () -> "frost".equals(tagText(history, 0)));
        assertEquals(2, history.getChildCount());
    }

    @Test
    public void aTermSearchedAgainAfterClearingIsKeptAgain() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        TagFlowLayout history = search.findViewById(R.id.flow_tags_history);
        search(host, search, "frost");
        host.waitFor("one entry", () -> history.getChildCount() == 1);
        search.findViewById(R.id.img_search_history_delete).performClick();
        host.waitFor("confirm dialog", () -> host.dialog() != null);
        clickOk(host.dialog());
        host.waitFor("history cleared", () -> history.getChildCount() == 0);
        // After clearing, a repeated search is recorded again.
        search(host, search, "frost");
        host.waitFor("kept again", () -> history.getChildCount() == 1);
    }

    @Test
    public void theStoreSearchBoxSearchesItsHotKeyword() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // The store page's hot_key text is the keyword the search icon opens with. Results come in
        // without typing, list exactly that book, and the keyword lands first in the history.
        TextView hotKey = main.findViewById(R.id.hot_key);
        host.waitFor("hot keyword", () -> hotKey.getText().length() > 0);
        String key = hotKey.getText().toString();
        main.findViewById(R.id.img_search).performClick();
        SearchActivity search = host.waitForActivity(SearchActivity.class);
        host.waitFor("results", () -> search.findViewById(R.id.container_search_area).getVisibility() == View.VISIBLE);
        assertEquals(List.of(key), rowTexts(host, search.findViewById(R.id.rv_search_result), R.id.txt_book_name));
        assertEquals(key, tagText(search.findViewById(R.id.flow_tags_history), 0));
    }

    @Test
    public void noResultShowsHintAndRecommendations() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        // "zzqx" matches no book.
        search(host, search, "zzqx");
        RecyclerView none = search.findViewById(R.id.rv_no_search_result);
        // More than one item means the hint row plus at least one recommendation.
        host.waitFor("no-result list", () -> none.getVisibility() == View.VISIBLE && none.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, search.findViewById(R.id.container_search_area).getVisibility());
        host.idle(200);
        // Row 0 holds the hint, which quotes the searched keyword.
        TextView hint = none.getChildAt(0).findViewById(R.id.txt_search_no_data_hint);
        assertTrue(hint.getText().toString(), hint.getText().toString().startsWith("No results for \"zzqx\""));
        assertTrue(rowTexts(host, none, R.id.txt_book_name).size() > 0);
    }

    @Test
    public void resultsPageOnLoadMoreAndClearGoesBackToDefault() {
        AppHost host = new AppHost();
        SearchActivity search = openSearch(host);
        // "e" matches more than one page of books.
        search(host, search, "e");
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        TextView count = search.findViewById(R.id.txt_search_count);
        // Strips every non-digit from the count label, so "Search results (13)" gives 13.
        int total = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));
        assertTrue("needs two pages: " + total, total > 10);
        // The first page holds 10 books plus one extra item for the load-more footer, hence the
        // count minus one.
        assertEquals(10, list.getAdapter().getItemCount() - 1);
        // Scrolling to position 10, the footer, triggers the next page.
        list.scrollToPosition(10);
        // the second page is the last (shorter than 10): no load-more footer is left
        host.waitFor("second page", () -> list.getAdapter().getItemCount() == total);
        // a search asked for while a next page loads is dropped, and paging goes on where it was
        EditText input = search.findViewById(R.id.et_search_input);
        search.viewModel.loadDataMore();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // ShadowDialog's latest dialog is the one the dropped search showed. Waiting for it to
        // close lets that request finish before the list is checked.
        host.waitFor("the dropped search's dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        // A further loadDataMore after the last page adds nothing, so the count stays at total.
        search.viewModel.loadDataMore();
        host.idle(1000);
        assertEquals(total, list.getAdapter().getItemCount());

        // blank input starts no search
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.idle(300);
        // The count label is unchanged, so the blank input sent no request.
        assertEquals(total, Integer.parseInt(count.getText().toString().replaceAll("\\D", "")));

        // Non-empty input gives the box its clear icon. Tapping it must bring back the default
        // scroll view and hide the results.
        input.setText("x");
        clearButton(input);
        assertEquals(View.VISIBLE, search.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.container_search_area).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    private static SearchActivity openSearch(AppHost host) {
        return openSearchFrom(host, host.launchToMain());
    }

    /** Taps the search box of the Genres tab. */
    private static SearchActivity openSearchFrom(AppHost host, MainActivity main) {
        // rad_book_classify is the Genres tab. Several views may carry the hint text across tabs,
        // so only the shown one is used, and its parent, the box itself, is clicked.
        main.findViewById(R.id.rad_book_classify).performClick();
        host.idle(300);
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.store_search_hint), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                ((View) v.getParent()).performClick();
                break;
            }
        }
        SearchActivity search = host.waitForActivity(SearchActivity.class);
        // A visible scroll_view is the screen's default page.
        host.waitFor("search screen", () -> search.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return search;
    }

    private static void search(AppHost host, SearchActivity search, String key) {
        EditText input = search.findViewById(R.id.et_search_input);
        input.setText(key);
        View result = search.findViewById(R.id.container_search_area);
        View none = search.findViewById(R.id.rv_no_search_result);
        // Hiding both outcome views first means the wait sees only this search's result. Otherwise
        // an area left visible by the previous search would satisfy it at once.
        result.setVisibility(View.GONE);
        none.setVisibility(View.GONE);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitFor("search " + key, () -> result.getVisibility() == View.VISIBLE || none.getVisibility() == View.VISIBLE);
        host.idle(200);
    }

    private static View tag(TagFlowLayout flow, int i) {
        return flow.getChildAt(i);
    }

    private static String tagText(TagFlowLayout flow, int i) {
        View v = flow.getChildAt(i);
        if (v == null) return null;
        // A tag is either a TextView itself or a group whose first child is the TextView.
        TextView tv = v instanceof TextView ? (TextView) v : (TextView) ((ViewGroup) v).getChildAt(0);
        return tv.getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        TextView tv = a.findViewById(id);
        // Returns null when the activity has no such view.
        return tv == null ? null : tv.getText().toString();
    }

    private static void clickOk(Dialog dialog) {
        dialog.findViewById(R.id.txt_prompt_ok).performClick();
    }

    /** Taps the clear icon at the end of the search box. */
    private static void clearButton(EditText input) {
        // Sends a single ACTION_UP at x = width − 2, y = height / 2, with no ACTION_DOWN. The test
        // relies on the box acting on the up event alone.
        long t = SystemClock.uptimeMillis();
        input.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, input.getWidth() - 2, input.getHeight() / 2f, 0));
    }
}
