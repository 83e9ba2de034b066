package com.dorderix.novel.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for grids and lists: {@code space} between neighbouring items (across and along the
 * scroll direction) and {@code endFromSize} at the two outer edges across the scroll direction
 * (left and right of a vertical grid). Every column keeps the same width. For a linear list the
 * space goes between items and endFromSize before the first and after the last one.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private int endFromSize;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
        this.endFromSize = space;
    }

    /**
     * Spacing at the outer edges, in pixels (0 = items touch the edges).
     */
    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        this.endFromSize = endFromSize;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int itemCount = state.getItemCount();

        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            offsetsInGrid(outRect, glm.getOrientation() == RecyclerView.VERTICAL, spanCount, spanIndex, spanSize, group > 0);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) lm;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = sglm.getSpanCount();
            boolean full = lp.isFullSpan();
            offsetsInGrid(outRect, sglm.getOrientation() == RecyclerView.VERTICAL, spanCount,
                    full ? 0 : lp.getSpanIndex(), full ? spanCount : 1, position >= spanCount);
        } else {
            boolean vertical = !(lm instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
            int before = position == 0 ? endFromSize : space;
            int after = position == itemCount - 1 ? endFromSize : 0;
            if (vertical) {
                outRect.set(0, before, 0, after);
            } else {
                outRect.set(before, 0, after, 0);
            }
        }
    }

    /**
     * Item i of n columns gets start = e + i(s - p) and end = p - start, where p = (2e + (n-1)s)/n
     * is each column's share of the spacing; so all columns keep the same width.
     */
    private void offsetsInGrid(Rect outRect, boolean vertical, int spanCount, int spanIndex, int spanSize,
                               boolean notFirstLine) {
        float share = (2f * endFromSize + (spanCount - 1) * space) / spanCount;
        int start = Math.round(endFromSize + spanIndex * (space - share));
        int lastIndex = spanIndex + spanSize - 1;
        int endOfLast = Math.round(share - (endFromSize + lastIndex * (space - share)));
        int lineGap = notFirstLine ? space : 0;
        if (vertical) {
            outRect.set(start, lineGap, endOfLast, 0);
        } else {
            outRect.set(lineGap, start, 0, endOfLast);
        }
    }
}
