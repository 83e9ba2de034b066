/*
 * Gives typed access to three views of the dialog_pay_no_ready layout: a LinearLayout, a close
 * image and a refresh text. The inflate and bind overloads hand R.layout.dialog_pay_no_ready to
 * ViewDataBinding and cast the result. DialogPayNoReadyBindingImpl fills the final fields through
 * the protected constructor, which takes them in a fixed order unrelated to their slot numbers.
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
 * Binding for dialog_pay_no_ready: an earlier purchase of this item is still being
 * processed; refresh, contact customer service, or close.
 */
public abstract class DialogPayNoReadyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerKefuArea;

  @NonNull
  public final android.widget.ImageView imgDialogLockClose;

  @NonNull
  public final android.widget.TextView txtDialogRefresh;

  /**
   * Order here is containerKefuArea, close image, refresh text; DialogPayNoReadyBindingImpl reads
   * them from slots 4, 3 and 2.
   */
  protected DialogPayNoReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerKefuArea,
      android.widget.ImageView imgDialogLockClose,
      android.widget.TextView txtDialogRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerKefuArea = containerKefuArea;
    this.imgDialogLockClose = imgDialogLockClose;
    this.txtDialogRefresh = txtDialogRefresh;
  }

  @NonNull
  public static DialogPayNoReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayNoReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, possibly null, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogPayNoReadyBinding>inflateInternal(inflater, R.layout.dialog_pay_no_ready, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayNoReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayNoReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters apply.
    return ViewDataBinding.<DialogPayNoReadyBinding>inflateInternal(inflater, R.layout.dialog_pay_no_ready, null, false, component);
  }

  public static DialogPayNoReadyBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayNoReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_pay_no_ready layout.
    return (DialogPayNoReadyBinding) bind(component, view, R.layout.dialog_pay_no_ready);
  }
}
