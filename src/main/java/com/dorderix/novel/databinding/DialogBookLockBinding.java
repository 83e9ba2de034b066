/*
 * Gives typed access to the lock sheet's sixteen views and one bindable variable, catalogType. The
 * view fields are final and set once by the generated subclass constructor. mCatalogType is
 * protected so that subclass can store the value in its setCatalogType override, which also marks
 * the binding dirty and requests a rebind. getCatalogType just returns the stored value. The
 * inflate overloads reach ViewDataBinding.inflateInternal with dialog_book_lock, and the bind
 * overloads reach the base bind call.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for dialog_book_lock, the locked-chapter sheet: price, balance, unlock, auto-unlock,
 * watch-a-video and the recharge grid. catalogType picks the reader or the detail colours.
 */
public abstract class DialogBookLockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbDialogLockAutoNextChapter;

  @NonNull
  public final android.widget.LinearLayout containerRechargeArea;

  @NonNull
  public final android.widget.LinearLayout containerWatchArea;

  @NonNull
  public final com.dorderix.novel.widget.CountdownView countdown;

  @NonNull
  public final android.widget.ImageView imgBookThumb;

  @NonNull
  public final android.widget.ImageView imgDialogLockClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecharge;

  @NonNull
  public final android.widget.TextView txtAmountInsufficient;

  @NonNull
  public final android.widget.TextView txtBound;

  @NonNull
  public final android.widget.TextView txtCoin;

  @NonNull
  public final android.widget.TextView txtDialogLockBalanceHint;

  @NonNull
  public final android.widget.TextView txtDialogLockPrice;

  @NonNull
  public final android.widget.TextView txtDialogLockUnit;

  @NonNull
  public final android.widget.TextView txtDialogLockUnlocking;

  @NonNull
  public final android.widget.TextView txtMore;

  @NonNull
  public final android.widget.TextView txtPreferential;

  /**
   * Null until setCatalogType is called. The subclass treats null like any value other than
   * BookReader when it picks the root background.
   */
  @Bindable
  protected com.dorderix.novel.module.reader.helper.CatalogType mCatalogType;

  protected DialogBookLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbDialogLockAutoNextChapter,
      android.widget.LinearLayout containerRechargeArea,
      android.widget.LinearLayout containerWatchArea,
      com.dorderix.novel.widget.CountdownView countdown,
      android.widget.ImageView imgBookThumb,
      android.widget.ImageView imgDialogLockClose,
      androidx.recyclerview.widget.RecyclerView rvRecharge,
      android.widget.TextView txtAmountInsufficient,
      android.widget.TextView txtBound,
      android.widget.TextView txtCoin,
      android.widget.TextView txtDialogLockBalanceHint,
      android.widget.TextView txtDialogLockPrice,
      android.widget.TextView txtDialogLockUnit,
      android.widget.TextView txtDialogLockUnlocking,
      android.widget.TextView txtMore,
      android.widget.TextView txtPreferential) {
    // _localFieldCount is 0 from the subclass, so catalogType is stored as a plain value and is
    // not observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDialogLockAutoNextChapter = cbDialogLockAutoNextChapter;
    this.containerRechargeArea = containerRechargeArea;
    this.containerWatchArea = containerWatchArea;
    this.countdown = countdown;
    this.imgBookThumb = imgBookThumb;
    this.imgDialogLockClose = imgDialogLockClose;
    this.rvRecharge = rvRecharge;
    this.txtAmountInsufficient = txtAmountInsufficient;
    this.txtBound = txtBound;
    this.txtCoin = txtCoin;
    this.txtDialogLockBalanceHint = txtDialogLockBalanceHint;
    this.txtDialogLockPrice = txtDialogLockPrice;
    this.txtDialogLockUnit = txtDialogLockUnit;
    this.txtDialogLockUnlocking = txtDialogLockUnlocking;
    this.txtMore = txtMore;
    this.txtPreferential = txtPreferential;
  }

  /**
   * Abstract so the generated subclass can set its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setCatalogType(@Nullable com.dorderix.novel.module.reader.helper.CatalogType catalogType);

  @Nullable
  public com.dorderix.novel.module.reader.helper.CatalogType getCatalogType() {
    // Returns the last value set, or null before any call. Reading it does not trigger binding.
    return mCatalogType;
  }

  @NonNull
  public static DialogBookLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the sheet is added to
    // root at once.
    return ViewDataBinding.<DialogBookLockBinding>inflateInternal(inflater, R.layout.dialog_book_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root view.
    return ViewDataBinding.<DialogBookLockBinding>inflateInternal(inflater, R.layout.dialog_book_lock, null, false, component);
  }

  public static DialogBookLockBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind paths behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_book_lock layout.
    return (DialogBookLockBinding) bind(component, view, R.layout.dialog_book_lock);
  }
}
