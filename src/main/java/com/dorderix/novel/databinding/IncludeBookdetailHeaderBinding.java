/*
 * Declares the binding for the include_bookdetail_header layout: six view references fixed at
 * construction and one bindable BookInfo, whose setter a concrete subclass supplies. The static
 * inflate and bind methods create an instance or attach one to an existing view through
 * ViewDataBinding. Each overload without a component argument forwards DataBindingUtil's default
 * component.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.entity.BookInfo;

public abstract class IncludeBookdetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBookThumb;

  @NonNull
  public final RoundedImageView imgBookThumb;

  @NonNull
  public final TextView txtBookAuthor;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookSerialStatus;

  @NonNull
  public final TextView viewBookNameBorder;

  /**
   * Returned by getBookInfo; the subclass's setBookInfo writes it and schedules the view update.
   */
  @Bindable
  protected BookInfo mBookInfo;

  protected IncludeBookdetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookThumb, RoundedImageView imgBookThumb, TextView txtBookAuthor,
      TextView txtBookName, TextView txtBookSerialStatus, TextView viewBookNameBorder) {
    // The superclass is set up first with the count of observable fields to track, then each view
    // reference is stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookThumb = flBookThumb;
    this.imgBookThumb = imgBookThumb;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookName = txtBookName;
    this.txtBookSerialStatus = txtBookSerialStatus;
    this.viewBookNameBorder = viewBookNameBorder;
  }

  public abstract void setBookInfo(@Nullable BookInfo bookInfo);

  @Nullable
  public BookInfo getBookInfo() {
    return mBookInfo;
  }

  @NonNull
  public static IncludeBookdetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; otherwise parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeBookdetailHeaderBinding>inflateInternal(inflater, R.layout.include_bookdetail_header, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeBookdetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false the root comes back detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<IncludeBookdetailHeaderBinding>inflateInternal(inflater, R.layout.include_bookdetail_header, null, false, component);
  }

  public static IncludeBookdetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBookdetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_bookdetail_header layout, because the result is cast
    // to this type.
    return (IncludeBookdetailHeaderBinding)bind(component, view, R.layout.include_bookdetail_header);
  }
}
