/*
 * Holds the views of the reader's end-of-book recommendation item and the night-mode flag that
 * styles them, and offers static inflate and bind entry points for layout
 * recycler_item_reader_recommend. The view fields are filled once by the constructor and never
 * change. setIsNight is abstract, so a subclass records the flag and schedules the rebind. Every
 * inflate overload ends in inflateInternal with the same layout id, and both bind overloads cast
 * the layout-keyed result to this type.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;

public abstract class RecyclerItemReaderRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerRootReaderEnd;

  @NonNull
  public final RecyclerView rvGuessBook;

  @NonNull
  public final TextView txtEndHint;

  @NonNull
  public final TextView txtGoBookstore;

  @NonNull
  public final TextView txtGuessBookRefresh;

  @NonNull
  public final TextView txtUrgeMore;

  /**
   * The flag is boxed so it can be null before the first setIsNight; getIsNight returns it as
   * stored, including null.
   */
  @Bindable
  protected Boolean mIsNight;

  protected RecyclerItemReaderRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerRootReaderEnd, RecyclerView rvGuessBook,
      TextView txtEndHint, TextView txtGoBookstore, TextView txtGuessBookRefresh,
      TextView txtUrgeMore) {
    // The local field count passed up says how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRootReaderEnd = containerRootReaderEnd;
    this.rvGuessBook = rvGuessBook;
    this.txtEndHint = txtEndHint;
    this.txtGoBookstore = txtGoBookstore;
    this.txtGuessBookRefresh = txtGuessBookRefresh;
    this.txtUrgeMore = txtUrgeMore;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static RecyclerItemReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RecyclerItemReaderRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_reader_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemReaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RecyclerItemReaderRecommendBinding>inflateInternal(inflater, R.layout.recycler_item_reader_recommend, null, false, component);
  }

  public static RecyclerItemReaderRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemReaderRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view by this layout id and casts the result to this type.
    return (RecyclerItemReaderRecommendBinding)bind(component, view, R.layout.recycler_item_reader_recommend);
  }
}
