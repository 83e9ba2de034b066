/*
 * Exposes the one TextView of the recycler_item_reader_content layout, along with the static ways
 * to create its binding or look it up. Every inflate overload either reaches
 * ViewDataBinding.inflateInternal with this layout id directly or goes through a wrapper that adds
 * DataBindingUtil's default component. Both bind overloads map a view that is already inflated
 * back to this binding. The concrete subclass passes the TextView to the protected constructor,
 * which stores it in a final field.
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
 * Binding for recycler_item_reader_content: one page of chapter text. PageAdapter sets the
 * text, paint and size; the TextView's parent is a LinearLayout.
 */
public abstract class RecyclerItemReaderContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtContent;

  /**
   * Receives the TextView that the subclass found and stores it once. The runtime keeps the local
   * field count.
   */
  protected RecyclerItemReaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
  }

  @NonNull
  public static RecyclerItemReaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes the parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the page is inflated against the parent but not added
    // to it.
    return ViewDataBinding.<RecyclerItemReaderContentBinding>inflateInternal(inflater, R.layout.recycler_item_reader_content, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemReaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemReaderContentBinding>inflateInternal(inflater, R.layout.recycler_item_reader_content, null, false, component);
  }

  public static RecyclerItemReaderContentBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemReaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_reader_content layout.
    return (RecyclerItemReaderContentBinding) bind(component, view, R.layout.recycler_item_reader_content);
  }
}
