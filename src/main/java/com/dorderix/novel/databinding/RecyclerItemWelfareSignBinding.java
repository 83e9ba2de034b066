/*
 * Exposes the four views of one sign-in day as public final fields: the point image, the reward
 * text, the day text and a connecting line. Static factories inflate recycler_item_welfare_sign
 * through inflateInternal or attach to an existing view of that layout through bind. The layout
 * carries no bindable variables, so callers set the views directly through these fields. A
 * subclass supplies the views from its mapped array.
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
 * Binding for recycler_item_welfare_sign, one day of the 7-day sign-in row. SignAdapter fills it.
 */
public abstract class RecyclerItemWelfareSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSignPoint;

  @NonNull
  public final android.widget.TextView txtSignBounds;

  @NonNull
  public final android.widget.TextView txtSignDay;

  /**
   * Typed as a plain View, so any view type at that id casts.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * shown passes 0. Each view is stored once and marked NonNull.
   */
  protected RecyclerItemWelfareSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSignPoint,
      android.widget.TextView txtSignBounds,
      android.widget.TextView txtSignDay,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignPoint = imgSignPoint;
    this.txtSignBounds = txtSignBounds;
    this.txtSignDay = txtSignDay;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RecyclerItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. The caller, usually a list
    // adapter, attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<RecyclerItemWelfareSignBinding>inflateInternal(inflater, R.layout.recycler_item_welfare_sign, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_ attributes are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWelfareSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null component here means no custom binding component is used for this inflation.
    return ViewDataBinding.<RecyclerItemWelfareSignBinding>inflateInternal(inflater, R.layout.recycler_item_welfare_sign, null, false, component);
  }

  public static RecyclerItemWelfareSignBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWelfareSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_welfare_sign layout.
    return (RecyclerItemWelfareSignBinding) bind(component, view, R.layout.recycler_item_welfare_sign);
  }
}
