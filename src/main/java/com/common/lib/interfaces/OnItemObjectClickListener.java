package com.common.lib.interfaces;

import android.view.View;

/**
 * Click on an item of a list: the clicked view, the item's position and the item.
 */
public interface OnItemObjectClickListener<T> {
    void onItemClick(View view, int position, T item);
}
