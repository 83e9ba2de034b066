/*
 * Gives typed access to the refresh container and list of the fragment_bookstore_home layout,
 * either by inflating that layout or by binding a view that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_bookstore_home. The
 * overloads without a component argument fill it from DataBindingUtil.getDefaultComponent(). A
 * concrete subclass looks up the two views and hands them to the protected constructor.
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

public abstract class FragmentBookstoreHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookstoreHome;

  /**
   * The two views arrive already resolved by the subclass, so this class never searches the view
   * hierarchy itself.
   */
  protected FragmentBookstoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvBookstoreHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvBookstoreHome = rvBookstoreHome;
  }

  @NonNull
  public static FragmentBookstoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookstoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentBookstoreHomeBinding>inflateInternal(inflater, R.layout.fragment_bookstore_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookstoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookstoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookstoreHomeBinding>inflateInternal(inflater, R.layout.fragment_bookstore_home, null, false, component);
  }

  public static FragmentBookstoreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookstoreHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the cast
    // narrows the result to this type.
    return (FragmentBookstoreHomeBinding)bind(component, view, R.layout.fragment_bookstore_home);
  }
}
