/*
 * Exposes the views of the recycler_item_comment layout and holds one bindable CommentInfo. The
 * views are an avatar, user name, rating bar, content, time, like and reply counts, and a more
 * icon. A subclass implements setCommentInfo to store the comment and schedule a rebind that
 * copies its fields into these views. getCommentInfo returns whatever was last set. The static
 * inflate and bind overloads all go through ViewDataBinding with this layout's id, so the library
 * constructs the matching concrete class.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.comment.CommentInfo;
import com.dorderix.novel.widget.RatingBar;

public abstract class RecyclerItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCommentMore;

  @NonNull
  public final RoundedImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txtCommentContent;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtReplieCount;

  @NonNull
  public final TextView txtUserName;

  @Bindable
  protected CommentInfo mCommentInfo;

  /**
   * The subclass passes the views in this parameter order, so any reordering must be matched in
   * its constructor call.
   */
  protected RecyclerItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommentMore, RoundedImageView imgUserAvatar, LinearLayout llTop,
      RatingBar rbRating, TextView txtCommentContent, TextView txtCreateTime, TextView txtLikeCount,
      TextView txtReplieCount, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommentMore = imgCommentMore;
    this.imgUserAvatar = imgUserAvatar;
    this.llTop = llTop;
    this.rbRating = rbRating;
    this.txtCommentContent = txtCommentContent;
    this.txtCreateTime = txtCreateTime;
    this.txtLikeCount = txtLikeCount;
    this.txtReplieCount = txtReplieCount;
    this.txtUserName = txtUserName;
  }

  /**
   * Implementations only mark the binding dirty and request a rebind. The views change later in
   * executeBindings, not during this call.
   */
  public abstract void setCommentInfo(@Nullable CommentInfo commentInfo);

  @Nullable
  public CommentInfo getCommentInfo() {
    return mCommentInfo;
  }

  @NonNull
  public static RecyclerItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCommentBinding>inflateInternal(inflater, R.layout.recycler_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and its layout params are not
    // taken from a parent.
    return ViewDataBinding.<RecyclerItemCommentBinding>inflateInternal(inflater, R.layout.recycler_item_comment, null, false, component);
  }

  public static RecyclerItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemCommentBinding)bind(component, view, R.layout.recycler_item_comment);
  }
}
