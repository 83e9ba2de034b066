/*
 * Base type for the reader guide binding, holding the readMode variable with its getter and the
 * static inflate and bind entry points for view_reader_guide. setReadMode is abstract so the
 * subclass can store the value, mark it dirty and ask for a rebind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Binding for view_reader_guide, the first-open overlay of the reader. readMode picks the
 * page-turn hint.
 */
public abstract class ViewReaderGuideBinding extends ViewDataBinding {
  @Bindable
  protected com.dorderix.novel.module.reader.enumeration.ReadMode mReadMode;

  protected ViewReaderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadMode(@Nullable com.dorderix.novel.module.reader.enumeration.ReadMode readMode);

  @Nullable
  public com.dorderix.novel.module.reader.enumeration.ReadMode getReadMode() {
    // Returns the last value set, which may be null.
    return mReadMode;
  }

  @NonNull
  public static ViewReaderGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ViewReaderGuideBinding>inflateInternal(inflater, R.layout.view_reader_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReaderGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the overlay unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ViewReaderGuideBinding>inflateInternal(inflater, R.layout.view_reader_guide, null, false, component);
  }

  public static ViewReaderGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_reader_guide layout.
    return (ViewReaderGuideBinding) bind(component, view, R.layout.view_reader_guide);
  }
}
