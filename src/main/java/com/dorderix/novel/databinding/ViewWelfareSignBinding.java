/*
 * Declares the typed binding for layout R.layout.view_welfare_sign, exposing its checkbox, list
 * and two texts as final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;

public abstract class ViewWelfareSignBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbSignWarn;

  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final TextView txtSignBtn;

  @NonNull
  public final TextView txtSignTitle;

  /**
   * Subclasses pass the four views already located in the layout; each field is assigned once
   * here.
   */
  protected ViewWelfareSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSignWarn, RecyclerView rvSignList, TextView txtSignBtn, TextView txtSignTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSignWarn = cbSignWarn;
    this.rvSignList = rvSignList;
    this.txtSignBtn = txtSignBtn;
    this.txtSignTitle = txtSignTitle;
  }

  @NonNull
  public static ViewWelfareSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWelfareSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWelfareSignBinding>inflateInternal(inflater, R.layout.view_welfare_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWelfareSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file have nothing to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWelfareSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWelfareSignBinding>inflateInternal(inflater, R.layout.view_welfare_sign, null, false, component);
  }

  @NonNull
  public static ViewWelfareSignBinding bind(@NonNull View view) {
    // The default component is looked up once per call and passed to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWelfareSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding is created for a view of view_welfare_sign.
    return (ViewWelfareSignBinding)bind(component, view, R.layout.view_welfare_sign);
  }
}
