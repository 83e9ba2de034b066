/*
 * Declares the four TextViews of the recycler_item_purchase_record layout and the static ways to
 * obtain its binding. The inflate overloads without a component add DataBindingUtil's default
 * component and forward to ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap a view that is already inflated. The subclass hands over the creation time, description,
 * number and title views through the constructor.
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
 * Binding of one record row: what it was, a note, the time and the signed amount.
 */
public abstract class RecyclerItemPurchaseRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * The order is creation time, description, number, title. The subclass must pass its slots in
   * this order.
   */
  protected RecyclerItemPurchaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCreateTime, TextView txtDesc, TextView txtNumber, TextView txtTitle) {
    // The runtime receives the field count the subclass chose.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCreateTime = txtCreateTime;
    this.txtDesc = txtDesc;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RecyclerItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root while it is being inflated.
    return ViewDataBinding.<RecyclerItemPurchaseRecordBinding>inflateInternal(inflater, R.layout.recycler_item_purchase_record, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because it has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPurchaseRecordBinding>inflateInternal(inflater, R.layout.recycler_item_purchase_record, null, false, component);
  }

  public static RecyclerItemPurchaseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPurchaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose root is this layout, because the runtime looks it up by this id.
    return (RecyclerItemPurchaseRecordBinding)bind(component, view, R.layout.recycler_item_purchase_record);
  }
}
