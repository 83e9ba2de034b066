/*
 * Declares the binding type for a cover cell with an ad flag image, the cover image and the name
 * text, plus the inflate and bind entry points for R.layout.recycler_item_bookdetail_guess. Forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * call inflateInternal or the protected ViewDataBinding.bind. A subclass fixes the three fields
 * through the protected constructor.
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
 * Holds a cover cell of the store's 3-column grid. Nothing is bound.
 */
public abstract class RecyclerItemBookdetailGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookName;

  /**
   * Parameter order is alphabetical by field name, ad flag before thumb, and a subclass has to
   * follow it when handing over views.
   */
  protected RecyclerItemBookdetailGuessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdFlag, ImageView imgBookThumb, TextView txtBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookName = txtBookName;
  }

  @NonNull
  public static RecyclerItemBookdetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookdetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; a RecyclerView adapter passes
    // false and lets the RecyclerView add it.
    return ViewDataBinding.<RecyclerItemBookdetailGuessBinding>inflateInternal(inflater, R.layout.recycler_item_bookdetail_guess, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookdetailGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookdetailGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookdetailGuessBinding>inflateInternal(inflater, R.layout.recycler_item_bookdetail_guess, null, false, component);
  }

  public static RecyclerItemBookdetailGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookdetailGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from recycler_item_bookdetail_guess yields this type.
    return (RecyclerItemBookdetailGuessBinding)bind(component, view, R.layout.recycler_item_bookdetail_guess);
  }
}
