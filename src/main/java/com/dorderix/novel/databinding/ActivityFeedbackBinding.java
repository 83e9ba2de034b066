/*
 * Exposes the feedback form's two text fields, its counter and its commit button as public final
 * fields, with static inflate and bind methods for R.layout.activity_feedback. Each overload that
 * lacks a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart calls the matching ViewDataBinding helper and casts the result.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding of the feedback form: the text, its length counter, the e-mail field and the
 * submit button (android:onClick="onClickCommentFeedback").
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  /**
   * The subclass reads this view from slot 1 and passes it to TH during rebinds. The counter below
   * is not touched by the binding itself.
   */
  @NonNull
  public final TextView txtFeedbackCommitBtn;

  @NonNull
  public final TextView txtFeedbackCount;

  /**
   * Parameters follow field-name order. The subclass supplies slots 4, 2, 1 and 3.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etFeedback, TextView txtFeedbackCommitBtn,
      TextView txtFeedbackCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.txtFeedbackCommitBtn = txtFeedbackCommitBtn;
    this.txtFeedbackCount = txtFeedbackCount;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given. true with a non-null root adds the tree to root, and
    // false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an activity_feedback tree. The library's binding for it is cast to
   * this type.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
