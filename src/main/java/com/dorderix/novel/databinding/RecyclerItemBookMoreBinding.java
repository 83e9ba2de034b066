/*
 * Declares the six views of a recycler_item_book_more row, along with the factories that inflate
 * or bind that layout. No variables are bound, so callers read the public fields and fill them
 * directly. Overloads without a component pass DataBindingUtil's default one, and every inflate
 * path ends in inflateInternal with this layout id.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Holds a book row of the tag/type list and the search results. Nothing is bound;
 * BookMoreAdapter fills the views.
 */
public abstract class RecyclerItemBookMoreBinding extends ViewDataBinding {
  /**
   * Both images and all four text views are final public fields, set once by the constructor and
   * never replaced.
   */
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final TextView txtBookAllvisit;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookScore;

  /**
   * The view parameters come in alphabetical order of the field names. The four TextViews share
   * one type, so a caller that swaps two of them compiles but fills the wrong fields.
   */
  protected RecyclerItemBookMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdFlag, ImageView imgBookThumb, TextView txtBookAllvisit, TextView txtBookDesc,
      TextView txtBookName, TextView txtBookScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.txtBookAllvisit = txtBookAllvisit;
    this.txtBookDesc = txtBookDesc;
    this.txtBookName = txtBookName;
    this.txtBookScore = txtBookScore;
  }

  @NonNull
  public static RecyclerItemBookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. With false, root only supplies layout
    // parameters, so the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookMoreBinding>inflateInternal(inflater, R.layout.recycler_item_book_more, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the row is returned standalone.
    return ViewDataBinding.<RecyclerItemBookMoreBinding>inflateInternal(inflater, R.layout.recycler_item_book_more, null, false, component);
  }

  public static RecyclerItemBookMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recycler_item_book_more layout. The base bind chooses the
    // binding from the layout id, and the result is cast to this type.
    return (RecyclerItemBookMoreBinding)bind(component, view, R.layout.recycler_item_book_more);
  }
}
