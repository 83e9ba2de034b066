/*
 * Gives typed access to the three views of the recycler_item_multiple_bookstore_home_grid_2x6
 * cell: the imgAdFlag and imgBookThumb images and the txtBookName text. The inflate overloads
 * create a cell from that layout, optionally under a parent and with the attach flag, while bind
 * wraps a cell already inflated from it. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones. The views reach the final fields
 * only through the protected constructor, which a concrete subclass calls after locating them.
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

/**
 * Holds a cell of the store's two-row sideways grid.
 */
public abstract class RecyclerItemMultipleBookstoreHomeGrid2x6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookName;

  /**
   * Stores the three views passed in. A subclass must pass them in the order imgAdFlag,
   * imgBookThumb, txtBookName, because the types alone do not tell the two images apart.
   */
  protected RecyclerItemMultipleBookstoreHomeGrid2x6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdFlag, ImageView imgBookThumb, TextView txtBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookName = txtBookName;
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeGrid2x6Binding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_grid_2x6, root, attachToRoot, component);
  }

  /**
   * Creates a cell with no parent, so it has no layout parameters until a parent adds it.
   */
  @NonNull
  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeGrid2x6Binding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_grid_2x6, null, false, component);
  }

  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the protected ViewDataBinding.bind, which is typed as the base binding.
   */
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGrid2x6Binding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemMultipleBookstoreHomeGrid2x6Binding)bind(component, view, R.layout.recycler_item_multiple_bookstore_home_grid_2x6);
  }
}
