/*
 * Holds two bindable values for the bookshelf header, a click listener and a Boolean edit-mode
 * switch, and exposes no child views as fields. Callers set both through the abstract setters,
 * which a subclass implements, and can read them back through the getters. Static factories
 * inflate title_view_bookshelf through inflateInternal or attach to an existing view of that
 * layout through bind. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Binding for title_view_bookshelf, the shelf header: search, rewards and edit in normal mode,
 * cancel in edit mode (isDelete). Clicks go to onHeadClickListener.
 */
public abstract class TitleViewBookshelfBinding extends ViewDataBinding {
  /**
   * Null until setOnHeadClickListener runs.
   */
  @Bindable
  protected com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener mOnHeadClickListener;

  /**
   * A boxed Boolean, so there are three states: true, false and null before any call or after
   * setIsDelete(null).
   */
  @Bindable
  protected Boolean mIsDelete;

  /**
   * No view fields are passed, because every view in this header is reached only through the bound
   * values.
   */
  protected TitleViewBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnHeadClickListener(@Nullable com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener onHeadClickListener);

  @Nullable
  public com.dorderix.novel.module.bookshelf.BookShelfFragment.OnHeadClickListener getOnHeadClickListener() {
    return mOnHeadClickListener;
  }

  /**
   * The parameter is Nullable, so null is accepted as well as true and false.
   */
  public abstract void setIsDelete(@Nullable Boolean isDelete);

  @Nullable
  public Boolean getIsDelete() {
    // Returns the stored object as set. Unboxing it without a null check throws when no value has
    // been set.
    return mIsDelete;
  }

  @NonNull
  public static TitleViewBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the header is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleViewBookshelfBinding>inflateInternal(inflater, R.layout.title_view_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleViewBookshelfBinding>inflateInternal(inflater, R.layout.title_view_bookshelf, null, false, component);
  }

  public static TitleViewBookshelfBinding bind(@NonNull View view) {
    // Uses the default component, so both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated title_view_bookshelf layout.
    return (TitleViewBookshelfBinding) bind(component, view, R.layout.title_view_bookshelf);
  }
}
