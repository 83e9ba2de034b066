/*
 * Exposes the recycler list and the button of the dialog_sign_recommend layout. The static inflate
 * methods build the tree and its binding through ViewDataBinding, and bind attaches a binding to a
 * view already inflated from that layout. There are no variables, so the public fields are how
 * outside code reaches these views.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for dialog_sign_recommend: books recommended after signing in, and a close button.
 */
public abstract class DialogSignRecommendBinding extends ViewDataBinding {
  /**
   * Nothing in the binding touches the list; what it shows is up to the code that holds this
   * field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignRecommend;

  @NonNull
  public final android.widget.TextView txtSignRecommendBtn;

  /**
   * The subclass passes in the list and the button from their mapped slots.
   */
  protected DialogSignRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSignRecommend,
      android.widget.TextView txtSignRecommendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSignRecommend = rvSignRecommend;
    this.txtSignRecommendBtn = txtSignRecommendBtn;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters.
   */
  @NonNull
  public static DialogSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignRecommendBinding>inflateInternal(inflater, R.layout.dialog_sign_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogSignRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignRecommendBinding>inflateInternal(inflater, R.layout.dialog_sign_recommend, null, false, component);
  }

  /**
   * For a view inflated from this layout by other means; the default component is passed on.
   */
  public static DialogSignRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_sign_recommend layout.
    return (DialogSignRecommendBinding) bind(component, view, R.layout.dialog_sign_recommend);
  }
}
