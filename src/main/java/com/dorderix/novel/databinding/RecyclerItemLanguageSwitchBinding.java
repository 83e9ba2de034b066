/*
 * Wraps the recycler_item_language_switch row and exposes its two children, the language name text
 * and the check image, as final fields for a list adapter. The inflate overloads create a fresh
 * row from the layout, with or without a parent and attach flag, and bind adopts an existing row.
 * The overloads that take no component pass DataBindingUtil's default component on. In both paths
 * the Impl subclass resolves the views and passes them into the protected constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding of one language row: its name and the check mark the adapter sets.
 */
public abstract class RecyclerItemLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLanguageCheck;

  @NonNull
  public final TextView txtLanguageName;

  protected RecyclerItemLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLanguageCheck, TextView txtLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLanguageCheck = imgLanguageCheck;
    this.txtLanguageName = txtLanguageName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new row, which is what a
   * RecyclerView item needs.
   */
  @NonNull
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLanguageSwitchBinding>inflateInternal(inflater, R.layout.recycler_item_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLanguageSwitchBinding>inflateInternal(inflater, R.layout.recycler_item_language_switch, null, false, component);
  }

  /**
   * Pass a row inflated from this layout, because the layout id picks which binding class is
   * built.
   */
  public static RecyclerItemLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemLanguageSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemLanguageSwitchBinding)bind(component, view, R.layout.recycler_item_language_switch);
  }
}
