/*
 * Exposes the four text views of one task row as public final fields: title, reward, description
 * and button. Static factories inflate recycler_item_welfare_task through inflateInternal or
 * attach to an existing view of that layout through bind. There is no bindable variable, so
 * callers write the texts directly through the fields. A subclass supplies the views from its
 * mapped array.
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
 * Binding for recycler_item_welfare_task, one task row. WelfareAdapter fills it.
 */
public abstract class RecyclerItemWelfareTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTaskBounds;

  /**
   * The button is a TextView, so click handling and text both go through this field.
   */
  @NonNull
  public final android.widget.TextView txtTaskBtn;

  @NonNull
  public final android.widget.TextView txtTaskDesc;

  @NonNull
  public final android.widget.TextView txtTaskTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * shown passes 0. Each view is stored once and is NonNull.
   */
  protected RecyclerItemWelfareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTaskBounds,
      android.widget.TextView txtTaskBtn,
      android.widget.TextView txtTaskDesc,
      android.widget.TextView txtTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTaskBounds = txtTaskBounds;
    this.txtTaskBtn = txtTaskBtn;
    this.txtTaskDesc = txtTaskDesc;
    this.txtTaskTitle = txtTaskTitle;
  }

  @NonNull
  public static RecyclerItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<RecyclerItemWelfareTaskBinding>inflateInternal(inflater, R.layout.recycler_item_welfare_task, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null component means no custom binding component is used for this inflation.
    return ViewDataBinding.<RecyclerItemWelfareTaskBinding>inflateInternal(inflater, R.layout.recycler_item_welfare_task, null, false, component);
  }

  public static RecyclerItemWelfareTaskBinding bind(@NonNull View view) {
    // Uses the default component, so both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemWelfareTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_welfare_task layout.
    return (RecyclerItemWelfareTaskBinding) bind(component, view, R.layout.recycler_item_welfare_task);
  }
}
