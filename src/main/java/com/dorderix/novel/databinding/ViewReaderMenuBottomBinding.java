/*
 * Base type for the reader's bottom menu binding. It exposes the comment-count and read-mode text
 * views as public final fields and holds two variables, the click listener and the night flag,
 * each with a getter. Both setters are abstract so the subclass can store the value, mark it dirty
 * and request a rebind. Static inflate and bind methods create or attach the binding for
 * view_reader_menu_bottom, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for view_reader_menu_bottom: catalog, night mode, comments (with a count badge)
 * and settings. The four clicks go to onMenuBottomClickListener; isNight picks the colours.
 */
public abstract class ViewReaderMenuBottomBinding extends ViewDataBinding {
  /**
   * Both text views are assigned once in the constructor, from views the subclass locates, and
   * callers reach them directly.
   */
  @NonNull
  public final android.widget.TextView txtCommentCount;

  @NonNull
  public final android.widget.TextView txtReadMode;

  /**
   * Set only through setOnMenuBottomClickListener; may be null.
   */
  @Bindable
  protected com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener mOnMenuBottomClickListener;

  /**
   * A boxed Boolean, so null is possible, and the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsNight;

  protected ViewReaderMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtCommentCount,
      android.widget.TextView txtReadMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCommentCount = txtCommentCount;
    this.txtReadMode = txtReadMode;
  }

  public abstract void setOnMenuBottomClickListener(@Nullable com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener onMenuBottomClickListener);

  @Nullable
  public com.dorderix.novel.module.reader.view.ReaderMenuBottomView.OnMenuBottomClickListener getOnMenuBottomClickListener() {
    return mOnMenuBottomClickListener;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ViewReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ViewReaderMenuBottomBinding>inflateInternal(inflater, R.layout.view_reader_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the menu unattached, so the caller must add it to a parent.
    return ViewDataBinding.<ViewReaderMenuBottomBinding>inflateInternal(inflater, R.layout.view_reader_menu_bottom, null, false, component);
  }

  public static ViewReaderMenuBottomBinding bind(@NonNull View view) {
    // Uses the default component and so binds the same way as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_reader_menu_bottom layout.
    return (ViewReaderMenuBottomBinding) bind(component, view, R.layout.view_reader_menu_bottom);
  }
}
