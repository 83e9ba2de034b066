/*
 * Shares one Typeface across all instances through a static field, made at the first construction
 * from the condensed sans-serif family in bold. It is applied after the superclass has set up the
 * text style.
 */
package com.common.lib.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for figures (scores, counts) in a bold condensed face.
 */
public class FontTextView extends AppCompatTextView {

    private static Typeface typeface;

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Later views reuse the same object instead of calling create again.
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        }
        setTypeface(typeface);
    }
}
