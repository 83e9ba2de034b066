package com.common.lib.interfaces;

import android.view.View;

/**
 * Click on a view that shows one object.
 */
public interface OnObjectClickListener<T> {
    void onClick(View view, T item);
}
