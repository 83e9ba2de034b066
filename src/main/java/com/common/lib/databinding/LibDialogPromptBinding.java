/*
 * Holds the four TextViews of the lib_dialog_prompt layout and offers static ways to reach them:
 * inflate a fresh copy of the layout, or bind a view that already shows it. Each overload without
 * a component passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads give the layout id to ViewDataBinding's inflateInternal or bind, which return the
 * binding for that layout. The fields are final and set once in the constructor, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Binding of PromptDialog's layout lib_dialog_prompt: title, message, cancel and OK.
 */
public abstract class LibDialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPromptCancel;

  @NonNull
  public final TextView txtPromptMessage;

  @NonNull
  public final TextView txtPromptOk;

  @NonNull
  public final TextView txtPromptTitle;

  protected LibDialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPromptCancel, TextView txtPromptMessage, TextView txtPromptOk, TextView txtPromptTitle) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // LibDialogPromptBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPromptCancel = txtPromptCancel;
    this.txtPromptMessage = txtPromptMessage;
    this.txtPromptOk = txtPromptOk;
    this.txtPromptTitle = txtPromptTitle;
  }

  @NonNull
  public static LibDialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibDialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibDialogPromptBinding>inflateInternal(inflater, R.layout.lib_dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LibDialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibDialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent and no layout params
    // from one.
    return ViewDataBinding.<LibDialogPromptBinding>inflateInternal(inflater, R.layout.lib_dialog_prompt, null, false, component);
  }

  public static LibDialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibDialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated lib_dialog_prompt.
    return (LibDialogPromptBinding)bind(component, view, R.layout.lib_dialog_prompt);
  }
}
