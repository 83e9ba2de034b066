/*
 * Declares the binding type for a genre entry, which holds only the name text, and the inflate and
 * bind entry points for R.layout.recycler_item_book_store_classify_tags. Forms without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * inflateInternal or the protected ViewDataBinding.bind. The subclass sets txtTagsName once
 * through the protected constructor.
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
 * Holds a genre entry of the genres tab; the adapter colours the root and the text.
 */
public abstract class RecyclerItemBookStoreClassifyTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTagsName;

  /**
   * The root view is reached through getRoot, not a field; only txt_tags_name is passed here.
   */
  protected RecyclerItemBookStoreClassifyTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTagsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTagsName = txtTagsName;
  }

  @NonNull
  public static RecyclerItemBookStoreClassifyTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookStoreClassifyTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookStoreClassifyTagsBinding>inflateInternal(inflater, R.layout.recycler_item_book_store_classify_tags, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookStoreClassifyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookStoreClassifyTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_width and layout_height have nothing to resolve against,
    // so the view may size differently once added to a list.
    return ViewDataBinding.<RecyclerItemBookStoreClassifyTagsBinding>inflateInternal(inflater, R.layout.recycler_item_book_store_classify_tags, null, false, component);
  }

  public static RecyclerItemBookStoreClassifyTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookStoreClassifyTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from recycler_item_book_store_classify_tags yields this type.
    return (RecyclerItemBookStoreClassifyTagsBinding)bind(component, view, R.layout.recycler_item_book_store_classify_tags);
  }
}
