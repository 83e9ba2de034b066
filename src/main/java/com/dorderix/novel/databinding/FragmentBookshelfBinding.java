/*
 * Gives typed access to the views of the fragment_bookshelf layout, and holds three bindable
 * variables: a head-click listener, a delete flag and a show flag. The eight view references are
 * final fields set once in the constructor. The setters are abstract, so the subclass that the
 * factories return decides how a new value reaches the views. The getters only return the last
 * value stored in the protected fields. Callers inflate or bind once, then set variables; each
 * static factory passes the default binding component and fragment_bookshelf to the parent's
 * inflate or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;
import com.dorderix.novel.module.bookshelf.BookShelfFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHistoryReadingMore;

  @NonNull
  public final LinearLayout llBottomArea;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookshelfList;

  @NonNull
  public final RecyclerView rvLatelyRecord;

  @NonNull
  public final TextView txtBookshelfDelete;

  @NonNull
  public final TextView txtBookshelfSelectAll;

  @NonNull
  public final TextView txtHistory;

  /**
   * Written by the subclass setter and read back by getOnHeadClickListener; the subclass turns its
   * onClickSelectAll into the select-all click handler.
   */
  @Bindable
  protected BookShelfFragment.OnHeadClickListener mOnHeadClickListener;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which hides the bottom area.
   */
  @Bindable
  protected Boolean mIsDelete;

  /**
   * Also boxed; null is treated as false by the subclass, which hides the container it controls.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount is the number of
   * observable fields the parent tracks, and the subclass passes 0.
   */
  protected FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHistoryReadingMore, LinearLayout llBottomArea, SmartRefreshLayout refreshLayout,
      RecyclerView rvBookshelfList, RecyclerView rvLatelyRecord, TextView txtBookshelfDelete,
      TextView txtBookshelfSelectAll, TextView txtHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistoryReadingMore = imgHistoryReadingMore;
    this.llBottomArea = llBottomArea;
    this.refreshLayout = refreshLayout;
    this.rvBookshelfList = rvBookshelfList;
    this.rvLatelyRecord = rvLatelyRecord;
    this.txtBookshelfDelete = txtBookshelfDelete;
    this.txtBookshelfSelectAll = txtBookshelfSelectAll;
    this.txtHistory = txtHistory;
  }

  public abstract void setOnHeadClickListener(
      @Nullable BookShelfFragment.OnHeadClickListener onHeadClickListener);

  @Nullable
  public BookShelfFragment.OnHeadClickListener getOnHeadClickListener() {
    return mOnHeadClickListener;
  }

  public abstract void setIsDelete(@Nullable Boolean isDelete);

  @Nullable
  public Boolean getIsDelete() {
    return mIsDelete;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the inflated tree is added to root,
   * and when false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bookshelf; it binds through the default component
   * rather than inflating again.
   */
  public static FragmentBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookshelfBinding)bind(component, view, R.layout.fragment_bookshelf);
  }
}
