/*
 * Exposes the button text view of the dialog_ruler layout, the only view this binding keeps a
 * field for. The static inflate methods build the view tree and its binding through
 * ViewDataBinding, and bind attaches a binding to a view already inflated from that layout. There
 * are no variables to set, so txtRulerBtn and the factory methods are its whole public surface.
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
 * Binding for dialog_ruler, the rewards rules: a title, the rules text and a close button.
 */
public abstract class DialogRulerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtRulerBtn;

  /**
   * Receives the button view that the subclass has found in the inflated tree.
   */
  protected DialogRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtRulerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRulerBtn = txtRulerBtn;
  }

  /**
   * Forwards with the default component; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view wherever it is
   * shown.
   */
  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take none.
   */
  public static DialogRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_ruler layout.
    return (DialogRulerBinding) bind(component, view, R.layout.dialog_ruler);
  }
}
