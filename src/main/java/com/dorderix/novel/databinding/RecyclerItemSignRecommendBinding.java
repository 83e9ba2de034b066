/*
 * Exposes the readers-line text view of a recommended-book row and holds a bindable BookInfo
 * value. Static factories inflate recycler_item_sign_recommend or attach to an existing view of
 * that layout, always through inflateInternal or bind. A caller sets bookInfo through the abstract
 * setter, and the subclass writes the cover and name from it. getBookInfo returns whatever was
 * last set.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for recycler_item_sign_recommend: a recommended book's cover and name from bookInfo,
 * and the readers line SignRecommendAdapter sets.
 */
public abstract class RecyclerItemSignRecommendBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly. The cover and name views are written from bookInfo and
   * stay inside the subclass.
   */
  @NonNull
  public final android.widget.TextView txtContinueReading;

  /**
   * Null until setBookInfo runs, and the subclass reads it when binding.
   */
  @Bindable
  protected com.dorderix.novel.module.reader.entity.BookInfo mBookInfo;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass shown
   * passes 0.
   */
  protected RecyclerItemSignRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtContinueReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContinueReading = txtContinueReading;
  }

  /**
   * The parameter is Nullable. The subclass shown stores null as given and binds null cover and
   * name values.
   */
  public abstract void setBookInfo(@Nullable com.dorderix.novel.module.reader.entity.BookInfo bookInfo);

  @Nullable
  public com.dorderix.novel.module.reader.entity.BookInfo getBookInfo() {
    // Returns the stored reference as it was set, or null.
    return mBookInfo;
  }

  @NonNull
  public static RecyclerItemSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<RecyclerItemSignRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_sign_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemSignRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemSignRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_sign_recommend, null, false, component);
  }

  public static RecyclerItemSignRecommendBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemSignRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_sign_recommend layout.
    return (RecyclerItemSignRecommendBinding) bind(component, view, R.layout.recycler_item_sign_recommend);
  }
}
