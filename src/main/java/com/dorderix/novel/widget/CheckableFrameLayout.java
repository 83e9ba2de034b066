/*
 * Keeps a checked flag on a FrameLayout and shows it as android:state_checked in the drawable
 * state, so selector backgrounds follow it. The flag comes from XML or from setChecked. setChecked
 * and onFinishInflate copy it to direct Checkable children, and each change calls
 * refreshDrawableState, which rebuilds the state through onCreateDrawableState.
 */
package com.dorderix.novel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorderix.novel.R;

/**
 * A FrameLayout with a checked state, used as a tab of the main bar. The state is
 * android:state_checked of its drawable state, so children with android:duplicateParentState or
 * selector drawables follow it; Checkable children are checked along with it.
 * XML: android:checked (CheckableFrameLayout styleable).
 */
public class CheckableFrameLayout extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CheckableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableFrameLayout);
            checked = a.getBoolean(R.styleable.CheckableFrameLayout_android_checked, false);
            a.recycle();
            // The flag was set without setChecked, so the drawable state is rebuilt here. Children
            // are not added yet, so onFinishInflate passes the flag to them.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early, so children are not touched and the drawable state
        // is not rebuilt.
        if (this.checked == checked) return;
        this.checked = checked;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) ((Checkable) child).setChecked(checked);
        }
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) ((Checkable) child).setChecked(checked);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // array super returns; without it there is no room for the added state.
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
