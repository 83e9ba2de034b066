/*
 * Typed base for the binding of R.layout.activity_book_more_special. It exposes the refresh
 * container and the book list as final public fields, and its static inflate and bind helpers all
 * resolve to that layout.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the special book list: a refreshable list only.
 */
public abstract class ActivityBookMoreSpecialBinding extends ViewDataBinding {
  /**
   * The layout's root view, slot 0 in the implementation, so pull-to-refresh spans the whole
   * screen.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by the id rv_book_more; nothing in the binding sets its adapter or data.
   */
  @NonNull
  public final RecyclerView rvBookMore;

  /**
   * Both fields are assigned once here, with the views that the subclass pulls out of mapBindings.
   */
  protected ActivityBookMoreSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvBookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvBookMore = rvBookMore;
  }

  @NonNull
  public static ActivityBookMoreSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookMoreSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with this layout id; only this form
    // passes root and attachToRoot through.
    return ViewDataBinding.<ActivityBookMoreSpecialBinding>inflateInternal(inflater, R.layout.activity_book_more_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookMoreSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookMoreSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookMoreSpecialBinding>inflateInternal(inflater, R.layout.activity_book_more_special, null, false, component);
  }

  public static ActivityBookMoreSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookMoreSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ActivityBookMoreSpecialBinding)bind(component, view, R.layout.activity_book_more_special);
  }
}
