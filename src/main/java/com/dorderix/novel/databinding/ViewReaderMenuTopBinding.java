/*
 * Declares the binding for the reader's top menu layout and holds four bindable values: a night
 * flag, a bookshelf flag, a click listener and a status height. Every setter is abstract, so a
 * subclass applies each value to the views, while the getters here return the stored field as it
 * is, which is null until set. Instances come from the static inflate and bind methods, and each
 * of these resolves through ViewDataBinding with the view_reader_menu_top layout.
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
import com.dorderix.novel.module.reader.view.ReaderMenuTopView;

public abstract class ViewReaderMenuTopBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsNight;

  @Bindable
  protected Boolean mIsBookShelf;

  @Bindable
  protected ReaderMenuTopView.OnMenuTopClickListener mOnMenuTopClickListener;

  /**
   * Boxed, so null stands for a height that has not been set.
   */
  @Bindable
  protected Integer mStatusHeight;

  /**
   * No views are passed in or kept as fields, so callers reach the layout only through getRoot or
   * through the bound values.
   */
  protected ViewReaderMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setIsBookShelf(@Nullable Boolean isBookShelf);

  @Nullable
  public Boolean getIsBookShelf() {
    return mIsBookShelf;
  }

  /**
   * Takes a listener of ReaderMenuTopView's own type; storing it and wiring the clicks happen in
   * the subclass.
   */
  public abstract void setOnMenuTopClickListener(
      @Nullable ReaderMenuTopView.OnMenuTopClickListener onMenuTopClickListener);

  @Nullable
  public ReaderMenuTopView.OnMenuTopClickListener getOnMenuTopClickListener() {
    return mOnMenuTopClickListener;
  }

  public abstract void setStatusHeight(@Nullable Integer statusHeight);

  @Nullable
  public Integer getStatusHeight() {
    return mStatusHeight;
  }

  @NonNull
  public static ViewReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReaderMenuTopBinding>inflateInternal(inflater, R.layout.view_reader_menu_top,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ViewReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReaderMenuTopBinding>inflateInternal(inflater, R.layout.view_reader_menu_top,
        null, false, component);
  }

  @NonNull
  public static ViewReaderMenuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ViewReaderMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout id to this type.
    return (ViewReaderMenuTopBinding) bind(component, view, R.layout.view_reader_menu_top);
  }
}
