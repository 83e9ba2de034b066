/*
 * Exposes the six views of the recycler_item_multiple_bookstore_list_desc layout: two images and
 * four text fields for the name, description, tag and visit count. It also gives the static ways
 * to create or wrap this binding. The inflate overloads without a component insert
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal for this layout.
 * The bind overloads look up the binding of a view inflated from it. The concrete subclass
 * supplies all six views through the protected constructor.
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
 * Holds a book row with description, first tag and visit count.
 */
public abstract class RecyclerItemMultipleBookstoreListDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookAllvisit;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookTag;

  /**
   * The parameters follow the alphabetical order of the fields. The subclass has to pass its array
   * slots in exactly this order.
   */
  protected RecyclerItemMultipleBookstoreListDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdFlag, ImageView imgBookThumb, TextView txtBookAllvisit,
      TextView txtBookDesc, TextView txtBookName, TextView txtBookTag) {
    // Lets the runtime set itself up for the number of local fields the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookAllvisit = txtBookAllvisit;
    this.txtBookDesc = txtBookDesc;
    this.txtBookName = txtBookName;
    this.txtBookTag = txtBookTag;
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreListDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreListDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one bind uses, so that views inflated here can be wrapped
    // again later.
    return ViewDataBinding.<RecyclerItemMultipleBookstoreListDescBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_list_desc, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreListDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreListDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreListDescBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_list_desc, null, false, component);
  }

  public static RecyclerItemMultipleBookstoreListDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleBookstoreListDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the runtime returns a binding for this layout, which needs the view to
    // be this layout's root.
    return (RecyclerItemMultipleBookstoreListDescBinding)bind(component, view, R.layout.recycler_item_multiple_bookstore_list_desc);
  }
}
