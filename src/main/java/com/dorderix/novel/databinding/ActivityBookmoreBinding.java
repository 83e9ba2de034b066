/*
 * Typed base for the binding of R.layout.activity_bookmore: three ShapeTextView buttons, a refresh
 * container and a list. The generated implementation hands these in and they are kept as final
 * public fields, and the static inflate and bind helpers all route to that layout.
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
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the tag/type book list: three filter buttons above a refreshable list.
 */
public abstract class ActivityBookmoreBinding extends ViewDataBinding {
  /**
   * Found by its id, and the binding gives it no text, unlike the other two buttons.
   */
  @NonNull
  public final ShapeTextView btAll;

  @NonNull
  public final ShapeTextView btComplete;

  /**
   * Located by its binding tag. The implementation writes its text, so text set on it directly
   * lasts only until the next full rebind.
   */
  @NonNull
  public final ShapeTextView btSerialize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookMore;

  /**
   * The argument order follows the fields, not the binding slots: the implementation passes slots
   * 3, 2, 1, 4 and 5.
   */
  protected ActivityBookmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btAll, ShapeTextView btComplete, ShapeTextView btSerialize,
      SmartRefreshLayout refreshLayout, RecyclerView rvBookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAll = btAll;
    this.btComplete = btComplete;
    this.btSerialize = btSerialize;
    this.refreshLayout = refreshLayout;
    this.rvBookMore = rvBookMore;
  }

  @NonNull
  public static ActivityBookmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only this overload passes root and attachToRoot through to inflateInternal.
    return ViewDataBinding.<ActivityBookmoreBinding>inflateInternal(inflater, R.layout.activity_bookmore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmoreBinding>inflateInternal(inflater, R.layout.activity_bookmore, null, false, component);
  }

  public static ActivityBookmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from this layout.
    return (ActivityBookmoreBinding)bind(component, view, R.layout.activity_bookmore);
  }
}
