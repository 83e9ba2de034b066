/*
 * Gives typed access to the refresh container and the list of the activity_purchase_record layout
 * and creates the binding by inflating that layout or by wrapping an existing root. Every overload
 * ends in ViewDataBinding with this layout id, and the overloads without a component argument pass
 * DataBindingUtil's default.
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
 * Binding of the coin or bonus records: a pull-to-refresh list.
 */
public abstract class ActivityPurchaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPurchaseList;

  /**
   * Both views are supplied by a subclass after inflation and stay fixed for the binding's
   * lifetime.
   */
  protected ActivityPurchaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvPurchaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPurchaseList = rvPurchaseList;
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the top view its LayoutParams; the view is attached to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_purchase_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityPurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_purchase_record, null, false, component);
  }

  public static ActivityPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id to the shared bind and casts what it returns.
    return (ActivityPurchaseRecordBinding)bind(component, view, R.layout.activity_purchase_record);
  }
}
