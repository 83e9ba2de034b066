/*
 * Gives typed access to fragment_mine: two nested include bindings, the refresh layout, and two
 * bindable variables (a MineFragment.MineItemListener and a UserInfo). Callers set the variables
 * through abstract setters, which the concrete subclass implements to mark state dirty and
 * schedule a rebind. The getters return the stored fields unchanged. The inflate and bind
 * factories all resolve to R.layout.fragment_mine, and those without a component argument use the
 * default binding component.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.dorderix.novel.module.mine.MineFragment;
import com.dorderix.novel.module.user.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFragmentMineHeadBinding includeMineHead;

  @NonNull
  public final IncludeFragmentMineItemBinding layoutFragmentMineItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass setter and read both by getOnItemListener and by the subclass during
   * rebinding; null until set.
   */
  @Bindable
  protected MineFragment.MineItemListener mOnItemListener;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * includeMineHead and layoutFragmentMineItem are whole bindings of included layouts rather than
   * plain views, so each carries its own variables and pending state.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeFragmentMineHeadBinding includeMineHead, IncludeFragmentMineItemBinding layoutFragmentMineItem,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMineHead = includeMineHead;
    this.layoutFragmentMineItem = layoutFragmentMineItem;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setOnItemListener(@Nullable MineFragment.MineItemListener onItemListener);

  @Nullable
  public MineFragment.MineItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * Null is accepted; the subclass forwards the value to the head include as given.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for view, and the cast narrows the
    // result to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
