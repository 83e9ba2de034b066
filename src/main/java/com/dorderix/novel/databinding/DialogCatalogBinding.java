/*
 * Gives typed access to the five views of the dialog_catalog layout and the static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.dialog_catalog, and the result is cast to this type.
 * The protected constructor only stores the views a subclass such as DialogCatalogBindingImpl
 * hands it, and the final fields keep them fixed for the binding's lifetime.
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
 * Binding for dialog_catalog: the chapter list dialog. CatalogDialog fills the sort line,
 * the list and the drag bar from code.
 */
public abstract class DialogCatalogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerRoot;

  @NonNull
  public final android.widget.ListView lvList;

  @NonNull
  public final com.dorderix.novel.module.reader.view.VerticalSeekBar seekBar;

  @NonNull
  public final android.widget.TextView txtCatalogSort;

  @NonNull
  public final android.widget.TextView txtDialogCatalogTitle;

  /**
   * Takes views already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding, and DialogCatalogBindingImpl passes 0.
   */
  protected DialogCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerRoot,
      android.widget.ListView lvList,
      com.dorderix.novel.module.reader.view.VerticalSeekBar seekBar,
      android.widget.TextView txtCatalogSort,
      android.widget.TextView txtDialogCatalogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.lvList = lvList;
    this.seekBar = seekBar;
    this.txtCatalogSort = txtCatalogSort;
    this.txtDialogCatalogTitle = txtDialogCatalogTitle;
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new tree is also added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogCatalogBinding>inflateInternal(inflater, R.layout.dialog_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container layout parameters are applied
    // to the root.
    return ViewDataBinding.<DialogCatalogBinding>inflateInternal(inflater, R.layout.dialog_catalog, null, false, component);
  }

  public static DialogCatalogBinding bind(@NonNull View view) {
    // Wraps a tree that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_catalog layout.
    return (DialogCatalogBinding) bind(component, view, R.layout.dialog_catalog);
  }
}
