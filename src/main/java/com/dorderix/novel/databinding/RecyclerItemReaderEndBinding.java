/*
 * Holds the three child views of the end-page recommendation row as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in inflateInternal with the same layout id, and the overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass fills the fields from its
 * mapped view array.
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
 * Binding for recycler_item_reader_end: one recommended book on the end page (cover, ad
 * flag, name). ReaderEndAdapter fills it.
 */
public abstract class RecyclerItemReaderEndBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAdFlag;

  @NonNull
  public final android.widget.ImageView imgBookThumb;

  @NonNull
  public final android.widget.TextView txtBookName;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass shown
   * passes 0 because nothing here is observed.
   */
  protected RecyclerItemReaderEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgAdFlag,
      android.widget.ImageView imgBookThumb,
      android.widget.TextView txtBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and marked NonNull, so the caller must pass every view that the
    // layout holds.
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookName = txtBookName;
  }

  @NonNull
  public static RecyclerItemReaderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params. The row
    // is not added to it, and the caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<RecyclerItemReaderEndBinding>inflateInternal(inflater, R.layout.recycler_item_reader_end, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemReaderEndBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent there is no container to build layout params from, so the root's layout_
    // attributes are dropped.
    return ViewDataBinding.<RecyclerItemReaderEndBinding>inflateInternal(inflater, R.layout.recycler_item_reader_end, null, false, component);
  }

  public static RecyclerItemReaderEndBinding bind(@NonNull View view) {
    // Both bind overloads go through the same path, differing only in the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemReaderEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_reader_end layout.
    return (RecyclerItemReaderEndBinding) bind(component, view, R.layout.recycler_item_reader_end);
  }
}
