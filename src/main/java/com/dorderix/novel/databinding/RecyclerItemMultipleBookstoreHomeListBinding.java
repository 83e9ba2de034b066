/*
 * Declares handles for the ad flag, the thumbnail and the name in the
 * recycler_item_multiple_bookstore_home_list layout, plus the static ways to create them. The
 * inflate overloads without a component add DataBindingUtil's default component and delegate to
 * inflateInternal with this layout id. The bind overloads wrap a view that already holds this
 * layout. The subclass looks up the three views and passes them in the constructor, in the order
 * the fields are declared.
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
 * Holds a cover of a sideways book row (store, search guesses, detail guesses).
 */
public abstract class RecyclerItemMultipleBookstoreHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookName;

  /**
   * The subclass passes the arguments in the order ad flag, thumbnail, name. Each view is stored
   * once in a final field.
   */
  protected RecyclerItemMultipleBookstoreHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdFlag, ImageView imgBookThumb, TextView txtBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookName = txtBookName;
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeListBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeListBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_list, null, false, component);
  }

  public static RecyclerItemMultipleBookstoreHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view came from another layout, the cast fails or the runtime rejects it, so callers
    // must pass this layout's root.
    return (RecyclerItemMultipleBookstoreHomeListBinding)bind(component, view, R.layout.recycler_item_multiple_bookstore_home_list);
  }
}
