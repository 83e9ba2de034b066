/*
 * Gives typed, non-null access to four views of the activity_read_history layout and creates the
 * binding either by inflating that layout or by binding a root inflated elsewhere. All six factory
 * overloads reach ViewDataBinding with the same layout id; the ones lacking a component argument
 * fill in DataBindingUtil's default.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the reading history: the total, the clear button
 * (android:onClick="onClickClearHistory") and the pull-to-refresh list.
 */
public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReaderHistoryList;

  @NonNull
  public final TextView txtClearRecord;

  @NonNull
  public final TextView txtHistoryTotal;

  /**
   * A subclass assigns these once from the views found in the inflated layout; the parameter order
   * decides which view lands in which field.
   */
  protected ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvReaderHistoryList, TextView txtClearRecord,
      TextView txtHistoryTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvReaderHistoryList = rvReaderHistoryList;
    this.txtClearRecord = txtClearRecord;
    this.txtHistoryTotal = txtHistoryTotal;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides LayoutParams from the XML even when attachToRoot is false.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the top view gets no LayoutParams until it is added somewhere.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, null, false, component);
  }

  public static ActivityReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind, which is given this layout's id.
    return (ActivityReadHistoryBinding)bind(component, view, R.layout.activity_read_history);
  }
}
