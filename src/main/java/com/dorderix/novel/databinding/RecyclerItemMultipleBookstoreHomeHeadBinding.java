/*
 * Exposes the single Banner view of the recycler_item_multiple_bookstore_home_head layout and the
 * static ways to create or wrap it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those end in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads look up a binding for a
 * view that is already inflated. The concrete subclass sets the banner field once through the
 * constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.youth.banner.Banner;

/**
 * Holds the banner header of a store tab.
 */
public abstract class RecyclerItemMultipleBookstoreHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Stores the Banner that the subclass found. The field is final, so it cannot be reassigned
   * later.
   */
  protected RecyclerItemMultipleBookstoreHomeHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers choose only the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null and attachToRoot is false, the view is inflated detached.
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeHeadBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeHeadBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_head, null, false, component);
  }

  public static RecyclerItemMultipleBookstoreHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout, because the runtime matches it by the layout id given
    // here.
    return (RecyclerItemMultipleBookstoreHomeHeadBinding)bind(component, view, R.layout.recycler_item_multiple_bookstore_home_head);
  }
}
