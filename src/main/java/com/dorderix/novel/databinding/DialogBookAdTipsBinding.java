/*
 * Gives typed access to a layout with a cover ImageView and two text views, and provides the
 * static factories that produce it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the dialog_book_ad_tips layout, and the bind overloads
 * reach the base bind call. Either way, the generated subclass constructor assigns the three final
 * fields once.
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
 * Binding for dialog_book_ad_tips: the book cover, the free-unlock count and an OK button.
 */
public abstract class DialogBookAdTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBookThumb;

  @NonNull
  public final android.widget.TextView txtDialogOk;

  @NonNull
  public final android.widget.TextView txtFreeCount;

  protected DialogBookAdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBookThumb,
      android.widget.TextView txtDialogOk,
      android.widget.TextView txtFreeCount) {
    // _localFieldCount comes from the subclass; it passes 0, so no observable objects are watched
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookThumb = imgBookThumb;
    this.txtDialogOk = txtDialogOk;
    this.txtFreeCount = txtFreeCount;
  }

  @NonNull
  public static DialogBookAdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookAdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once.
    return ViewDataBinding.<DialogBookAdTipsBinding>inflateInternal(inflater, R.layout.dialog_book_ad_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookAdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view itself.
    return ViewDataBinding.<DialogBookAdTipsBinding>inflateInternal(inflater, R.layout.dialog_book_ad_tips, null, false, component);
  }

  public static DialogBookAdTipsBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind paths behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookAdTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_ad_tips layout.
    return (DialogBookAdTipsBinding) bind(component, view, R.layout.dialog_book_ad_tips);
  }
}
