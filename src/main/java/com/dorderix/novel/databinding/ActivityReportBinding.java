/*
 * Holds typed views for the report screen layout: the comment input, the header, the report list,
 * the submit button and a top spacer view. It also holds a Boolean layout variable,
 * isReportComment. The setter is abstract so the implementation can mark its dirty flags and
 * request a rebind. The getter just returns the stored value, which is null until it is set. The
 * static inflate and bind factories pass R.layout.activity_report to ViewDataBinding.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.widget.HeadView;
import com.dorderix.novel.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsReportComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final HeadView hvHead;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView txtCommentBtn;

  @NonNull
  public final View viewTb;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * this order.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, HeadView hvHead, RecyclerView rvReportList, TextView txtCommentBtn,
      View viewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.hvHead = hvHead;
    this.rvReportList = rvReportList;
    this.txtCommentBtn = txtCommentBtn;
    this.viewTb = viewTb;
  }

  /**
   * Implementations store the value and schedule a rebind, so the new styling appears on the next
   * binding pass, not right away.
   */
  public abstract void setIsReportComment(Boolean isReportComment);

  public Boolean getIsReportComment() {
    return mIsReportComment;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report and returns the binding registered for that layout.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_report, because the layout id picks the
    // binding class.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
