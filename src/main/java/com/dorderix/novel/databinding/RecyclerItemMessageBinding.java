/*
 * Holds the three text views of the recycler_item_message row (title, description and creation
 * time) so a message list adapter can fill them directly. Rows come either from an inflate
 * overload, which inflates that layout, or from bind, which adopts a view already inflated from
 * it. The Impl subclass then locates each child and hands it to the protected constructor.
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
 * Binding of one message row: title (with the unread dot as its start drawable), text and
 * time.
 */
public abstract class RecyclerItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views once. The fields are final, so a binding always points at the row it was
   * created for.
   */
  protected RecyclerItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCreateTime, TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCreateTime = txtCreateTime;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the row gets no layout parameters from a parent
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, null, false, component);
  }

  public static RecyclerItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemMessageBinding)bind(component, view, R.layout.recycler_item_message);
  }
}
