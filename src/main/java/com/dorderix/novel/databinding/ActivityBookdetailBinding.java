/*
 * Typed base for the book detail layout binding. It exposes four views and one bindable variable,
 * bookInfo, whose setter is left to the generated implementation so that the shelf button can
 * refresh when the value changes. Its static inflate and bind helpers resolve to
 * R.layout.activity_bookdetail.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.widget.HeadView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the book detail screen: the list of header, comments and footer, the header
 * bar, and the bottom bar whose shelf button follows bookInfo.
 */
public abstract class ActivityBookdetailBinding extends ViewDataBinding {
  /**
   * Header bar located by id only; the binding sets nothing on it.
   */
  @NonNull
  public final HeadView hvHead;

  /**
   * A TextView despite the img prefix. The binding writes its text and selected state from
   * bookInfo, so values set on it directly are overwritten on the next pass that touches it.
   */
  @NonNull
  public final TextView imgAddBookShelf;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookDetail;

  /**
   * Holds the last value passed to setBookInfo. It stays null until then, and the binding treats
   * null as not in the bookshelf.
   */
  @Bindable
  protected BookInfo mBookInfo;

  protected ActivityBookdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView hvHead, TextView imgAddBookShelf, SmartRefreshLayout refreshLayout,
      RecyclerView rvBookDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hvHead = hvHead;
    this.imgAddBookShelf = imgAddBookShelf;
    this.refreshLayout = refreshLayout;
    this.rvBookDetail = rvBookDetail;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind; storing it alone
   * would leave the shelf button stale.
   */
  public abstract void setBookInfo(@Nullable BookInfo bookInfo);

  @Nullable
  public BookInfo getBookInfo() {
    return mBookInfo;
  }

  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only this inflate form honours root and attachToRoot; the other overloads either pass a null
    // parent or use the default component.
    return ViewDataBinding.<ActivityBookdetailBinding>inflateInternal(inflater, R.layout.activity_bookdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookdetailBinding>inflateInternal(inflater, R.layout.activity_bookdetail, null, false, component);
  }

  public static ActivityBookdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the book detail layout.
    return (ActivityBookdetailBinding)bind(component, view, R.layout.activity_bookdetail);
  }
}
