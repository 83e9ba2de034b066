/*
 * Gives a help list adapter typed access to the question row's title, detail text, arrow image and
 * divider view from recycler_item_help_qa, without id lookups. Instances come from the inflate
 * overloads, which create a new row, or from bind, which wraps a row already inflated. Either way,
 * the Impl subclass finds the views and passes them to the protected constructor, which stores
 * them in the final fields.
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
 * Binding of one question row: the question, the arrow, the answer shown when expanded and
 * the divider shown when collapsed.
 */
public abstract class RecyclerItemHelpQaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in alphabetical parameter order, not in layout order, and the Impl casts
   * each slot to match.
   */
  protected RecyclerItemHelpQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, View line, TextView tvDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static RecyclerItemHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemHelpQaBinding>inflateInternal(inflater, R.layout.recycler_item_help_qa, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemHelpQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemHelpQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemHelpQaBinding>inflateInternal(inflater, R.layout.recycler_item_help_qa, null, false, component);
  }

  public static RecyclerItemHelpQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemHelpQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemHelpQaBinding)bind(component, view, R.layout.recycler_item_help_qa);
  }
}
