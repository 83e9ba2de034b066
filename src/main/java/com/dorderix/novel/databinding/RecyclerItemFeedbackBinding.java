/*
 * Exposes the four child views of the recycler_item_feedback layout as final fields, so a list
 * adapter can write to them directly instead of looking them up by id. The static inflate
 * overloads build a new view tree from that layout, while bind wraps a view already inflated from
 * it. The Impl subclass finds the actual views and passes them in through the protected
 * constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding of one feedback row: text, state, unread dot and date.
 */
public abstract class RecyclerItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvState;

  /**
   * Takes views the subclass has already located. The Impl passes zero as the local field count,
   * because the row observes no fields.
   */
  protected RecyclerItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, View redDot, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.redDot = redDot;
    this.tvState = tvState;
  }

  @NonNull
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as true adds the new row to root at once. A RecyclerView adapter passes
   * false and lets the list attach the row.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemFeedbackBinding>inflateInternal(inflater, R.layout.recycler_item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemFeedbackBinding>inflateInternal(inflater, R.layout.recycler_item_feedback, null, false, component);
  }

  /**
   * The layout id passed on selects which binding class wraps the view, so the view must come from
   * recycler_item_feedback.
   */
  public static RecyclerItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemFeedbackBinding)bind(component, view, R.layout.recycler_item_feedback);
  }
}
