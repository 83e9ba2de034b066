/*
 * Declares the retry TextView of dialog_account_invalid and the static factories that inflate or
 * bind that layout. The overloads without a component argument forward to those with one, passing
 * DataBindingUtil.getDefaultComponent(). All inflation goes through inflateInternal with
 * R.layout.dialog_account_invalid.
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

import com.dorderix.novel.R;

/**
 * Holds the account-invalid dialog and its retry button.
 */
public abstract class DialogAccountInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAccountInvalidRetry;

  /**
   * Only the retry view is public here; the subclass keeps the root and the other TextView in
   * private fields.
   */
  protected DialogAccountInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAccountInvalidRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAccountInvalidRetry = txtAccountInvalidRetry;
  }

  @NonNull
  public static DialogAccountInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountInvalidBinding>inflateInternal(inflater, R.layout.dialog_account_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root.
    return ViewDataBinding.<DialogAccountInvalidBinding>inflateInternal(inflater, R.layout.dialog_account_invalid, null, false, component);
  }

  public static DialogAccountInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_account_invalid layout, so that the
    // mapper returns this layout's binding.
    return (DialogAccountInvalidBinding)bind(component, view, R.layout.dialog_account_invalid);
  }
}
