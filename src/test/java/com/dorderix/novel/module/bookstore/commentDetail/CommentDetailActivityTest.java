/*
 * Robolectric tests drive the comment detail screen against a local server started once for the
 * class. Each test opens a book's detail page through AppHost and taps a comment whose reply count
 * is not zero, which opens CommentDetailActivity. The test then acts through that screen's views
 * and polls its reply list. The helpers sort the attached RecyclerView rows by the ids they hold.
 * A row with txt_replie_count is a comment (the header on the comment screen), and a row without
 * it but with txt_like_count is a reply. Each test opens a different book id on the shared server.
 */
package com.dorderix.novel.module.bookstore.commentDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The helpers only scan attached children through getChildCount, so the tall screen qualifier lets
 * more rows be laid out and found without scrolling.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommentDetailActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once per class, so replies and likes posted by one test stay on the server for
        // later tests.
        AppHost.startServer();
    }

    @Test
    public void aCommentShowsInFullWithItsRepliesAndTakesAReply() {
        AppHost host = new AppHost();
        BookDetailActivity detail = openDetail(host, 117);
        View first = repliedComment(detail.findViewById(R.id.rv_book_detail));
        // Captured before the click so the header on the comment screen can be matched against the
        // comment that was tapped.
        String content = ((TextView) first.findViewById(R.id.txt_comment_content)).getText().toString();
        first.performClick();
        CommentDetailActivity comment = host.waitForActivity(CommentDetailActivity.class);
        // Replies load asynchronously, so this polls until at least one reply row is attached
        // before reading the screen.
        host.waitFor("replies", () -> replies(comment).size() > 0);
        assertEquals("Comment details", ((TextView) comment.findViewById(R.id.txt_head_title)).getText().toString());
        assertEquals(content, ((TextView) header(comment).findViewById(R.id.txt_comment_content)).getText().toString());
        int before = replies(comment).size();
        String count = replyCount(comment);

        ((EditText) comment.findViewById(R.id.et_reply)).setText("Thanks, adding it to my list.");
        // The handler is called directly with a null view, so it must not depend on its argument.
        comment.onClickCommitReply(null);
        host.waitFor("reply listed", () -> replies(comment).size() == before + 1);
        assertEquals("Thanks, adding it to my list.", replies(comment).get(before));
        assertEquals("Reply posted", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) comment.findViewById(R.id.et_reply)).getText().toString());
        // Both counts are reduced to their digits before comparing; a text such as "3 replies"
        // becomes 3, and the new text must then yield 4.
        assertEquals(Integer.parseInt(count.replaceAll("\\D", "")) + 1, Integer.parseInt(replyCount(comment).replaceAll("\\D", "")));
    }

    @Test
    public void likingAReplyCountsIt() {
        AppHost host = new AppHost();
        CommentDetailActivity comment = openRepliedComment(host, 118);
        int before = likes(replyRow(comment));
        replyRow(comment).findViewById(R.id.txt_like_count).performClick();
        // The new count shows up asynchronously, so a poll is used instead of an immediate assert.
        host.waitFor("reply like counted", () -> likes(replyRow(comment)) == before + 1);
    }

    @Test
    public void likingTheCommentCountsItAndTheDetailBelowFollows() {
        AppHost host = new AppHost();
        CommentDetailActivity comment = openRepliedComment(host, 108);
        int before = likes(header(comment));
        header(comment).findViewById(R.id.txt_like_count).performClick();
        host.waitFor("comment like counted", () -> likes(header(comment)) == before + 1);
        // Finishing the comment screen returns to the detail page, which must reload its comment
        // list for the like to appear there.
        comment.finish();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("detail reloaded", () -> likes(repliedComment(detail.findViewById(R.id.rv_book_detail))) == before + 1);
    }

    @Test
    public void sendingFromTheKeyboardRepliesAndBlankInputSendsNothing() {
        AppHost host = new AppHost();
        CommentDetailActivity comment = openRepliedComment(host, 120);
        int before = replies(comment).size();
        EditText input = comment.findViewById(R.id.et_reply);
        input.setText("   ");
        // The text is only spaces, so sending it must add no reply.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // An absence cannot be awaited, so a fixed idle gives any wrongly posted reply time to
        // show before the count is checked.
        host.idle(1000);
        assertEquals(before, replies(comment).size());
        input.setText("Chapter twelve is the best.");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.waitFor("reply listed", () -> replies(comment).size() == before + 1);
        assertTrue(replies(comment).contains("Chapter twelve is the best."));
    }

    // ------------------------------------------------------------------ helpers

    private static BookDetailActivity openDetail(AppHost host, int bid) {
        // The detail page counts as ready only once a comment with replies is attached, because
        // every caller clicks or reads that row next.
        return AppHost.openDetail(host, bid, detail -> repliedComment(detail.findViewById(R.id.rv_book_detail)) != null);
    }

    /** Opens the comment of the book that has a reply (the seed data gives one to each book). */
    private static CommentDetailActivity openRepliedComment(AppHost host, int bid) {
        BookDetailActivity detail = openDetail(host, bid);
        repliedComment(detail.findViewById(R.id.rv_book_detail)).performClick();
        CommentDetailActivity comment = host.waitForActivity(CommentDetailActivity.class);
        host.waitFor("replies", () -> replyRow(comment) != null);
        // The extra idle lets the list settle after the first reply row attaches, so later reads
        // of counts see the loaded data.
        host.idle(600);
        return comment;
    }

    /**
     * Returns the first attached row holding a reply count, which is a comment row, or null when
     * none is attached.
     */
    private static View firstComment(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.txt_replie_count) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static View repliedComment(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView count = list.getChildAt(i).findViewById(R.id.txt_replie_count);
            // The digits are matched against "0*", so a text with no digits or only zeros is
            // skipped; a text such as "Replies (12)" yields "12" and its row is returned.
            if (count != null && !count.getText().toString().replaceAll("\\D", "").matches("0*")) return list.getChildAt(i);
        }
        return null;
    }

    private static View header(Activity comment) {
        return firstComment(comment.findViewById(R.id.rv_reply_list));
    }

    private static View replyRow(Activity comment) {
        RecyclerView list = comment.findViewById(R.id.rv_reply_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A reply row is the first attached row that has a like count but no reply count, so
            // the header is never chosen.
            if (row.findViewById(R.id.txt_replie_count) == null && row.findViewById(R.id.txt_like_count) != null) return row;
        }
        return null;
    }

    private static List<String> replies(Activity comment) {
        RecyclerView list = comment.findViewById(R.id.rv_reply_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The header shares the content id with replies, so it is skipped to keep the list to
            // replies only.
            if (row.findViewById(R.id.txt_replie_count) != null) continue;
            TextView tv = row.findViewById(R.id.txt_comment_content);
            if (tv != null) out.add(tv.getText().toString());
        }
        return out;
    }

    private static String replyCount(Activity comment) {
        return ((TextView) header(comment).findViewById(R.id.txt_replie_count)).getText().toString();
    }

    private static int likes(View row) {
        // The like text must be plain digits, or parseInt throws NumberFormatException.
        return Integer.parseInt(((TextView) row.findViewById(R.id.txt_like_count)).getText().toString());
    }
}
