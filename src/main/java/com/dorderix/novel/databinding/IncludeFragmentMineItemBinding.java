/*
 * Declares the binding type for the include_fragment_mine_item layout. It exposes the layout's one
 * TextView with an id and holds a bindable click-listener object, which a concrete subclass
 * receives through setOnItemListener. The static inflate and bind methods create a binding for
 * that layout or attach one to an existing view. The shorter forms pass DataBindingUtil's default
 * binding component to the longer ones.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.module.mine.MineFragment;

public abstract class IncludeFragmentMineItemBinding extends ViewDataBinding {

    public final TextView txtUserId;

    @Bindable
    protected MineFragment.MineItemListener mOnItemListener;

    protected IncludeFragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUserId = txtUserId;
    }
    public abstract void setOnItemListener(@Nullable MineFragment.MineItemListener onItemListener);

    @Nullable
    public MineFragment.MineItemListener getOnItemListener() {
        return mOnItemListener;
    }
    @NonNull
    public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeFragmentMineItemBinding>inflateInternal(inflater, com.dorderix.novel.R.layout.include_fragment_mine_item, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached and
        // its layout params are not resolved against any container.
        return ViewDataBinding.<IncludeFragmentMineItemBinding>inflateInternal(inflater, com.dorderix.novel.R.layout.include_fragment_mine_item, null, false, component);
    }
    public static IncludeFragmentMineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeFragmentMineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout's id and casts the result to this type.
        return (IncludeFragmentMineItemBinding)bind(component, view, com.dorderix.novel.R.layout.include_fragment_mine_item);
    }
}
