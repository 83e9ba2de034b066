/*
 * Declares the binding for the include_fragment_mine_head layout: nine view references fixed at
 * construction and two bindable variables, a MineFragment.MineItemListener and a UserInfo. A
 * concrete subclass supplies the setters, and the getters return the last stored values. The
 * static inflate and bind overloads create an instance or attach one through ViewDataBinding. Each
 * overload without a component argument forwards DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.mine.MineFragment;
import com.dorderix.novel.module.user.UserInfo;

public abstract class IncludeFragmentMineHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMineMsg;

  @NonNull
  public final ImageView imgMineSettings;

  @NonNull
  public final RoundedImageView imgUserAvatar;

  @NonNull
  public final ImageView imgUserAvatarEdit;

  @NonNull
  public final ConstraintLayout layoutUserInfoArea;

  @NonNull
  public final LinearLayout llUserCoinArea;

  @NonNull
  public final TextView txtRewardTips;

  @NonNull
  public final TextView txtUserCoin;

  @NonNull
  public final TextView txtUserName;

  /**
   * Returned by getOnItemListener; the subclass's setOnItemListener writes it.
   */
  @Bindable
  protected MineFragment.MineItemListener mOnItemListener;

  /**
   * Starts as null and is returned by getUserInfo once setUserInfo has stored a value.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected IncludeFragmentMineHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMineMsg, ImageView imgMineSettings,
      RoundedImageView imgUserAvatar, ImageView imgUserAvatarEdit,
      ConstraintLayout layoutUserInfoArea, LinearLayout llUserCoinArea, TextView txtRewardTips,
      TextView txtUserCoin, TextView txtUserName) {
    // The superclass is built first with the observable field count, then each view is stored
    // unchanged, so every argument must be the layout view its field stands for.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMineMsg = imgMineMsg;
    this.imgMineSettings = imgMineSettings;
    this.imgUserAvatar = imgUserAvatar;
    this.imgUserAvatarEdit = imgUserAvatarEdit;
    this.layoutUserInfoArea = layoutUserInfoArea;
    this.llUserCoinArea = llUserCoinArea;
    this.txtRewardTips = txtRewardTips;
    this.txtUserCoin = txtUserCoin;
    this.txtUserName = txtUserName;
  }

  public abstract void setOnItemListener(@Nullable MineFragment.MineItemListener onItemListener);

  @Nullable
  public MineFragment.MineItemListener getOnItemListener() {
    return mOnItemListener;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static IncludeFragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the default component; with attachToParent true the new root is added to parent,
    // otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeFragmentMineHeadBinding>inflateInternal(inflater, R.layout.include_fragment_mine_head, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeFragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<IncludeFragmentMineHeadBinding>inflateInternal(inflater, R.layout.include_fragment_mine_head, null, false, component);
  }

  public static IncludeFragmentMineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFragmentMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_fragment_mine_head layout for the cast to this type
    // to hold.
    return (IncludeFragmentMineHeadBinding)bind(component, view, R.layout.include_fragment_mine_head);
  }
}
