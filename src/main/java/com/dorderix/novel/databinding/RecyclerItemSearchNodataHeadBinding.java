/*
 * Declares the typed binding for the header shown when a search finds nothing. It exposes two text
 * views, a guess-book title and a no-data hint. Static factories inflate
 * recycler_item_search_nodata_head or bind an existing view. Overloads without a component forward
 * to their deprecated twins using DataBindingUtil's default component, and the result is returned
 * as this type.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public abstract class RecyclerItemSearchNodataHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtGuessBookTitle;
    @NonNull
    public final TextView txtSearchNoDataHint;
    /**
     * Takes both text views already resolved by the subclass: the title from slot 1 and the hint
     * from slot 2.
     */
    protected RecyclerItemSearchNodataHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtGuessBookTitle, TextView txtSearchNoDataHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtGuessBookTitle = txtGuessBookTitle;
        this.txtSearchNoDataHint = txtSearchNoDataHint;
    }
    @NonNull
    public static RecyclerItemSearchNodataHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemSearchNodataHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated header to root only when attachToRoot is true.
        return ViewDataBinding.<RecyclerItemSearchNodataHeadBinding>inflateInternal(inflater, R.layout.recycler_item_search_nodata_head, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemSearchNodataHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemSearchNodataHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the header detached.
        return ViewDataBinding.<RecyclerItemSearchNodataHeadBinding>inflateInternal(inflater, R.layout.recycler_item_search_nodata_head, null, false, component);
    }
    @NonNull
    public static RecyclerItemSearchNodataHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemSearchNodataHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from recycler_item_search_nodata_head.
        return (RecyclerItemSearchNodataHeadBinding)bind(component, view, R.layout.recycler_item_search_nodata_head);
    }
}
