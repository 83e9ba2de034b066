/*
 * Holds the four text views of the recharge footer — txtGoogleHelp, the recharge description, the
 * help text and the help title — and provides the inflate and bind entry points for layout
 * recycler_item_recharge_footer. It declares no bindable variable, so a binding of this type only
 * exposes these views and carries no values to set. The overloads without a component use the
 * default component, the ones with a component are deprecated, and all inflation goes through
 * inflateInternal with the same layout id.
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

public abstract class RecyclerItemRechargeFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtGoogleHelp;

  @NonNull
  public final TextView txtRechargeDesc;

  @NonNull
  public final TextView txtRechargeHelp;

  @NonNull
  public final TextView txtRechargeHelpTitle;

  /**
   * The fields are assigned once here and are final, so they refer to the same views for the
   * binding's whole life.
   */
  protected RecyclerItemRechargeFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtGoogleHelp, TextView txtRechargeDesc,
      TextView txtRechargeHelp, TextView txtRechargeHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGoogleHelp = txtGoogleHelp;
    this.txtRechargeDesc = txtRechargeDesc;
    this.txtRechargeHelp = txtRechargeHelp;
    this.txtRechargeHelpTitle = txtRechargeHelpTitle;
  }

  @NonNull
  public static RecyclerItemRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the footer is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerItemRechargeFooterBinding>inflateInternal(inflater, R.layout.recycler_item_recharge_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemRechargeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemRechargeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<RecyclerItemRechargeFooterBinding>inflateInternal(inflater, R.layout.recycler_item_recharge_footer, null, false, component);
  }

  public static RecyclerItemRechargeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemRechargeFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout id and casts the result to this type.
    return (RecyclerItemRechargeFooterBinding)bind(component, view, R.layout.recycler_item_recharge_footer);
  }
}
