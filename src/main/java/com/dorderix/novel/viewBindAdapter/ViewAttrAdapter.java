package com.dorderix.novel.viewBindAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Data-binding adapters for any View.
 */
public class ViewAttrAdapter {

    /**
     * Background from a resource id: a drawable or a colour resource.
     */
    @BindingAdapter("android:background")
    public static void setBackground(View view, int resId) {
        if (view == null) {
            return;
        }
        view.setBackgroundResource(resId);
    }

    /**
     * Top margin in pixels (e.g. the status bar height).
     */
    @BindingAdapter("app:margin_top")
    public static void setMarginTop(View view, int margin) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
