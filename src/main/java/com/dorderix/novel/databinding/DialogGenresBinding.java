/*
 * Gives typed access to the one named view of the dialog_genres layout, the LinearLayout fluid.
 * The inflate and bind overloads hand R.layout.dialog_genres to ViewDataBinding and cast the
 * result to this type, and DialogGenresBindingImpl fills fluid through the protected constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Holds the genres sheet; GenresDialogFragment adds one item_fluid_genres per tag to fluid.
 */
public abstract class DialogGenresBinding extends ViewDataBinding {
  /**
   * Not the layout root; DialogGenresBindingImpl keeps the root separately, so views added here
   * sit inside it.
   */
  @NonNull
  public final LinearLayout fluid;

  protected DialogGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fluid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fluid = fluid;
  }

  @NonNull
  public static DialogGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, possibly null, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogGenresBinding>inflateInternal(inflater, R.layout.dialog_genres, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<DialogGenresBinding>inflateInternal(inflater, R.layout.dialog_genres, null, false, component);
  }

  public static DialogGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenresBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_genres tree.
    return (DialogGenresBinding)bind(component, view, R.layout.dialog_genres);
  }
}
