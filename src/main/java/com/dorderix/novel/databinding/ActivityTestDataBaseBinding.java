/*
 * Declares the single result TextView of activity_test_data_base and the static factories that
 * inflate or bind that layout. Every inflate overload reaches inflateInternal with
 * R.layout.activity_test_data_base. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the view through the protected
 * constructor.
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
 * Binding of the database test screen: buttons calling the activity through android:onClick
 * and the text view that shows each outcome.
 */
public abstract class ActivityTestDataBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDbResult;

  protected ActivityTestDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDbResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDbResult = txtDbResult;
  }

  @NonNull
  public static ActivityTestDataBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDataBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestDataBaseBinding>inflateInternal(inflater, R.layout.activity_test_data_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestDataBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDataBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout attributes get no parent LayoutParams until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityTestDataBaseBinding>inflateInternal(inflater, R.layout.activity_test_data_base, null, false, component);
  }

  public static ActivityTestDataBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDataBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding for a view that is the root of activity_test_data_base; the
    // cast assumes that layout id.
    return (ActivityTestDataBaseBinding)bind(component, view, R.layout.activity_test_data_base);
  }
}
