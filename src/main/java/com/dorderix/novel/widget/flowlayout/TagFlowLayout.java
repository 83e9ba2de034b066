/*
 * Fills the FlowLayout from a TagAdapter. setAdapter unhooks the old adapter's listener, registers
 * this layout with the new one and rebuilds. Each notifyDataChanged call reaches onChanged, which
 * removes every child and adds one view per item in adapter order, so the rows follow the data
 * order. A tap on a tag passes the view and its item position to whatever OnTagClickListener is
 * set when the tap happens.
 */
package com.dorderix.novel.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout filled from a TagAdapter; a tap on a tag reports its position.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        /**
         * @return true when the click was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        // Unhooking the old adapter stops its notifyDataChanged from rebuilding this layout after
        // the swap.
        if (this.adapter != null) this.adapter.setOnDataChangedListener(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(this);
        // Rebuilds at once; a null adapter leaves the layout empty.
        onChanged();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void onChanged() {
        // Every change is a full rebuild: all tag views are dropped, and getView is asked again
        // for every item.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> tagAdapter, int position) {
        View tag = tagAdapter.getView(this, position, tagAdapter.getItem(position));
        // An item whose getView returns null is skipped; after that, child indexes no longer match
        // the item positions that clicks report.
        if (tag == null) return;
        // A returned view that is still attached elsewhere is detached first, since addView throws
        // for a child that already has a parent.
        if (tag.getParent() instanceof ViewGroup) ((ViewGroup) tag.getParent()).removeView(tag);
        // The listener is read at click time, so one set after the tags are built still gets the
        // taps; position is the adapter index captured here, and onTagClick's result is not used.
        tag.setOnClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
        });
        addView(tag);
    }
}
