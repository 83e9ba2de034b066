/*
 * Exposes the seven views of the recycler_item_multiple_bookstore_home_dim_card_list card as final
 * fields. These are three images (imgAdFlag, imgBookThumb, imgDim) and four text views for the
 * book's name, description, score and txtBookAllvisit. A store adapter fills them directly, with
 * no id lookup on each bind. The inflate overloads create a new card from the layout, and bind
 * adopts an existing one; in either case the Impl subclass finds the views and passes them to the
 * protected constructor.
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
 * Holds a card of the store's dim-card row: the cover over a blurred copy of it.
 */
public abstract class RecyclerItemMultipleBookstoreHomeDimCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdFlag;

  @NonNull
  public final ImageView imgBookThumb;

  @NonNull
  public final ImageView imgDim;

  @NonNull
  public final TextView txtBookAllvisit;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookScore;

  /**
   * Parameters run alphabetically by field name, and the Impl maps each layout slot onto that
   * order. For example, imgDim is slot 1 but is the third view argument.
   */
  protected RecyclerItemMultipleBookstoreHomeDimCardListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imgAdFlag, ImageView imgBookThumb,
      ImageView imgDim, TextView txtBookAllvisit, TextView txtBookDesc, TextView txtBookName,
      TextView txtBookScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdFlag = imgAdFlag;
    this.imgBookThumb = imgBookThumb;
    this.imgDim = imgDim;
    this.txtBookAllvisit = txtBookAllvisit;
    this.txtBookDesc = txtBookDesc;
    this.txtBookName = txtBookName;
    this.txtBookScore = txtBookScore;
  }

  /**
   * With attachToRoot false, the card takes layout parameters from root but is not added to it,
   * which leaves that step to the list.
   */
  @NonNull
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeDimCardListBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_dim_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMultipleBookstoreHomeDimCardListBinding>inflateInternal(inflater, R.layout.recycler_item_multiple_bookstore_home_dim_card_list, null, false, component);
  }

  /**
   * The layout id passed on tells the binder which binding class to create for the view.
   */
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMultipleBookstoreHomeDimCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemMultipleBookstoreHomeDimCardListBinding)bind(component, view, R.layout.recycler_item_multiple_bookstore_home_dim_card_list);
  }
}
