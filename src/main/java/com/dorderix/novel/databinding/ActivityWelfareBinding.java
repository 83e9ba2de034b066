/*
 * Declares the ten views of activity_welfare as public final fields, plus the static factories
 * that create the binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_welfare, and each bind overload wraps an already inflated root. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * hands the views to the protected constructor, which only stores them.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for activity_welfare: the sign-in block, the watch-a-video task (claim area or
 * countdown) and the task list, inside a pull-to-refresh layout.
 */
public abstract class ActivityWelfareBinding extends ViewDataBinding {
  /**
   * The binding sets no visibility on this container or on containerUnReceiveArea, so code outside
   * it decides which one shows.
   */
  @NonNull
  public final android.widget.LinearLayout containerReceiveArea;

  @NonNull
  public final android.widget.LinearLayout containerUnReceiveArea;

  /**
   * The refresh layout is the root of the layout; the subclass reads it from slot 0.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWelfare;

  @NonNull
  public final android.widget.TextView txtWatchAdBtnText1;

  @NonNull
  public final android.widget.TextView txtWatchAdBtnText2;

  /**
   * Typed as the app's CountdownView, so the layout must declare that class for this id or the
   * cast in the subclass fails.
   */
  @NonNull
  public final com.dorderix.novel.widget.CountdownView txtWatchAdCountdown;

  @NonNull
  public final android.widget.TextView txtWatchAdDesc;

  @NonNull
  public final android.widget.TextView txtWatchAdTitle;

  /**
   * A custom WelfareSignView from the welfare module. Like the other fields, it is cast from the
   * inflated view and has no expression bound to it.
   */
  @NonNull
  public final com.dorderix.novel.module.welfare.view.WelfareSignView viewSign;

  /**
   * Parameters follow the field names alphabetically. Several of them share the TextView type, so
   * a wrong order would compile and bind the wrong views.
   */
  protected ActivityWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerReceiveArea,
      android.widget.LinearLayout containerUnReceiveArea,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvWelfare,
      android.widget.TextView txtWatchAdBtnText1,
      android.widget.TextView txtWatchAdBtnText2,
      com.dorderix.novel.widget.CountdownView txtWatchAdCountdown,
      android.widget.TextView txtWatchAdDesc,
      android.widget.TextView txtWatchAdTitle,
      com.dorderix.novel.module.welfare.view.WelfareSignView viewSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerReceiveArea = containerReceiveArea;
    this.containerUnReceiveArea = containerUnReceiveArea;
    this.refreshLayout = refreshLayout;
    this.rvWelfare = rvWelfare;
    this.txtWatchAdBtnText1 = txtWatchAdBtnText1;
    this.txtWatchAdBtnText2 = txtWatchAdBtnText2;
    this.txtWatchAdCountdown = txtWatchAdCountdown;
    this.txtWatchAdDesc = txtWatchAdDesc;
    this.txtWatchAdTitle = txtWatchAdTitle;
    this.viewSign = viewSign;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to its
    // container.
    return ViewDataBinding.<ActivityWelfareBinding>inflateInternal(inflater, R.layout.activity_welfare, null, false, component);
  }

  public static ActivityWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_welfare layout.
    return (ActivityWelfareBinding) bind(component, view, R.layout.activity_welfare);
  }
}
