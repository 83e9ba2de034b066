/*
 * Gives typed access to a RecyclerView and its SmartRefreshLayout container in the
 * activity_smartrefresh_recycleview layout. It builds the binding by inflating that layout or by
 * binding an existing root. Every overload reaches ViewDataBinding with that layout id; the
 * overloads without a component argument use DataBindingUtil's default one.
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
 * Binding of a plain pull-to-refresh list (the messages screen).
 */
public abstract class ActivitySmartrefreshRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The recycler view comes before the refresh layout here, the reverse of the purchase-record
   * binding, so a subclass passing views must keep this order.
   */
  protected ActivitySmartrefreshRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySmartrefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartrefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the top view LayoutParams even if the view is not attached to it.
    return ViewDataBinding.<ActivitySmartrefreshRecycleviewBinding>inflateInternal(inflater, R.layout.activity_smartrefresh_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartrefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartrefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<ActivitySmartrefreshRecycleviewBinding>inflateInternal(inflater, R.layout.activity_smartrefresh_recycleview, null, false, component);
  }

  public static ActivitySmartrefreshRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartrefreshRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the shared bind returns for this layout id.
    return (ActivitySmartrefreshRecycleviewBinding)bind(component, view, R.layout.activity_smartrefresh_recycleview);
  }
}
