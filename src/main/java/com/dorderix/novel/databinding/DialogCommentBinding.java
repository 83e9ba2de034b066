/*
 * Gives typed access to the five views of the dialog_comment layout: an edit box, a close image, a
 * rating widget and two text views. The inflate and bind overloads all hand
 * R.layout.dialog_comment to ViewDataBinding and cast the result to this type.
 * DialogCommentBindingImpl supplies the views through the protected constructor, and the final
 * fields hold them for the binding's lifetime.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.dorderix.novel.widget.RatingBar;

/**
 * Holds the write-a-comment sheet: rating, text, length counter and submit.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDialogComment;

  @NonNull
  public final ImageView imgDialogCommentClosed;

  /**
   * Typed as com.dorderix.novel.widget.RatingBar, not android.widget.RatingBar, so only that
   * class's methods are available through this field.
   */
  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView txtCommentBtn;

  @NonNull
  public final TextView txtDialogCommentContent;

  /**
   * Stores the views in the order received; DialogCommentBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDialogComment, ImageView imgDialogCommentClosed, RatingBar rbRating,
      TextView txtCommentBtn, TextView txtDialogCommentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialogComment = etDialogComment;
    this.imgDialogCommentClosed = imgDialogCommentClosed;
    this.rbRating = rbRating;
    this.txtCommentBtn = txtCommentBtn;
    this.txtDialogCommentContent = txtDialogCommentContent;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout parameters.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_comment tree.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
