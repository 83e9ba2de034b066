/*
 * Declares the typed binding for a report option list item, exposing its single content text view.
 * Static factories inflate recycler_item_report or bind an existing view to it. Each overload
 * without a component argument forwards to the deprecated overload using DataBindingUtil's default
 * component. That overload returns the result as this type.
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

public abstract class RecyclerItemReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtReportContent;
    /**
     * Receives the content view already resolved by the subclass. Callers set its text directly
     * because the layout has no variables.
     */
    protected RecyclerItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtReportContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtReportContent = txtReportContent;
    }
    @NonNull
    public static RecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<RecyclerItemReportBinding>inflateInternal(inflater, R.layout.recycler_item_report, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view without parent layout parameters.
        return ViewDataBinding.<RecyclerItemReportBinding>inflateInternal(inflater, R.layout.recycler_item_report, null, false, component);
    }
    @NonNull
    public static RecyclerItemReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from recycler_item_report.
        return (RecyclerItemReportBinding)bind(component, view, R.layout.recycler_item_report);
    }
}
