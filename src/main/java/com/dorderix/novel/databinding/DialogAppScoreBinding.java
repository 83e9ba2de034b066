/*
 * Declares the three TextViews of dialog_app_score as public final fields, plus the static
 * factories that create this binding. The inflate overloads reach inflateInternal with
 * R.layout.dialog_app_score. Overloads lacking a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass passes the views to the protected
 * constructor.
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
 * Binding for dialog_app_score, the rating prompt: rate, give feedback, or later.
 */
public abstract class DialogAppScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDialogCancel;

  @NonNull
  public final android.widget.TextView txtDialogOk;

  @NonNull
  public final android.widget.TextView txtDialogOther;

  /**
   * All three parameters are TextViews in field-name order (cancel, ok, other), so a swapped
   * argument would compile and wire the wrong button.
   */
  protected DialogAppScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtDialogCancel,
      android.widget.TextView txtDialogOk,
      android.widget.TextView txtDialogOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogCancel = txtDialogCancel;
    this.txtDialogOk = txtDialogOk;
    this.txtDialogOther = txtDialogOther;
  }

  @NonNull
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the layout to root; otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppScoreBinding>inflateInternal(inflater, R.layout.dialog_app_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogAppScoreBinding>inflateInternal(inflater, R.layout.dialog_app_score, null, false, component);
  }

  public static DialogAppScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_app_score layout.
    return (DialogAppScoreBinding) bind(component, view, R.layout.dialog_app_score);
  }
}
