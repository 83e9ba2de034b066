package com.dorderix.novel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorderix.novel.R;

/**
 * A text that starts collapsed to a few lines (ending in "…") and shows all of it after
 * updateUI(); the next updateUI() collapses it again.
 * XML: ctv_collapsedLines (default 3), ctv_expanded (CollapsedTextView styleable).
 */
public class CollapsedTextView extends AppCompatTextView {
    private int collapsedLines = 3;
    private boolean expanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView);
            collapsedLines = a.getInt(R.styleable.CollapsedTextView_ctv_collapsedLines, collapsedLines);
            expanded = a.getBoolean(R.styleable.CollapsedTextView_ctv_expanded, false);
            a.recycle();
        }
        apply();
    }

    /**
     * Switches between the collapsed and the full text.
     */
    public void updateUI() {
        expanded = !expanded;
        apply();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    public void setCollapsedLines(int lines) {
        this.collapsedLines = Math.max(1, lines);
        apply();
    }

    private void apply() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(collapsedLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
