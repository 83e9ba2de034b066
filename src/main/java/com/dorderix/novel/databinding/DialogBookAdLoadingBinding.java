/*
 * Gives typed access to a layout with one text view, txtLockChapter, and provides static factories
 * that produce it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_book_ad_loading layout. Every bind overload ends in the base bind call. Either way, the
 * generated subclass constructor fills the final field before the caller gets the object.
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
 * Binding for dialog_book_ad_loading: a spinner and the "loading the video" line that
 * BookAdLoadingDialog fills.
 */
public abstract class DialogBookAdLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtLockChapter;

  protected DialogBookAdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtLockChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, so callers can hold the reference for the life of
    // the binding.
    this.txtLockChapter = txtLockChapter;
  }

  @NonNull
  public static DialogBookAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogBookAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_book_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<DialogBookAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_book_ad_loading, null, false, component);
  }

  public static DialogBookAdLoadingBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind paths behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_ad_loading layout.
    return (DialogBookAdLoadingBinding) bind(component, view, R.layout.dialog_book_ad_loading);
  }
}
