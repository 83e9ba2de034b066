/*
 * Declares the binding type for a shelf tile, with six public view fields, and the static inflate
 * and bind entry points tied to R.layout.recycler_item_book_shelf. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * call inflateInternal or the protected ViewDataBinding.bind. A concrete subclass supplies the
 * views through the protected constructor, which sets each field once.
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
 * Binding for recycler_item_book_shelf, one book tile of the shelf grid. BookShelfMultipleAdapter
 * fills it through its view holder and the ids.
 */
public abstract class RecyclerItemBookShelfBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView rather than ImageView, so the view the subclass finds for this slot
   * must have that class or the cast fails at construction.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgBookThumb;

  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.TextView txtBookName;

  @NonNull
  public final android.widget.TextView txtBookStatus;

  @NonNull
  public final android.widget.TextView txtProgress;

  @NonNull
  public final android.widget.TextView txtUpdateChapter;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. Parameters run in alphabetical field order, not layout order.
   */
  protected RecyclerItemBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgBookThumb,
      android.widget.ImageView imgCheck,
      android.widget.TextView txtBookName,
      android.widget.TextView txtBookStatus,
      android.widget.TextView txtProgress,
      android.widget.TextView txtUpdateChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookThumb = imgBookThumb;
    this.imgCheck = imgCheck;
    this.txtBookName = txtBookName;
    this.txtBookStatus = txtBookStatus;
    this.txtProgress = txtProgress;
    this.txtUpdateChapter = txtUpdateChapter;
  }

  @NonNull
  public static RecyclerItemBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false keeps the root's layout params from that parent
    // and leaves adding the view to the caller, which is what a RecyclerView holder needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookShelfBinding>inflateInternal(inflater, R.layout.recycler_item_book_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookShelfBinding>inflateInternal(inflater, R.layout.recycler_item_book_shelf, null, false, component);
  }

  public static RecyclerItemBookShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_item_book_shelf layout.
    return (RecyclerItemBookShelfBinding) bind(component, view, R.layout.recycler_item_book_shelf);
  }
}
