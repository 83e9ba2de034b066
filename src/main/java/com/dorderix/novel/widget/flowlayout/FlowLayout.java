/*
 * Measures and places children in wrapped rows. onMeasure walks the visible children in order,
 * adding each one's margin-inclusive width, plus horizontalSpacing, to the current row until the
 * next child would pass the width inside the padding; it then sums the row heights with
 * verticalSpacing between rows. onLayout repeats the same walk with the same break test to place
 * each child, mirroring x in RTL. Rows after maxLines are left out of the measured height, and
 * their children get zero bounds. Children must carry MarginLayoutParams, which the layout-params
 * overrides guarantee.
 */
package com.dorderix.novel.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorderix.novel.R;

/**
 * Lays its children out in rows, left to right (right to left in RTL), starting a new row when
 * the next child does not fit. Children's margins are honoured; fl_horizontalSpacing and
 * fl_verticalSpacing (NovelFlowLayout styleable) add space between items and between rows, and
 * fl_maxLines (0 = no limit) hides the rows after that count.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Gap in pixels between neighbouring items of one row; it is never added before a row's first
     * item.
     */
    private int horizontalSpacing;
    /**
     * Gap in pixels between rows; it is added only when another row follows.
     */
    private int verticalSpacing;
    /**
     * Row limit; any value of 0 or less means no limit, since both passes test maxLines > 0.
     */
    private int maxLines;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default gaps are 10 dp converted to pixels and truncated: at density 2.75 this gives 27
        // px. The attributes below override them when present; without attrs, maxLines stays 0.
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (10 * density);
        verticalSpacing = (int) (10 * density);
        if (attrs != null) {
            // The TypedArray is recycled once the three values are read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NovelFlowLayout);
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.NovelFlowLayout_fl_horizontalSpacing, horizontalSpacing);
            verticalSpacing = a.getDimensionPixelSize(R.styleable.NovelFlowLayout_fl_verticalSpacing, verticalSpacing);
            maxLines = a.getInt(R.styleable.NovelFlowLayout_fl_maxLines, 0);
            a.recycle();
        }
    }

    /**
     * Values are pixels, not dp; requestLayout runs both passes again with the new gaps.
     */
    public void setSpacing(int horizontal, int vertical) {
        horizontalSpacing = horizontal;
        verticalSpacing = vertical;
        requestLayout();
    }

    /**
     * 0 or a negative value removes the limit; requestLayout re-measures so hidden rows can come
     * back.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing exceeds Integer.MAX_VALUE, so no row ever breaks and
        // all children share one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0, lineHeight = 0, lines = 0;
        int maxWidth = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the whole parent spec less padding and its own
            // margins, whatever its place in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 guard lets a row's first item in even when it is wider than
            // available, so an oversized child gets a row to itself and no row is ever empty.
            // Example: available 300, spacing 10, row at 200 and a child of 100: 200 + 10 + 100 =
            // 310 > 300, so a new row starts.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > available) {
                // the row is full: count it, then start the next one (unless that is over maxLines)
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
                if (maxLines > 0 && lines >= maxLines) break;
                totalHeight += verticalSpacing;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, which the loop never closes itself; with no visible children
        // everything stays 0 and the size is just the padding.
        maxWidth = Math.max(maxWidth, lineWidth);
        totalHeight += lineHeight;

        int width = maxWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps an EXACTLY size, caps the content size at an AT_MOST size and uses the
        // content size when UNSPECIFIED; the suggested minimum comes from the background or the
        // min width and height.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break against the width actually given, which matches onMeasure's available width
        // when the width spec was not UNSPECIFIED.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // lines counts closed rows as onMeasure does; hideRest turns on once a new row would be
        // past maxLines.
        int x = 0, y = getPaddingTop(), lineHeight = 0, lines = 0;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same break test as onMeasure; once hideRest is set no further rows start, so y stops
            // moving.
            if (!hideRest && x > 0 && x + horizontalSpacing + w > available) {
                lines++;
                if (maxLines > 0 && lines >= maxLines) hideRest = true;
                y += lineHeight + verticalSpacing;
                x = 0;
                lineHeight = 0;
            }
            if (hideRest) {
                // Zero bounds keep hidden children from drawing, while leaving their visibility
                // and their place in the child list unchanged.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (x > 0) x += horizontalSpacing;
            int left = x + lp.leftMargin;
            // RTL counts x from the inner right edge. Example: width 400, no padding, left 0,
            // measured width 80 gives childLeft 320.
            int childLeft = rtl ? (r - l - getPaddingRight() - left - child.getMeasuredWidth())
                    : getPaddingLeft() + left;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params makes addView convert them through
        // generateLayoutParams(LayoutParams); the MarginLayoutParams casts in both passes rely on
        // this.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get their layout_margin attributes read into these params.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Views added in code without params are wrap_content both ways, with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copying keeps the margins when the given params already have them; otherwise only width
        // and height are kept.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
