package com.dorderix.novel.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerView settings shared by several lists.
 */
public class RecyclerViewHelper {

    /**
     * Turns off the item animations, so notifyItemChanged (a like, a checked item) updates the row
     * in place without the cross-fade flicker.
     */
    public static void closeAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator == null) return;
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
