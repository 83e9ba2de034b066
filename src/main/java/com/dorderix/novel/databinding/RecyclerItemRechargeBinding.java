/*
 * Holds the views of one recharge option row — the coin and bonus area and the bonus, coin,
 * discount and fee texts — plus the RechargeInfo that fills them. It also offers inflate and bind
 * entry points for layout recycler_item_recharge. The constructor takes the views once, and
 * setRechargeInfo is abstract, so a subclass stores the item and schedules the rebind. Every
 * inflate overload reaches inflateInternal with the same layout id, and the overloads without a
 * component pass the default one.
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

public abstract class RecyclerItemRechargeBinding extends ViewDataBinding {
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

  /**
   * The item is null until setRechargeInfo is called, and getRechargeInfo returns it unchanged.
   */
  @Bindable
  protected RechargeInfo mRechargeInfo;

  protected RecyclerItemRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout constraintLayoutCoinBoundArea, TextView txtBound,
      TextView txtCoin, TextView txtDiscount, TextView txtFee) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutCoinBoundArea = constraintLayoutCoinBoundArea;
    this.txtBound = txtBound;
    this.txtCoin = txtCoin;
    this.txtDiscount = txtDiscount;
    this.txtFee = txtFee;
  }

  public abstract void setRechargeInfo(@Nullable RechargeInfo rechargeInfo);

  @Nullable
  public RechargeInfo getRechargeInfo() {
    return mRechargeInfo;
  }

  @NonNull
  public static RecyclerItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerItemRechargeBinding>inflateInternal(inflater, R.layout.recycler_item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<RecyclerItemRechargeBinding>inflateInternal(inflater, R.layout.recycler_item_recharge, null, false, component);
  }

  public static RecyclerItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by this layout id and casts the result to this type.
    return (RecyclerItemRechargeBinding)bind(component, view, R.layout.recycler_item_recharge);
  }
}
