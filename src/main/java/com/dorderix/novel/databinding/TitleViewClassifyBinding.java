/*
 * Base type for the genre-tab head bar binding, holding its one variable and the static entry
 * points that inflate or bind the title_view_classify layout. The getter only returns the field,
 * while the setter is abstract so the subclass can also mark it dirty and schedule a rebind. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one.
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
import com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment;

/**
 * Holds the head bar of the genres tab. Its search box calls
 * onHeadClickListener.onClickSearch(View).
 */
public abstract class TitleViewClassifyBinding extends ViewDataBinding {
  @Bindable
  protected BookStoreClassifyFragment.OnHeadClickListener mOnHeadClickListener;

  protected TitleViewClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnHeadClickListener(@Nullable BookStoreClassifyFragment.OnHeadClickListener onHeadClickListener);

  @Nullable
  public BookStoreClassifyFragment.OnHeadClickListener getOnHeadClickListener() {
    return mOnHeadClickListener;
  }

  @NonNull
  public static TitleViewClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged: with attachToRoot true the view is added
    // to root, and with a null root it comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleViewClassifyBinding>inflateInternal(inflater, R.layout.title_view_classify, root, attachToRoot, component);
  }

  @NonNull
  public static TitleViewClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the bar on its own, unattached, so the caller must add it to
    // a parent.
    return ViewDataBinding.<TitleViewClassifyBinding>inflateInternal(inflater, R.layout.title_view_classify, null, false, component);
  }

  public static TitleViewClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated title_view_classify layout.
    return (TitleViewClassifyBinding)bind(component, view, R.layout.title_view_classify);
  }
}
