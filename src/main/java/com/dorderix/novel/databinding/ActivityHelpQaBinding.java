/*
 * Declares the view fields of the help layout and the static entry points that create them. The
 * inflate overloads build R.layout.activity_help_qa through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view tree that already exists. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths end in one
 * library call. The constructor receives views already cast by its subclass, in parameter order,
 * and stores them in final fields that never change afterwards.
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
 * Binding of the help screen: the pull-to-refresh list of questions and the feedback and
 * customer-service buttons under it.
 */
public abstract class ActivityHelpQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCustomer;

  @NonNull
  public final TextView btFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFeedbackList;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the base class sizes
   * its listener storage from it.
   */
  protected ActivityHelpQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCustomer, TextView btFeedback, SmartRefreshLayout refreshLayout,
      RecyclerView rvFeedbackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCustomer = btCustomer;
    this.btFeedback = btFeedback;
    this.refreshLayout = refreshLayout;
    this.rvFeedbackList = rvFeedbackList;
  }

  @NonNull
  public static ActivityHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpQaBinding>inflateInternal(inflater, R.layout.activity_help_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActivityHelpQaBinding>inflateInternal(inflater, R.layout.activity_help_qa, null, false, component);
  }

  public static ActivityHelpQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpQaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, which is why the cast to
    // ActivityHelpQaBinding is expected to hold for a view from activity_help_qa.
    return (ActivityHelpQaBinding)bind(component, view, R.layout.activity_help_qa);
  }
}
