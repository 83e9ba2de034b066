/*
 * Declares the binding type for a book row of the genres tab, exposing eight view fields: the rank
 * area, rank background and rank text, the cover, and the name, author, score and allvisit texts.
 * The static inflate and bind overloads target R.layout.recycler_item_book_store_classify. Those
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms, which call inflateInternal or the protected ViewDataBinding.bind.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Holds a book row of the genres tab, with the rank badge of the first nine rows.
 */
public abstract class RecyclerItemBookStoreClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankArea;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final ImageView imgRankBg;

  @NonNull
  public final TextView txtBookAllvisit;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookRank;

  @NonNull
  public final TextView txtBookScore;

  /**
   * Parameters run in alphabetical order of the field names, so a subclass must pass the
   * FrameLayout first and the score text last, wherever they sit in the layout. _localFieldCount
   * is the number of observable fields watched.
   */
  protected RecyclerItemBookStoreClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRankArea, ImageView imgBookThumb, ImageView imgRankBg,
      TextView txtBookAllvisit, TextView txtBookAuthor, TextView txtBookName, TextView txtBookRank,
      TextView txtBookScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankArea = flRankArea;
    this.imgBookThumb = imgBookThumb;
    this.imgRankBg = imgRankBg;
    this.txtBookAllvisit = txtBookAllvisit;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookName = txtBookName;
    this.txtBookRank = txtBookRank;
    this.txtBookScore = txtBookScore;
  }

  @NonNull
  public static RecyclerItemBookStoreClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookStoreClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; a RecyclerView adapter passes false and lets
    // the RecyclerView add it.
    return ViewDataBinding.<RecyclerItemBookStoreClassifyBinding>inflateInternal(inflater, R.layout.recycler_item_book_store_classify, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemBookStoreClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemBookStoreClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemBookStoreClassifyBinding>inflateInternal(inflater, R.layout.recycler_item_book_store_classify, null, false, component);
  }

  public static RecyclerItemBookStoreClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemBookStoreClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from recycler_item_book_store_classify.
    return (RecyclerItemBookStoreClassifyBinding)bind(component, view, R.layout.recycler_item_book_store_classify);
  }
}
