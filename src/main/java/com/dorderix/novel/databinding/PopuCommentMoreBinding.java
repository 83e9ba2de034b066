/*
 * Declares the report and shield text views of the comment popup layout, along with the static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.popu_comment_more. The forms without a component fill in DataBindingUtil's default one.
 * bind casts the base class's result to this type.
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
 * Holds the report / block popup of a comment. The adapters inflate it without binding.
 */
public abstract class PopuCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCommentReport;

  @NonNull
  public final TextView txtCommentShield;

  /**
   * PopuCommentMoreBindingImpl calls this with the two text views it looked up by id. The fields
   * are final, so they cannot change after construction.
   */
  protected PopuCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCommentReport, TextView txtCommentShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCommentReport = txtCommentReport;
    this.txtCommentShield = txtCommentShield;
  }

  @NonNull
  public static PopuCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuCommentMoreBinding>inflateInternal(inflater, R.layout.popu_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopuCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the popup view is returned unattached, ready to be
    // handed to a popup.
    return ViewDataBinding.<PopuCommentMoreBinding>inflateInternal(inflater, R.layout.popu_comment_more, null, false, component);
  }

  public static PopuCommentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuCommentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the given view.
    return (PopuCommentMoreBinding)bind(component, view, R.layout.popu_comment_more);
  }
}
