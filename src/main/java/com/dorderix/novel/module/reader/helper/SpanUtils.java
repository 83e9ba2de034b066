package com.dorderix.novel.module.reader.helper;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * Line builder for the reader's chapter text. Each append becomes the current part; setFontSize
 * and setBold style the current part (its text and the line break after it).
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int partStart = 0;
    private int partEnd = 0;

    public SpanUtils() {
    }

    /**
     * An empty line.
     */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /**
     * The text followed by a line break.
     */
    public SpanUtils appendLine(CharSequence text) {
        SpannableStringBuilder line = new SpannableStringBuilder();
        if (text != null) line.append(text);
        line.append('\n');
        return append(line);
    }

    public SpanUtils append(CharSequence text) {
        partStart = builder.length();
        if (text != null) builder.append(text);
        partEnd = builder.length();
        return this;
    }

    /**
     * Text size of the current part in pixels.
     */
    public SpanUtils setFontSize(int sizePx) {
        return span(new AbsoluteSizeSpan(sizePx, false));
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    private SpanUtils span(Object span) {
        if (partEnd > partStart) {
            builder.setSpan(span, partStart, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
