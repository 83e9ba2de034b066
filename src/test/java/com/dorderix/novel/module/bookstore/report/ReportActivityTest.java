/*
 * Tests the report form for comments and for book chapters against the class's local server. Each
 * test reaches ReportActivity, then fillAndSubmit taps a reason row by child index, types the
 * description and presses the view whose text is Submit. Success is read from the latest toast and
 * from which activity is on top afterwards. A missing reason or a blank description must send
 * nothing, and a refusal from the server must leave the form open.
 */
package com.dorderix.novel.module.bookstore.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The tall screen qualifier lays out all reason rows at once; reasons and reasonText use
 * getChildCount and getChildAt, which see only laid-out rows.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReportActivityTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void reportingACommentFromTheDetailSendsTheReasonAndCloses() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Book 109 has comments on the test server.
        BookDetailActivity.go(main, 109);
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("comments", () -> firstComment(detail) != null);
        // The comment's more icon opens a popup window. Robolectric's application shadow returns
        // the latest one, and its report entry opens the form.
        firstComment(detail).findViewById(R.id.img_comment_more).performClick();
        host.idle(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_comment_report).performClick();
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        // Comment reports offer eight reasons, with spam first.
        assertEquals(8, reasons(host, report).getChildCount());
        assertEquals("Spam or advertising", reasonText(report, 0));
        fillAndSubmit(host, report, 0, "Posts a link to another site.");
        // The form closes back to the detail screen, and the toast wording is the one used for
        // comments.
        host.waitFor("closed", () -> host.top() instanceof BookDetailActivity);
        assertEquals("Thank you, we will review this comment", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOnAChapterUsesTheBookReasonsAndCloses() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Opens the form for book 109, chapter 109003; its first reason differs from the comment
        // list's.
        ReportActivity.goBookReport(main, 109, 109003);
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        assertEquals("Typos or errors", reasonText(report, 0));
        fillAndSubmit(host, report, 0, "Two paragraphs repeat.");
        host.waitFor("closed", () -> host.top() instanceof MainActivity);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingIsSentWithoutAReasonOrADescription() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        ReportActivity.goBookReport(main, 109, 109003);
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        // Waits for the reasons but selects none, then submits with text. The null toast
        // afterwards shows nothing was sent.
        reasons(host, report);
        input(report).setText("Something is wrong.");
        submit(report).performClick();
        host.idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Selects the third reason with a description of spaces only, which counts as no
        // description.
        fillAndSubmit(host, report, 2, "   ");
        host.idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void aRefusedReportKeepsTheFormOpen() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        // Comment 999999 is unknown to the server, which refuses the report.
        ReportActivity.goCommentReport(main, 999999);
        ReportActivity report = host.waitForActivity(ReportActivity.class);
        fillAndSubmit(host, report, 1, "Rude.");
        host.waitFor("refused", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Comment not found", ShadowToast.getTextOfLatestToast());
        host.idle(500);
        // After the refusal toast the form is still on top and not finishing.
        assertTrue(host.top() == report && !report.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static void fillAndSubmit(AppHost host, ReportActivity report, int reason, String text) {
        // getChildAt picks a reason by on-screen child index, which matches adapter position while
        // the list is unscrolled. The idle lets the selection apply before typing.
        reasons(host, report).getChildAt(reason).performClick();
        host.idle(100);
        input(report).setText(text);
        submit(report).performClick();
    }

    /**
     * Returns once at least one reason row is laid out.
     */
    private static RecyclerView reasons(AppHost host, Activity report) {
        RecyclerView list = report.findViewById(R.id.rv_report_list);
        host.waitFor("reasons", () -> list.getChildCount() > 0);
        return list;
    }

    private static String reasonText(Activity report, int i) {
        RecyclerView list = report.findViewById(R.id.rv_report_list);
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt_report_content)).getText().toString();
    }

    private static EditText input(Activity report) {
        // Uses the first EditText found depth-first in the window.
        return find(report.getWindow().getDecorView(), EditText.class);
    }

    private static View submit(Activity report) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains "Submit", ignoring case. The
        // first match is taken, and get(0) throws if there is none.
        report.getWindow().getDecorView().findViewsWithText(found, "Submit", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Returns the first laid-out row that holds a comment's more icon, or null while the comments
     * have not arrived. The waitFor above polls on that null.
     */
    private static View firstComment(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_book_detail);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.img_comment_more) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Searches depth-first, checking the root before its children in order, and returns null when
     * no view of the class exists.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T t = find(((ViewGroup) root).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }
}
