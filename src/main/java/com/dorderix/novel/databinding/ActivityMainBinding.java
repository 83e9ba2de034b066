/*
 * Declares the views of R.layout.activity_main and its one layout variable, a MainViewModel kept
 * in mMainViewModel. The views come from the subclass's bindings array through the constructor and
 * are fixed after it. The variable is set later through the abstract setMainViewModel, or through
 * setVariable with its id, and is read back with getMainViewModel. The inflate and bind overloads
 * create or attach the binding, with the short forms passing DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, which call the library with the layout id.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;
import com.dorderix.novel.module.MainViewModel;
import com.dorderix.novel.widget.CheckableFrameLayout;

/**
 * Holds the main screen: the fragment container and the four tabs of the bottom bar.
 * mainViewModel is declared by the layout but read by no expression.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CheckableFrameLayout radBook;

  @NonNull
  public final CheckableFrameLayout radBookClassify;

  @NonNull
  public final CheckableFrameLayout radBookshelf;

  @NonNull
  public final CheckableFrameLayout radMy;

  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final TextView txtBookshelfPoint;

  /**
   * Null until a view model is set; BR.mainViewModel is the id the subclass's setVariable compares
   * against to reach this field.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The seven view parameters come in a fixed order, and the subclass must pass bindings slots to
   * match, e.g. slot 6 as txtBookshelfPoint.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, CheckableFrameLayout radBook,
      CheckableFrameLayout radBookClassify, CheckableFrameLayout radBookshelf,
      CheckableFrameLayout radMy, LinearLayout rgTab, TextView txtBookshelfPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.radBook = radBook;
    this.radBookClassify = radBookClassify;
    this.radBookshelf = radBookshelf;
    this.radMy = radMy;
    this.rgTab = rgTab;
    this.txtBookshelfPoint = txtBookshelfPoint;
  }

  /**
   * Each subclass decides whether setting the view model triggers a rebind; the subclass shown
   * here only stores it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns whatever was last set, or null before any call.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only borrows its layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast presumes a view from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
