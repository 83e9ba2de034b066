/*
 * Binding base for the recycler_item_comment_empty layout. It exposes no views as fields and
 * carries one bindable Integer, visibility. The subclass's setVisibility stores the value and
 * schedules a rebind that applies it to the root view. The static inflate and bind overloads all
 * resolve through ViewDataBinding using this layout's id.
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

public abstract class RecyclerItemCommentEmptyBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null. A pass unboxes null to 0, which equals View.VISIBLE, so an unset
   * value leaves the row shown.
   */
  @Bindable
  protected Integer mVisibility;

  protected RecyclerItemCommentEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Expects View.VISIBLE, INVISIBLE or GONE, because the value ends up as the argument to the root
   * view's setVisibility.
   */
  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static RecyclerItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCommentEmptyBinding>inflateInternal(inflater, R.layout.recycler_item_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCommentEmptyBinding>inflateInternal(inflater, R.layout.recycler_item_comment_empty, null, false, component);
  }

  public static RecyclerItemCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemCommentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemCommentEmptyBinding)bind(component, view, R.layout.recycler_item_comment_empty);
  }
}
