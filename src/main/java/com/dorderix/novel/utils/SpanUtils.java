package com.dorderix.novel.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a text from sections, each plain, coloured or sized:
 * {@code SpanUtils.create().addSection(a).addForeColorSection(b, color).showIn(textView)}.
 */
public class SpanUtils {

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        public SpanBuilder addSection(CharSequence text) {
            if (text != null) builder.append(text);
            return this;
        }

        /**
         * A section in the given colour (an ARGB int, not a resource id).
         */
        public SpanBuilder addForeColorSection(CharSequence text, int color) {
            return add(text, new ForegroundColorSpan(color));
        }

        /**
         * A section at an absolute text size in dp.
         */
        public SpanBuilder addAbsSizeSection(CharSequence text, int sizeDp) {
            return add(text, new AbsoluteSizeSpan(sizeDp, true));
        }

        private SpanBuilder add(CharSequence text, Object span) {
            if (text == null || text.length() == 0) return this;
            int start = builder.length();
            builder.append(text);
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return builder;
        }

        public void showIn(TextView textView) {
            if (textView != null) textView.setText(builder);
        }
    }
}
