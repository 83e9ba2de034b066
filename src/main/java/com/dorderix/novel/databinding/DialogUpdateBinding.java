/*
 * Holds the four inputs of the dialog_update layout: a click listener, a title string, a content
 * string and a force flag. Code that shows the dialog sets them through the abstract setters,
 * which the subclass implements so that each change is scheduled onto the views. The getters only
 * return the stored fields. No views are exposed, so these variables are the only way to drive the
 * layout. Instances come from the inflate methods or from bind on an inflated view.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for dialog_update: the new version's title and notes, update now, and a later
 * button that a forced update hides. Clicks go to onUpdateDialogClickListener.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Null until set; while it is null, the subclass installs no click handlers on the two clickable
   * views.
   */
  @Bindable
  protected com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener mOnUpdateDialogClickListener;

  /**
   * May stay null; the subclass passes it, like mUpdateContent, straight to a text view.
   */
  @Bindable
  protected String mUpdateTitle;

  @Bindable
  protected String mUpdateContent;

  /**
   * Defaults to false, which leaves the cancel view visible.
   */
  @Bindable
  protected boolean mIsForceUpdate;

  /**
   * Takes only the root, because the subclass keeps all four text views privately.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can store the value and also mark it dirty.
   */
  public abstract void setOnUpdateDialogClickListener(@Nullable com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener onUpdateDialogClickListener);

  @Nullable
  public com.dorderix.novel.update.UpdateDialog.OnUpdateDialogClickListener getOnUpdateDialogClickListener() {
    return mOnUpdateDialogClickListener;
  }

  public abstract void setUpdateTitle(@Nullable String updateTitle);

  @Nullable
  public String getUpdateTitle() {
    return mUpdateTitle;
  }

  public abstract void setUpdateContent(@Nullable String updateContent);

  @Nullable
  public String getUpdateContent() {
    return mUpdateContent;
  }

  /**
   * Takes a primitive, so unlike the other setters it cannot receive null; setVariable turns a
   * null Boolean into false before calling it.
   */
  public abstract void setIsForceUpdate(boolean isForceUpdate);

  public boolean getIsForceUpdate() {
    return mIsForceUpdate;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  /**
   * For a view inflated from dialog_update by other means; the default component is passed on.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_update layout.
    return (DialogUpdateBinding) bind(component, view, R.layout.dialog_update);
  }
}
