/*
 * Declares the view fields of the activity_test layout and the static entry points that build
 * them. Every inflate overload ends in inflateInternal with R.layout.activity_test, and both bind
 * overloads wrap an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the five views through the
 * protected constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Holds the developer test screen: three switches and two text views. Its buttons call
 * TestActivity through android:onClick.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnalyticsEvents;

  @NonNull
  public final CheckBox cbConsumeOrder;

  @NonNull
  public final CheckBox cbSettingBg;

  @NonNull
  public final TextView txtPushToken;

  @NonNull
  public final TextView txtSsBuilder;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass each view in
   * that order. Two CheckBoxes or two TextViews in swapped places would still compile and bind the
   * wrong views.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAnalyticsEvents, CheckBox cbConsumeOrder, CheckBox cbSettingBg,
      TextView txtPushToken, TextView txtSsBuilder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnalyticsEvents = cbAnalyticsEvents;
    this.cbConsumeOrder = cbConsumeOrder;
    this.cbSettingBg = cbSettingBg;
    this.txtPushToken = txtPushToken;
    this.txtSsBuilder = txtSsBuilder;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_test layout, so that
    // the mapper builds this layout's binding.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
