package com.dorderix.novel.module.reader.entity;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a chapter's text into pages. The text is laid out once at the page width with the paint
 * and line spacing the reader's TextView uses; consecutive lines then go on one page while the
 * page's lines fit the page height. Each page is a slice of the text (spans kept), starting at a
 * line start, so a page laid out alone at the same width breaks into the same lines.
 * Note the argument order: spacing add before spacing mult (StaticLayout takes mult first).
 */
public class Pagination {
    private final List<CharSequence> pages = new ArrayList<>();

    public Pagination(CharSequence text, int width, int height, TextPaint paint,
                      float spacingAdd, float spacingMult, boolean includePad) {
        if (text == null) text = "";
        layout(text, Math.max(1, width), height, paint, spacingAdd, spacingMult, includePad);
    }

    @SuppressWarnings("deprecation")
    private void layout(CharSequence text, int width, int height, TextPaint paint,
                        float spacingAdd, float spacingMult, boolean includePad) {
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                spacingMult, spacingAdd, includePad);
        int lineCount = layout.getLineCount();
        if (lineCount == 0 || height <= 0) {
            pages.add(text);
            return;
        }
        int line = 0;
        while (line < lineCount) {
            // A page other than the first does not start with empty separator lines.
            if (!pages.isEmpty()) {
                while (line < lineCount && isBlank(text, layout.getLineStart(line), layout.getLineEnd(line))) {
                    line++;
                }
                if (line >= lineCount) break;
            }
            int first = line;
            int top = layout.getLineTop(first);
            // At least one line per page, even if that line alone is taller than the page.
            int last = first;
            while (last + 1 < lineCount && layout.getLineBottom(last + 1) - top <= height) {
                last++;
            }
            int start = layout.getLineStart(first);
            int end = layout.getLineEnd(last);
            // Without its closing line break the page has no empty line after its last one.
            if (end > start && text.charAt(end - 1) == '\n') end--;
            if (!isBlank(text, start, end) || pages.isEmpty()) {
                pages.add(text.subSequence(start, end));
            }
            line = last + 1;
        }
    }

    private static boolean isBlank(CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    /**
     * The pages in reading order; never empty (an empty text gives one empty page).
     */
    public List<CharSequence> getPages() {
        return pages;
    }
}
