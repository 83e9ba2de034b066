/*
 * Declares the five text views of R.layout.activity_login and the entry points that produce them.
 * The inflate overloads create the views through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree already inflated. Both short forms supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The subclass casts its bindings
 * array and hands the views to the constructor, which keeps them in final fields.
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
 * Binding of the login screen: the top hint, the reward hints, the Google button and the
 * agreement footer. Back, Facebook and Google call the activity through android:onClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgGoogleBtn;

  @NonNull
  public final TextView txtLoginReward;

  @NonNull
  public final TextView txtLoginTipReward;

  @NonNull
  public final TextView txtLoginXieyi;

  @NonNull
  public final TextView txtTopHint;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so the subclass
   * must pass slots to match, e.g. bindings[1] as the last one, txtTopHint.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgGoogleBtn, TextView txtLoginReward, TextView txtLoginTipReward,
      TextView txtLoginXieyi, TextView txtTopHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoogleBtn = imgGoogleBtn;
    this.txtLoginReward = txtLoginReward;
    this.txtLoginTipReward = txtLoginTipReward;
    this.txtLoginXieyi = txtLoginXieyi;
    this.txtTopHint = txtTopHint;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class comes from the layout id, so the cast presumes a view from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
