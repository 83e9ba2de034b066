/*
 * Gives typed access to a dialog layout with five views: a LinearLayout container and four text
 * views. It also provides the inflate and bind factories. Every inflate path ends in
 * ViewDataBinding.inflateInternal with dialog_book_free_insufficient, and every bind path ends in
 * the base bind call. The generated subclass constructor is therefore the only place the final
 * fields receive their views. They are usable as soon as a factory returns.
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
 * Binding for dialog_book_free_insufficient: the used-up free unlocks hint, an optional
 * discount line, the OK button in its clickable container, and cancel.
 */
public abstract class DialogBookFreeInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerOkBtn;

  @NonNull
  public final android.widget.TextView txtBookDiscount;

  @NonNull
  public final android.widget.TextView txtDialogCancel;

  @NonNull
  public final android.widget.TextView txtDialogHint;

  @NonNull
  public final android.widget.TextView txtDialogOk;

  protected DialogBookFreeInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerOkBtn,
      android.widget.TextView txtBookDiscount,
      android.widget.TextView txtDialogCancel,
      android.widget.TextView txtDialogHint,
      android.widget.TextView txtDialogOk) {
    // The base constructor runs first, so the fields below are assigned only after the root and
    // component are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOkBtn = containerOkBtn;
    this.txtBookDiscount = txtBookDiscount;
    this.txtDialogCancel = txtDialogCancel;
    this.txtDialogHint = txtDialogHint;
    this.txtDialogOk = txtDialogOk;
  }

  @NonNull
  public static DialogBookFreeInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookFreeInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<DialogBookFreeInsufficientBinding>inflateInternal(inflater, R.layout.dialog_book_free_insufficient, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookFreeInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookFreeInsufficientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root view.
    return ViewDataBinding.<DialogBookFreeInsufficientBinding>inflateInternal(inflater, R.layout.dialog_book_free_insufficient, null, false, component);
  }

  public static DialogBookFreeInsufficientBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind paths behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookFreeInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_free_insufficient layout.
    return (DialogBookFreeInsufficientBinding) bind(component, view, R.layout.dialog_book_free_insufficient);
  }
}
