/*
 * Exposes the cover image of a recycler_item_book_lately_record item, along with the static
 * factories that inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil's default component. All inflate paths end in inflateInternal with this layout
 * id. bind casts the base class's result to this type.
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

/**
 * Binding for recycler_item_book_lately_record, one cover of the recently-read strip.
 */
public abstract class RecyclerItemBookLatelyRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBookThumb;

  /**
   * Receives the cover ImageView that the concrete binding found by id. The field is final and set
   * only here.
   */
  protected RecyclerItemBookLatelyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBookThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookThumb = imgBookThumb;
  }

  @NonNull
  public static RecyclerItemBookLatelyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookLatelyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookLatelyRecordBinding>inflateInternal(inflater, R.layout.recycler_item_book_lately_record, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookLatelyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookLatelyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied against
    // any container.
    return ViewDataBinding.<RecyclerItemBookLatelyRecordBinding>inflateInternal(inflater, R.layout.recycler_item_book_lately_record, null, false, component);
  }

  public static RecyclerItemBookLatelyRecordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recycler_item_book_lately_record layout for the
    // base bind to build this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookLatelyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_book_lately_record layout.
    return (RecyclerItemBookLatelyRecordBinding) bind(component, view, R.layout.recycler_item_book_lately_record);
  }
}
