/*
 * Declares the three views of dialog_active (two ImageViews and a PAGView) and the static
 * factories that produce this binding. Inflate overloads end in inflateInternal with
 * R.layout.dialog_active. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the views through the protected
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
 * Binding for dialog_active, the promotion popup: the image, a loading animation over it
 * until the image is ready, and a close button.
 */
public abstract class DialogActiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDialogActive;

  @NonNull
  public final android.widget.ImageView imgDialogActiveClose;

  /**
   * Typed as the libpag PAGView, so the layout must use that class for this id or the subclass's
   * cast fails. The binding neither starts nor stops it.
   */
  @NonNull
  public final org.libpag.PAGView pagView;

  /**
   * Parameters are in field-name order, and the two ImageViews share a type, so swapping them
   * would compile and mix up the image and the close button.
   */
  protected DialogActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgDialogActive,
      android.widget.ImageView imgDialogActiveClose,
      org.libpag.PAGView pagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogActive = imgDialogActive;
    this.imgDialogActiveClose = imgDialogActiveClose;
    this.pagView = pagView;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Takes no parent and does not attach, so the caller places the root itself.
    return ViewDataBinding.<DialogActiveBinding>inflateInternal(inflater, R.layout.dialog_active, null, false, component);
  }

  public static DialogActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_active layout.
    return (DialogActiveBinding) bind(component, view, R.layout.dialog_active);
  }
}
