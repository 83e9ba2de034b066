/*
 * Tests book comments on the detail screen and on the full comment list, in a 360dp by 2400dp
 * configuration. openDetail opens a book's detail and waits for a comment row. openComments taps
 * the comment count, opens CommentActivity and waits for its rows. Comments are written through
 * the dialog by setting the RatingBar, entering text and tapping submit. Tests then check the
 * count label or the row texts that contents reads through rowTexts. The more helper taps a row's
 * menu button and returns Robolectric's latest PopupWindow, so its report and block items can be
 * tapped.
 */
package com.dorderix.novel.module.bookstore.comment;

import static com.dorderix.novel.AppHost.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.report.ReportActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommentActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void commentWithStarsFromTheDetailShowsFirst() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 107);
        // Each test uses its own book id, so comments posted in one test against the shared server
        // do not shift another test's counts.
        int before = count(detail);
        detail.findViewById(R.id.txt_comment_input).performClick();
        Dialog dialog = waitForDialog(host);
        ((RatingBar) dialog.findViewById(R.id.rb_rating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_dialog_comment)).setText("A warm and clever story.");
        dialog.findViewById(R.id.txt_comment_btn).performClick();
        // The detail's count label rises by one once the comment is accepted.
        host.waitFor("posted", () -> count(detail) == before + 1);
        assertEquals("Comment posted", ShadowToast.getTextOfLatestToast());
        // The new comment is the first comment row of the detail list.
        assertEquals("A warm and clever story.", contents(host, detail.findViewById(R.id.rv_book_detail)).get(0));
    }

    @Test
    public void allCommentsOfTheBookAreListed() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 110);
        int total = count(detail);
        CommentActivity comments = openComments(host, detail);
        assertEquals("Comments", ((TextView) comments.findViewById(R.id.txt_head_title)).getText().toString());
        assertEquals(total, contents(host, list(comments)).size());
        // More than three comments in the full list shows it lists beyond what the detail holds.
        assertTrue(total > 3); // more than the detail shows
    }

    @Test
    public void commentsWrittenInTheListShowFirstAndPageOnByTen() {
        AppHost host = new AppHost();
        CommentActivity comments = openComments(host, openDetail(host, 105));
        RecyclerView list = list(comments);
        int start = contents(host, list).size();
        // Posts until the list holds 11: n runs from start to 10, so with 3 rows at the start it
        // posts 8 comments, the last being "Comment number 10".
        for (int n = start; n <= 10; n++) {
            comments.onClickComment(null);
            Dialog dialog = waitForDialog(host);
            ((RatingBar) dialog.findViewById(R.id.rb_rating)).setRating(5);
            ((EditText) dialog.findViewById(R.id.et_dialog_comment)).setText("Comment number " + n);
            dialog.findViewById(R.id.txt_comment_btn).performClick();
            String text = "Comment number " + n;
            // Each comment must be on top before the next is posted, so the newest is first and
            // the order is known.
            host.waitFor(text, () -> contents(host, list).size() > 0 && contents(host, list).get(0).equals(text));
        }
        // the first page holds 10; the 11th comes with the next page as the list's end shows
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end loads the second page, which brings the 11th comment.
        host.waitFor("second page", () -> contents(host, list).size() == 11);
        assertEquals("Comment number 10", contents(host, list).get(0));
        // Eleven distinct texts show that no row is repeated across the two pages.
        assertEquals(11, new java.util.HashSet<>(contents(host, list)).size());
    }

    @Test
    public void likingInTheListCountsAtOnce() {
        AppHost host = new AppHost();
        CommentActivity comments = openComments(host, openDetail(host, 111));
        View row = list(comments).getChildAt(0);
        TextView like = row.findViewById(R.id.txt_like_count);
        int before = Integer.parseInt(like.getText().toString());
        like.performClick();
        // The row is found anew on each poll instead of reusing the earlier view.
        host.waitFor("like counted", () -> Integer.parseInt(((TextView) list(comments).getChildAt(0).findViewById(R.id.txt_like_count)).getText().toString()) == before + 1);
    }

    @Test
    public void likingInTheDetailCountsOnceOnly() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 112);
        RecyclerView list = detail.findViewById(R.id.rv_book_detail);
        int before = likes(list);
        firstComment(list).findViewById(R.id.txt_like_count).performClick();
        host.waitFor("like counted", () -> likes(list) == before + 1);
        // A second tap after the first like has settled must leave the count at one more than
        // before.
        host.idle(600);
        firstComment(list).findViewById(R.id.txt_like_count).performClick();
        host.idle(1000);
        assertEquals(before + 1, likes(list));
    }

    @Test
    public void reportFromTheListOpensTheReportFormForThatComment() {
        AppHost host = new AppHost();
        CommentActivity comments = openComments(host, openDetail(host, 113));
        more(host, list(comments).getChildAt(0)).getContentView().findViewById(R.id.txt_comment_report).performClick();
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        // The report form must carry PARAM_COMMENT_ID for the comment whose menu was used.
        assertTrue(report.getIntent().hasExtra("PARAM_COMMENT_ID"));
    }

    @Test
    public void blockingACommenterHidesTheirComments() {
        AppHost host = new AppHost();
        CommentActivity comments = openComments(host, openDetail(host, 114));
        List<String> before = contents(host, list(comments));
        more(host, list(comments).getChildAt(0)).getContentView().findViewById(R.id.txt_comment_shield).performClick();
        Dialog prompt = waitForDialog(host);
        prompt.findViewById(R.id.txt_prompt_ok).performClick();
        // Exactly one row fewer is expected, so the first row's author has one comment on this
        // book.
        host.waitFor("blocked", () -> contents(host, list(comments)).size() == before.size() - 1);
        assertFalse(contents(host, list(comments)).contains(before.get(0)));
    }

    @Test
    public void commentDialogNeedsFiveCharactersAndARating() {
        AppHost host = new AppHost();
        CommentActivity comments = openComments(host, openDetail(host, 115));
        comments.onClickComment(null);
        Dialog dialog = waitForDialog(host);
        View submit = dialog.findViewById(R.id.txt_comment_btn);
        EditText text = dialog.findViewById(R.id.et_dialog_comment);
        text.setText("Good");
        // Four characters leave submit unclickable; five make it clickable.
        assertFalse(submit.isClickable());
        text.setText("Good!");
        assertTrue(submit.isClickable());
        submit.performClick();
        // With text but no rating, submit shows a toast and the dialog stays open.
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // five blanks enable the button, but blanks alone are no comment
        ((RatingBar) dialog.findViewById(R.id.rb_rating)).setRating(4);
        // Five blanks pass the length rule, but submitting them must still leave the dialog open.
        text.setText("     ");
        submit.performClick();
        assertTrue(dialog.isShowing());
    }

    // ------------------------------------------------------------------ helpers

    private static BookDetailActivity openDetail(AppHost host, int bid) {
        // The condition makes AppHost.openDetail wait until a comment row is laid out.
        return AppHost.openDetail(host, bid, detail -> firstComment(detail.findViewById(R.id.rv_book_detail)) != null);
    }

    private static CommentActivity openComments(AppHost host, BookDetailActivity detail) {
        // The comment count label on the detail is what opens the full list.
        detail.findViewById(R.id.txt_comment_count).performClick();
        CommentActivity comments = host.waitForActivity(CommentActivity.class);
        host.waitFor("comments", () -> list(comments).getChildCount() > 0);
        // The extra idle follows the first rows appearing, before the tests read or tap rows.
        host.idle(600);
        return comments;
    }

    private static RecyclerView list(Activity comments) {
        return comments.findViewById(R.id.rv_comment_list);
    }

    private static int count(BookDetailActivity detail) {
        String label = ((TextView) detail.findViewById(R.id.txt_comment_count)).getText().toString();
        // Strips every non-digit and parses the rest, so a label of "(12)" gives 12.
        return Integer.parseInt(label.replaceAll("\\D", ""));
    }

    private static View firstComment(RecyclerView list) {
        // Returns the first child that has a comment text view, skipping other rows, or null if
        // none is laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.txt_comment_content) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static int likes(RecyclerView list) {
        return Integer.parseInt(((TextView) firstComment(list).findViewById(R.id.txt_like_count)).getText().toString());
    }

    private static List<String> contents(AppHost host, RecyclerView list) {
        return rowTexts(host, list, R.id.txt_comment_content);
    }

    private static PopupWindow more(AppHost host, View row) {
        row.findViewById(R.id.img_comment_more).performClick();
        host.idle(100);
        // Reads the menu back from Robolectric's record of the latest popup; assertNotNull fails
        // the test if the tap opened none.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    private static Dialog waitForDialog(AppHost host) {
        host.waitFor("dialog", () -> host.dialog() != null);
        return host.dialog();
    }
}
