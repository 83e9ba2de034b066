/*
 * Typed base for the comment screen's binding. It holds the refresh container and the comment list
 * as final public fields, and its static inflate and bind helpers all resolve to
 * R.layout.activity_comment.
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
 * Holds the comment list and the write-a-comment bar (android:onClick onClickComment).
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  /**
   * Passed in by the generated implementation; the binding sets no properties on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * No bindable variables exist here, so nothing in the binding feeds data to this list.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  /**
   * The fields are assigned once; _localFieldCount is the number of observable fields the
   * implementation tracks.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCommentList = rvCommentList;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // In this four-argument form, root and attachToRoot decide whether the inflated tree is added
    // to a parent.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from this layout.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
