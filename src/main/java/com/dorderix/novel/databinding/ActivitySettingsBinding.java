/*
 * Declares the settings binding: two checkboxes as fields, plus three bindable values whose
 * getters are here and whose setters a subclass must supply. The getters return the last value
 * stored by those setters, so before any set they give false, false and null.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding of the settings screen. The two switches show isPush and isAutoLock, the update row
 * shows versionName; every row calls the activity through android:onClick.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoLock;

  @NonNull
  public final CheckBox cbPush;

  @Bindable
  protected boolean mIsAutoLock;

  @Bindable
  protected boolean mIsPush;

  @Bindable
  protected String mVersionName;

  /**
   * Only a subclass can call this; the checkboxes are passed in already found in the inflated
   * layout.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoLock, CheckBox cbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLock = cbAutoLock;
    this.cbPush = cbPush;
  }

  /**
   * Abstract, so that setting a value can also schedule an update of the views that show it.
   */
  public abstract void setIsAutoLock(boolean isAutoLock);

  public boolean getIsAutoLock() {
    return mIsAutoLock;
  }

  public abstract void setIsPush(boolean isPush);

  public boolean getIsPush() {
    return mIsPush;
  }

  /**
   * May be null; the getter then returns null too.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends LayoutParams to the top view; the view is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view has no LayoutParams until something adds it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind's result after handing it the settings layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
