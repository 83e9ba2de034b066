/*
 * Gives typed access to five views of include_bookdetail_footer and declares no bindable
 * variables, so it offers only view fields plus the inflate and bind factories. All factories
 * resolve to R.layout.include_bookdetail_footer. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and sets their
 * text.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;

public abstract class IncludeBookdetailFooterBinding extends ViewDataBinding {
  /**
   * The subclass finds this container and rvSimilarBook by id, while the three TextViews below are
   * the ones it writes text into.
   */
  @NonNull
  public final FrameLayout flSimilarBookArea;

  @NonNull
  public final RecyclerView rvSimilarBook;

  @NonNull
  public final TextView txtCommentInput;

  @NonNull
  public final TextView txtGuessBookMore;

  @NonNull
  public final TextView txtGuessBookTitle;

  /**
   * Parameters follow the field order, which differs from the slot order: the subclass passes
   * slots 4, 5, 1, 3 and 2, and the three TextViews share a type, so a swap would still compile.
   */
  protected IncludeBookdetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSimilarBookArea, RecyclerView rvSimilarBook,
      TextView txtCommentInput, TextView txtGuessBookMore, TextView txtGuessBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSimilarBookArea = flSimilarBookArea;
    this.rvSimilarBook = rvSimilarBook;
    this.txtCommentInput = txtCommentInput;
    this.txtGuessBookMore = txtGuessBookMore;
    this.txtGuessBookTitle = txtGuessBookTitle;
  }

  @NonNull
  public static IncludeBookdetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return ViewDataBinding.<IncludeBookdetailFooterBinding>inflateInternal(inflater, R.layout.include_bookdetail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBookdetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBookdetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout parameters from include_bookdetail_footer are not
    // applied until it is added to a container.
    return ViewDataBinding.<IncludeBookdetailFooterBinding>inflateInternal(inflater, R.layout.include_bookdetail_footer, null, false, component);
  }

  public static IncludeBookdetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBookdetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view, and the cast narrows it
    // to this type.
    return (IncludeBookdetailFooterBinding)bind(component, view, R.layout.include_bookdetail_footer);
  }
}
