/*
 * Gives typed access to the lock icon and title text views of the recycler_item_catalog layout,
 * and creates bindings either by inflating that layout or by wrapping a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.recycler_item_catalog, so the library builds the concrete class that matches this
 * layout.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

public abstract class RecyclerItemCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCatalogLock;

  @NonNull
  public final TextView txtCatalogTitle;

  /**
   * Receives the two views the subclass pulls out of its bindings array. They are public final and
   * this class declares no bindable variable, so callers write to the views directly.
   */
  protected RecyclerItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCatalogLock, TextView txtCatalogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCatalogLock = imgCatalogLock;
    this.txtCatalogTitle = txtCatalogTitle;
  }

  @NonNull
  public static RecyclerItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCatalogBinding>inflateInternal(inflater, R.layout.recycler_item_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent ViewGroup, so the view is not attached and its XML layout params are
    // not resolved against any parent.
    return ViewDataBinding.<RecyclerItemCatalogBinding>inflateInternal(inflater, R.layout.recycler_item_catalog, null, false, component);
  }

  public static RecyclerItemCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type, and the lookup is
    // keyed by this layout id. The view must therefore come from recycler_item_catalog.
    return (RecyclerItemCatalogBinding)bind(component, view, R.layout.recycler_item_catalog);
  }
}
