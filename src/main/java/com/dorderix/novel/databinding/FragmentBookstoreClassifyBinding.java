/*
 * Gives typed access to three views of the fragment_bookstore_classify layout: a
 * SmartRefreshLayout and two RecyclerViews, as final fields. There are no bindable variables, so
 * the binding only serves as typed access to these views. The static factories inflate the layout,
 * or bind to a view already inflated from it, using the default binding component.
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

public abstract class FragmentBookstoreClassifyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassifyList;

  @NonNull
  public final RecyclerView rvClassifyTags;

  /**
   * The subclass passes the root container as refreshLayout along with the two lists. It uses a
   * local field count of 0, so no observable fields are tracked.
   */
  protected FragmentBookstoreClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvClassifyList,
      RecyclerView rvClassifyTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvClassifyList = rvClassifyList;
    this.rvClassifyTags = rvClassifyTags;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBookstoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookstoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookstoreClassifyBinding>inflateInternal(inflater, R.layout.fragment_bookstore_classify, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentBookstoreClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookstoreClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookstoreClassifyBinding>inflateInternal(inflater, R.layout.fragment_bookstore_classify, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bookstore_classify, using the default component.
   */
  public static FragmentBookstoreClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookstoreClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBookstoreClassifyBinding)bind(component, view, R.layout.fragment_bookstore_classify);
  }
}
