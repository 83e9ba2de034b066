/*
 * Base type for the load-more footer binding. It holds the four state views of
 * view_common_load_more as public final fields and provides the static inflate and bind entry
 * points. It has no bound variables, so callers use it only to reach those views. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding of the list footer of CustomLoadMoreView: one child per load-more state, of which
 * the adapter shows one at a time.
 */
public abstract class ViewCommonLoadMoreBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor, from views the subclass finds by
   * id, and never change afterwards.
   */
  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  /**
   * The views arrive in the order complete, end, fail, loading, matching this parameter list
   * rather than their order in the layout.
   */
  protected ViewCommonLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadCompleteView, FrameLayout loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView, LinearLayout loadMoreLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @NonNull
  public static ViewCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ViewCommonLoadMoreBinding>inflateInternal(inflater, R.layout.view_common_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the footer unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ViewCommonLoadMoreBinding>inflateInternal(inflater, R.layout.view_common_load_more, null, false, component);
  }

  public static ViewCommonLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated view_common_load_more layout.
    return (ViewCommonLoadMoreBinding)bind(component, view, R.layout.view_common_load_more);
  }
}
