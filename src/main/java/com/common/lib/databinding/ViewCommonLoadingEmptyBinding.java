/*
 * Holds the icon and the two texts of the view_common_loading_empty layout, and offers static
 * inflate and bind overloads that return them. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * hands R.layout.view_common_loading_empty to ViewDataBinding's inflateInternal or bind, which
 * return the binding for that layout. The three view fields are final and assigned only in the
 * constructor.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Binding of the empty page view_common_loading_empty: icon, tip and refresh button.
 */
public abstract class ViewCommonLoadingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoadingEmptyIcon;

  @NonNull
  public final TextView txtLoadingEmptyRefresh;

  @NonNull
  public final TextView txtLoadingEmptyTip;

  protected ViewCommonLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoadingEmptyIcon, TextView txtLoadingEmptyRefresh, TextView txtLoadingEmptyTip) {
    // _localFieldCount counts the observable fields the subclass listens to;
    // ViewCommonLoadingEmptyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoadingEmptyIcon = imgLoadingEmptyIcon;
    this.txtLoadingEmptyRefresh = txtLoadingEmptyRefresh;
    this.txtLoadingEmptyTip = txtLoadingEmptyTip;
  }

  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false, root only lends layout params and the
    // caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params until it is added somewhere.
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, null, false, component);
  }

  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view) {
    // view must already be the root of this layout. Another layout's root fails the cast in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_common_loading_empty.
    return (ViewCommonLoadingEmptyBinding)bind(component, view, R.layout.view_common_loading_empty);
  }
}
