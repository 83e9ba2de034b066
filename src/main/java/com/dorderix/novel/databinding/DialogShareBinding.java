/*
 * Exposes the four text views of the dialog_share layout: copy, cancel, Facebook and other.
 * Callers create the binding with an inflate method, which builds the tree through ViewDataBinding
 * for that layout id, or with bind on a view already inflated from it. No variables are declared,
 * so the public fields are the only way for outside code to change the views.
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
 * Binding for dialog_share, the share sheet: Facebook, other apps, copy the link, cancel.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvDialogCancel;

  @NonNull
  public final android.widget.TextView tvFacebook;

  @NonNull
  public final android.widget.TextView tvOther;

  /**
   * The parameters come in field-name order, not tree order; the subclass picks each one from its
   * mapped slot.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCopy,
      android.widget.TextView tvDialogCancel,
      android.widget.TextView tvFacebook,
      android.widget.TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvDialogCancel = tvDialogCancel;
    this.tvFacebook = tvFacebook;
    this.tvOther = tvOther;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * For a view inflated from dialog_share by other means; the default component is passed on.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_share layout.
    return (DialogShareBinding) bind(component, view, R.layout.dialog_share);
  }
}
