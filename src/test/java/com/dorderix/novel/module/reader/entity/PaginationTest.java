/*
 * Checks that Pagination cuts text into pages no taller than a 300 by 400 pixel page, loses none
 * of the text and keeps its order. It also covers empty text and a page too short for even one
 * line. Pages are built with the same paint, width and line spacing that layout() later uses to
 * measure them, so a page's measured height can be compared directly with HEIGHT.
 */
package com.dorderix.novel.module.reader.entity;

import static com.dorderix.novel.AppHost.squeeze;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Cutting a chapter's text into pages that each fit the reader's page. */
@RunWith(AppTestRunner.class)
public class PaginationTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /**
     * The page box in pixels; layout() wraps each page at the same WIDTH, so the re-measured
     * height reflects the same line breaks Pagination saw.
     */
    private static final int WIDTH = 300, HEIGHT = 400;
    /**
     * Lines get 9 pixels of extra spacing and a multiplier of 1. Pagination takes them as ADD then
     * MULT, while StaticLayout takes the multiplier first, hence the swapped order in layout().
     */
    private static final float ADD = 9f, MULT = 1f;

    @Test
    public void pagesFitThePageAndTogetherHoldTheWholeTextInOrder() {
        StringBuilder text = new StringBuilder("\nChapter 3: The Bridge\n\n");
        for (int i = 0; i < 40; i++) {
            // substring(0, 10 + i % 25) gives paragraphs of 10 to 34 characters, e.g. i = 3 keeps
            // 13 characters and i = 26 keeps 11, so lines differ in length and page breaks fall at
            // varied points.
            text.append("Paragraph ").append(i).append(" tells how the night went on and on, ".substring(0, 10 + i % 25)).append("\n\n");
        }
        List<CharSequence> pages = new Pagination(text, WIDTH, HEIGHT, paint(), ADD, MULT, false).getPages();
        // Forty paragraphs separated by blank lines at 30-pixel text far exceed one 400-pixel
        // page, so more than three pages shows the text was really split.
        assertTrue(pages.size() > 3);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            CharSequence page = pages.get(i);
            assertTrue("page " + i + " is too tall", layout(page).getHeight() <= HEIGHT);
            // A later page must not open with a newline, so the blank lines between paragraphs are
            // not carried to the top of a page.
            if (i > 0) assertFalse("page " + i + " starts with an empty line", page.charAt(0) == '\n');
            // Pages are rejoined with a newline between them, and both texts pass through squeeze
            // before comparison, so the check is about lost or reordered text.
            joined.append(page).append('\n');
        }
        assertEquals(squeeze(text), squeeze(joined));
    }

    @Test
    public void emptyTextIsOneEmptyPageAndAnOverlongLineStillGetsAPage() {
        // Empty input still yields exactly one empty page rather than an empty list.
        List<CharSequence> empty = new Pagination("", WIDTH, HEIGHT, paint(), ADD, MULT, false).getPages();
        assertEquals(1, empty.size());
        assertEquals("", empty.get(0).toString());
        // a page only one line high: every line goes on a page of its own, none is lost
        List<CharSequence> pages = new Pagination("one\ntwo\nthree", WIDTH, 1, paint(), ADD, MULT, false).getPages();
        // Each of the three lines is kept on a page of its own, in order, so the last page is
        // exactly "three".
        assertEquals(3, pages.size());
        assertEquals("three", pages.get(2).toString());
    }

    private static TextPaint paint() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(30);
        return paint;
    }

    @SuppressWarnings("deprecation")
    private static StaticLayout layout(CharSequence page) {
        // Measures a page with the same paint, width and spacing Pagination was given; the
        // deprecated constructor is why the warning is suppressed.
        return new StaticLayout(page, paint(), WIDTH, Layout.Alignment.ALIGN_NORMAL, MULT, ADD, false);
    }
}
