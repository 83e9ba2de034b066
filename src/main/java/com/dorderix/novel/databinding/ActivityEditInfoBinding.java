/*
 * Exposes the profile editor's four views as public final fields and offers inflate and bind
 * factories for R.layout.activity_edit_info. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which rely on ViewDataBinding's
 * helpers. The concrete subclass passes the mapped views to the protected constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of the profile editor: avatar, nickname and e-mail fields, and the save button
 * whose background and clickability the activity switches.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RoundedImageView imgUserAvatar;

  /**
   * Of these four views, txtCommentBtn is the only one the subclass passes to TH during its
   * rebind.
   */
  @NonNull
  public final TextView txtCommentBtn;

  /**
   * Parameters follow field-name order. The subclass fills them from slots 4, 3, 2 and 1 in that
   * order.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etNickname, RoundedImageView imgUserAvatar,
      TextView txtCommentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etNickname = etNickname;
    this.imgUserAvatar = imgUserAvatar;
    this.txtCommentBtn = txtCommentBtn;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With false it
   * stays detached, and root only lends layout parameters.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_edit_info, using the default component.
   */
  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
