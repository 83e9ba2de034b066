/*
 * Holds typed views for the reader screen layout as final fields: the content area, chapter title
 * and page labels, the over-scroll container, the recycler, the menus, the guide overlay, the
 * mask, and a stub for the error-refresh view. Callers get an instance through the static inflate
 * or bind factories. These pass R.layout.activity_reader into ViewDataBinding, which returns the
 * binding class registered for that layout. The factories without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component. The protected constructor
 * only stores the views its subclass hands in.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.view.OverScrollLayout;
import com.dorderix.novel.module.reader.view.ReaderGuideView;
import com.dorderix.novel.module.reader.view.ReaderMenuBottomView;
import com.dorderix.novel.module.reader.view.ReaderMenuSettingsView;
import com.dorderix.novel.module.reader.view.ReaderMenuTopView;
import com.dorderix.novel.module.reader.view.ReaderRecyclerView;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final com.dorderix.novel.module.reader.view.OverScrollLayout overScrollLayout;

  @NonNull
  public final LinearLayout readerContent;

  @NonNull
  public final com.dorderix.novel.module.reader.view.ReaderGuideView readerGuideView;

  @NonNull
  public final ViewFlipper readerMenuBottom;

  @NonNull
  public final com.dorderix.novel.module.reader.view.ReaderMenuBottomView readerMenuBottomView;

  @NonNull
  public final com.dorderix.novel.module.reader.view.ReaderMenuSettingsView readerMenuSettings;

  @NonNull
  public final com.dorderix.novel.module.reader.view.ReaderMenuTopView readerMenuTopView;

  @NonNull
  public final com.dorderix.novel.module.reader.view.ReaderRecyclerView recyclerView;

  @NonNull
  public final TextView txtChapterPage;

  @NonNull
  public final TextView txtChapterTitle;

  @NonNull
  public final View viewTb;

  /**
   * Wraps a ViewStub, so the error-refresh view and its binding exist only after the stub is
   * inflated. Until then getBinding on the proxy is null.
   */
  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass views in
   * exactly this order. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout maskLayout, OverScrollLayout overScrollLayout, LinearLayout readerContent,
      ReaderGuideView readerGuideView, ViewFlipper readerMenuBottom,
      ReaderMenuBottomView readerMenuBottomView, ReaderMenuSettingsView readerMenuSettings,
      ReaderMenuTopView readerMenuTopView, ReaderRecyclerView recyclerView, TextView txtChapterPage,
      TextView txtChapterTitle, View viewTb, ViewStubProxy vsErrorRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskLayout = maskLayout;
    this.overScrollLayout = overScrollLayout;
    this.readerContent = readerContent;
    this.readerGuideView = readerGuideView;
    this.readerMenuBottom = readerMenuBottom;
    this.readerMenuBottomView = readerMenuBottomView;
    this.readerMenuSettings = readerMenuSettings;
    this.readerMenuTopView = readerMenuTopView;
    this.recyclerView = recyclerView;
    this.txtChapterPage = txtChapterPage;
    this.txtChapterTitle = txtChapterTitle;
    this.viewTb = viewTb;
    this.vsErrorRefresh = vsErrorRefresh;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, in which
    // case no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reader and builds the binding registered for it,
    // cast to this type.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is in no hierarchy until
    // the caller adds it.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_reader, because the layout id decides which
    // binding is built.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
