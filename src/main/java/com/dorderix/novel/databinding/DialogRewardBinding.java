/*
 * Exposes the two text views of the dialog_reward layout, a button and a number, to the code that
 * shows the dialog. Instances come from the static inflate methods or from bind on a view already
 * inflated from that layout, and each of these goes through ViewDataBinding for that layout id.
 * The binding has no variables and no setters, so callers change the views through the public
 * fields.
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
 * Binding for dialog_reward: the reward amount RewardDialog sets, under a coin, and an OK button.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDialogRewardBtn;

  @NonNull
  public final android.widget.TextView txtDialogRewardNumber;

  /**
   * The subclass passes in views it has already found in the inflated tree, and the final fields
   * keep them for the life of the binding.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtDialogRewardBtn,
      android.widget.TextView txtDialogRewardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogRewardBtn = txtDialogRewardBtn;
    this.txtDialogRewardNumber = txtDialogRewardNumber;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; the new views are not
   * added to it.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  /**
   * For a view inflated from dialog_reward by other means; the default component is passed on.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_reward layout.
    return (DialogRewardBinding) bind(component, view, R.layout.dialog_reward);
  }
}
