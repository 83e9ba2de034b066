/*
 * Holds ten views of the activity_search layout in final, non-null fields and builds the binding
 * by inflating that layout or by wrapping an inflated root. The fields are filled once through the
 * protected constructor. The static inflate and bind overloads all pass through ViewDataBinding
 * with the activity_search layout id, using DataBindingUtil's default component when none is
 * given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;
import com.dorderix.novel.widget.ClearEditText;
import com.dorderix.novel.widget.flowlayout.TagFlowLayout;

/**
 * Holds the search screen: the input row, the default area (hot tags, guesses,
 * history), the result list and the no-result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSearchArea;

  /**
   * Typed as the app's ClearEditText, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ClearEditText etSearchInput;

  @NonNull
  public final TagFlowLayout flowTagsHistory;

  @NonNull
  public final TagFlowLayout flowTagsHot;

  @NonNull
  public final ImageView imgSearchHistoryDelete;

  @NonNull
  public final RecyclerView rvGuessBook;

  @NonNull
  public final RecyclerView rvNoSearchResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtSearchCount;

  /**
   * The ten views arrive in the order the fields are declared. Three RecyclerViews and two
   * TagFlowLayouts share types, so swapping any two would still compile but bind the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerSearchArea, ClearEditText etSearchInput, TagFlowLayout flowTagsHistory,
      TagFlowLayout flowTagsHot, ImageView imgSearchHistoryDelete, RecyclerView rvGuessBook,
      RecyclerView rvNoSearchResult, RecyclerView rvSearchResult, NestedScrollView scrollView,
      TextView txtSearchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSearchArea = containerSearchArea;
    this.etSearchInput = etSearchInput;
    this.flowTagsHistory = flowTagsHistory;
    this.flowTagsHot = flowTagsHot;
    this.imgSearchHistoryDelete = imgSearchHistoryDelete;
    this.rvGuessBook = rvGuessBook;
    this.rvNoSearchResult = rvNoSearchResult;
    this.rvSearchResult = rvSearchResult;
    this.scrollView = scrollView;
    this.txtSearchCount = txtSearchCount;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies LayoutParams unless attachToRoot is true, in which case the new views are
    // also added to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the top view carries no LayoutParams until it is attached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind receives the activity_search id, and its result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
