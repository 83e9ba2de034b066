/*
 * Gives typed access to the comment detail layout's reply field, refresh layout and reply list,
 * and provides the static ways to obtain an instance. The four inflate overloads create
 * R.layout.activity_comment_detail, and the two bind overloads wrap a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload, which calls the ViewDataBinding helper. The subclass
 * hands the three views to the protected constructor.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the reply list and the reply input row (android:onClick onClickCommitReply).
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReply;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReplyList;

  /**
   * The views must arrive in this order. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReply, SmartRefreshLayout refreshLayout, RecyclerView rvReplyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.refreshLayout = refreshLayout;
    this.rvReplyList = rvReplyList;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from activity_comment_detail. The result is cast to
   * this type.
   */
  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
