/*
 * Holds the language list of R.layout.activity_language_switch and offers two ways to obtain it:
 * inflate builds the views and the binding, while bind wraps views already inflated. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin,
 * which calls the library with the layout id. The one view field is set once in the constructor
 * from the subclass's bindings array.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;

/**
 * Binding of the language screen: one list of languages.
 */
public abstract class ActivityLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguageSwitch;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ActivityLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguageSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguageSwitch = rvLanguageSwitch;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, null, false, component);
  }

  public static ActivityLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding built depends on the layout id given here, so the cast matches only views
    // inflated from activity_language_switch.
    return (ActivityLanguageSwitchBinding)bind(component, view, R.layout.activity_language_switch);
  }
}
