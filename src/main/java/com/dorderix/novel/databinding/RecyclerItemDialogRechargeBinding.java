/*
 * Binding base for the recycler_item_dialog_recharge layout. It gives typed access to a
 * LinearLayout container and the coin, bound, discount and fee text views, and it holds one
 * bindable RechargeInfo. setRechargeInfo is left to a subclass, which decides how the info reaches
 * the views. getRechargeInfo returns the last value stored in the field. All inflate and bind
 * overloads route to ViewDataBinding with this layout's id.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;

public abstract class RecyclerItemDialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayoutCoinBoundArea;

  @NonNull
  public final TextView txtBound;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtFee;

  @Bindable
  protected RechargeInfo mRechargeInfo;

  /**
   * The subclass passes the views in this parameter order, so changing the order needs the same
   * change at the call site.
   */
  protected RecyclerItemDialogRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout constraintLayoutCoinBoundArea, TextView txtBound,
      TextView txtCoin, TextView txtDiscount, TextView txtFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutCoinBoundArea = constraintLayoutCoinBoundArea;
    this.txtBound = txtBound;
    this.txtCoin = txtCoin;
    this.txtDiscount = txtDiscount;
    this.txtFee = txtFee;
  }

  /**
   * Only declared here, so this class neither stores the value nor updates any view.
   */
  public abstract void setRechargeInfo(@Nullable RechargeInfo rechargeInfo);

  @Nullable
  public RechargeInfo getRechargeInfo() {
    return mRechargeInfo;
  }

  @NonNull
  public static RecyclerItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller supply its own component, while the non-deprecated
    // overloads pass the default.
    return ViewDataBinding.<RecyclerItemDialogRechargeBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemDialogRechargeBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_recharge, null, false, component);
  }

  public static RecyclerItemDialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemDialogRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because ViewDataBinding.bind returns the
    // base type.
    return (RecyclerItemDialogRechargeBinding)bind(component, view, R.layout.recycler_item_dialog_recharge);
  }
}
