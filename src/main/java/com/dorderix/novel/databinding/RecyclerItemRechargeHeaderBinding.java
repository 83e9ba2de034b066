/*
 * Declares the typed binding for the recharge header list item, exposing its rounded banner image
 * view. It also provides static factories that either inflate the layout or attach to a view that
 * already exists. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. That twin inflates or binds
 * R.layout.recycler_item_recharge_header and returns the result as this type.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public abstract class RecyclerItemRechargeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgBanner;
    /**
     * Receives the banner view already resolved by the subclass from its bindings array, so
     * imgBanner is set once and never reassigned.
     */
    protected RecyclerItemRechargeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }
    @NonNull
    public static RecyclerItemRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers who never configured one still get a binding for
        // this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<RecyclerItemRechargeHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_recharge_header, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<RecyclerItemRechargeHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_recharge_header, null, false, component);
    }
    @NonNull
    public static RecyclerItemRechargeHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRechargeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the given view having been inflated from
        // recycler_item_recharge_header.
        return (RecyclerItemRechargeHeaderBinding)bind(component, view, R.layout.recycler_item_recharge_header);
    }
}
