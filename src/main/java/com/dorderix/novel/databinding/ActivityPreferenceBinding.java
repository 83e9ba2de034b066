/*
 * Exposes six views of the activity_preference layout as final, non-null fields and creates
 * instances either by inflating that layout or by wrapping a root that was already inflated. Each
 * inflate and bind overload ends in a ViewDataBinding call with the same layout id, supplying
 * DataBindingUtil's default component when the caller passes none.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Holds the gender preference screen: three options, save, skip and back.
 */
public abstract class ActivityPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final ImageView imgCommonTitleBack;

  @NonNull
  public final ShapeLinearLayout prefFemale;

  @NonNull
  public final ShapeLinearLayout prefMale;

  @NonNull
  public final ShapeLinearLayout prefOther;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only a subclass can call this; it receives the views already located in the inflated layout,
   * and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, ImageView imgCommonTitleBack, ShapeLinearLayout prefFemale,
      ShapeLinearLayout prefMale, ShapeLinearLayout prefOther, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.prefFemale = prefFemale;
    this.prefMale = prefMale;
    this.prefOther = prefOther;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the layout's top view even when attachToRoot is
    // false, so its XML size attributes take effect.
    return ViewDataBinding.<ActivityPreferenceBinding>inflateInternal(inflater, R.layout.activity_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the top view's layout_ attributes yield no LayoutParams; whoever attaches the
    // view later provides them.
    return ViewDataBinding.<ActivityPreferenceBinding>inflateInternal(inflater, R.layout.activity_preference, null, false, component);
  }

  public static ActivityPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind is given the expected layout id, and its result is cast to this type.
    return (ActivityPreferenceBinding)bind(component, view, R.layout.activity_preference);
  }
}
