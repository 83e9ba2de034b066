/*
 * Gives typed access to a dialog layout with two text buttons, btnDialogCancel and btnDialogOk,
 * and provides static factories that produce it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with dialog_book_level_confirm, and every bind overload ends in
 * the base bind call. The generated subclass constructor assigns both final fields.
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
 * Holds the mature-content confirmation dialog and its two buttons.
 */
public abstract class DialogBookLevelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogOk;

  protected DialogBookLevelConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDialogCancel, TextView btnDialogOk) {
    // _localFieldCount is 0 from the subclass, so no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
  }

  @NonNull
  public static DialogBookLevelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookLevelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DialogBookLevelConfirmBinding>inflateInternal(inflater, R.layout.dialog_book_level_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookLevelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookLevelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DialogBookLevelConfirmBinding>inflateInternal(inflater, R.layout.dialog_book_level_confirm, null, false, component);
  }

  public static DialogBookLevelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookLevelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_level_confirm layout; the result is
    // cast to this type.
    return (DialogBookLevelConfirmBinding)bind(component, view, R.layout.dialog_book_level_confirm);
  }
}
