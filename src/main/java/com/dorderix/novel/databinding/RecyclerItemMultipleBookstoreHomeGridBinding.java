/*
 * Declares typed handles for the four views of the recycler_item_multiple_bookstore_home_grid
 * layout, along with the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload wraps a view that was
 * inflated earlier. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated forms that take a component. The concrete subclass looks up the views and
 * passes them through the protected constructor.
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
 * Holds a cell of the store's ranking grid; the adapter sets its width and rank badge.
 */
public abstract class RecyclerItemMultipleBookstoreHomeGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookRank;

  /**
   * The fields are final and set only here. The local field count is passed to the runtime
   * unchanged, and the subclass passes 0.
   */
  protected RecyclerItemMultipleBookstoreHomeGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookThumb, TextView txtBookAuthor, TextView txtBookName,
      TextView txtBookRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookThumb = imgBookThumb;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookName = txtBookName;
    this.txtBookRank = txtBookRank;
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. The binding is returned in both
    // cases.
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeGridBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_grid, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeGridBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_grid, null, false, component);
  }

  public static RecyclerItemMultipleBookstoreHomeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout. The layout id lets the runtime
    // choose the matching binding class.
    return (RecyclerItemMultipleBookstoreHomeGridBinding)bind(component, view, R.layout.recycler_item_multiple_bookstore_home_grid);
  }
}
