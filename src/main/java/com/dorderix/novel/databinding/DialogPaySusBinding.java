/*
 * Gives typed access to two text views of the dialog_pay_sus layout, txtDialogOk and
 * txtRechareCoin. The inflate and bind overloads hand R.layout.dialog_pay_sus to ViewDataBinding
 * and cast the result, and DialogPaySusBindingImpl fills the final fields through the protected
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
 * Binding for dialog_pay_sus, shown after a successful purchase: the coins (and bonus)
 * added, and OK.
 */
public abstract class DialogPaySusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDialogOk;

  /**
   * No binding expression writes this view, so its text stays as the layout sets it until code
   * outside this binding changes it.
   */
  @NonNull
  public final android.widget.TextView txtRechareCoin;

  protected DialogPaySusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtDialogOk,
      android.widget.TextView txtRechareCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogOk = txtDialogOk;
    this.txtRechareCoin = txtRechareCoin;
  }

  @NonNull
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, possibly null, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogPaySusBinding>inflateInternal(inflater, R.layout.dialog_pay_sus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<DialogPaySusBinding>inflateInternal(inflater, R.layout.dialog_pay_sus, null, false, component);
  }

  public static DialogPaySusBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_pay_sus layout.
    return (DialogPaySusBinding) bind(component, view, R.layout.dialog_pay_sus);
  }
}
