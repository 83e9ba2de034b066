/*
 * Gives typed access to include_bookdetail_header2: sixteen views exposed as final fields and
 * three bindable variables, a BookInfo, a ChapterInfo and an Integer comment count. Callers set
 * data through abstract setters that a concrete subclass implements. The getters return whatever
 * was last stored, which may be null. All inflate and bind factories target
 * R.layout.include_bookdetail_header2, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.widget.font.FontTextView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.widget.CollapsedTextView;
import com.dorderix.novel.widget.RatingBar;
import com.dorderix.novel.widget.flowlayout.TagFlowLayout;

public abstract class IncludeBookdetailHeader2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerScoreArea;

  @NonNull
  public final LinearLayout flCatalogArea;

  @NonNull
  public final FrameLayout flGuessBookArea;

  /**
   * The field is typed as TagFlowLayout, as rbRating, txtBookDesc and the FontTextView fields are
   * typed to their own widget classes, so callers reach those widgets' methods without casting.
   */
  @NonNull
  public final TagFlowLayout flowLayoutTags;

  @NonNull
  public final LinearLayout llAllvisitScoreArea;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final RecyclerView rvGuessBook;

  @NonNull
  public final FontTextView txtBookAllvisit;

  @NonNull
  public final CollapsedTextView txtBookDesc;

  @NonNull
  public final TextView txtBookDescTitle;

  @NonNull
  public final FontTextView txtBookScore;

  @NonNull
  public final TextView txtChapterUptime;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtGuessBookMore;

  @NonNull
  public final TextView txtGuessBookTitle;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Stays null until setBookInfo runs, so readers of getBookInfo must handle null.
   */
  @Bindable
  protected BookInfo mBookInfo;

  @Bindable
  protected ChapterInfo mChapterInfo;

  /**
   * Boxed, so it can be null before setCommentCount runs; unboxing getCommentCount() without a
   * null check would throw NullPointerException.
   */
  @Bindable
  protected Integer mCommentCount;

  /**
   * Takes sixteen views in field order. Many of them share the TextView, LinearLayout or
   * FontTextView type, so the subclass must pass them in exactly this order, because a swapped
   * argument would still compile.
   */
  protected IncludeBookdetailHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerScoreArea, LinearLayout flCatalogArea,
      FrameLayout flGuessBookArea, TagFlowLayout flowLayoutTags, LinearLayout llAllvisitScoreArea,
      RatingBar rbRating, RecyclerView rvGuessBook, FontTextView txtBookAllvisit,
      CollapsedTextView txtBookDesc, TextView txtBookDescTitle, FontTextView txtBookScore,
      TextView txtChapterUptime, TextView txtCommentCount, TextView txtGuessBookMore,
      TextView txtGuessBookTitle, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScoreArea = containerScoreArea;
    this.flCatalogArea = flCatalogArea;
    this.flGuessBookArea = flGuessBookArea;
    this.flowLayoutTags = flowLayoutTags;
    this.llAllvisitScoreArea = llAllvisitScoreArea;
    this.rbRating = rbRating;
    this.rvGuessBook = rvGuessBook;
    this.txtBookAllvisit = txtBookAllvisit;
    this.txtBookDesc = txtBookDesc;
    this.txtBookDescTitle = txtBookDescTitle;
    this.txtBookScore = txtBookScore;
    this.txtChapterUptime = txtChapterUptime;
    this.txtCommentCount = txtCommentCount;
    this.txtGuessBookMore = txtGuessBookMore;
    this.txtGuessBookTitle = txtGuessBookTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so the implementing binding decides which views the book info reaches and when it
   * rebinds.
   */
  public abstract void setBookInfo(@Nullable BookInfo bookInfo);

  @Nullable
  public BookInfo getBookInfo() {
    return mBookInfo;
  }

  /**
   * Null is accepted, matching the nullable field returned by getChapterInfo.
   */
  public abstract void setChapterInfo(@Nullable ChapterInfo chapterInfo);

  @Nullable
  public ChapterInfo getChapterInfo() {
    return mChapterInfo;
  }

  /**
   * Null is accepted, matching the nullable field returned by getCommentCount.
   */
  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  @NonNull
  public static IncludeBookdetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so only the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return ViewDataBinding.<IncludeBookdetailHeader2Binding>inflateInternal(inflater, R.layout.include_bookdetail_header2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBookdetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout parameters from include_bookdetail_header2 are not
    // applied until it is added to a container.
    return ViewDataBinding.<IncludeBookdetailHeader2Binding>inflateInternal(inflater, R.layout.include_bookdetail_header2, null, false, component);
  }

  public static IncludeBookdetailHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBookdetailHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view, and the cast narrows it
    // to this abstract type.
    return (IncludeBookdetailHeader2Binding)bind(component, view, R.layout.include_bookdetail_header2);
  }
}
