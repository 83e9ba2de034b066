/*
 * Exposes the five views of a reading-history row as public final fields, plus one bindable
 * ReadHistoryInfo value. Callers get an instance through the inflate or bind factories, hand it a
 * record through the abstract setBookInfo, and can read the record back with getBookInfo. Each
 * inflate overload ends in inflateInternal with the recycler_item_reader_history layout id.
 * Overloads without a component use DataBindingUtil's default component. A subclass supplies the
 * setter and the views through the protected constructor.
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

import com.dorderix.novel.R;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of one reading-history row. The layout binds cover, name, score and the fixed
 * "continue" label from bookInfo; the adapter fills the read time and the chapter line.
 */
public abstract class RecyclerItemReaderHistoryBinding extends ViewDataBinding {
  /**
   * The type is RoundedImageView rather than a plain ImageView, so a layout change to another view
   * type would break the cast in the subclass.
   */
  @NonNull
  public final RoundedImageView imgBookThumb;

  @NonNull
  public final TextView txtBookDesc;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtBookReadTime;

  @NonNull
  public final TextView txtContinueReading;

  /**
   * The last value given to setBookInfo; getBookInfo reads it as stored.
   */
  @Bindable
  protected ReadHistoryInfo mBookInfo;

  /**
   * Every view parameter is stored once and marked NonNull, so the subclass has to pass each of
   * the five views from its mapped array. _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected RecyclerItemReaderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgBookThumb, TextView txtBookDesc,
      TextView txtBookName, TextView txtBookReadTime, TextView txtContinueReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookThumb = imgBookThumb;
    this.txtBookDesc = txtBookDesc;
    this.txtBookName = txtBookName;
    this.txtBookReadTime = txtBookReadTime;
    this.txtContinueReading = txtContinueReading;
  }

  /**
   * The parameter is Nullable, so clearing the record with null is a legal call.
   */
  public abstract void setBookInfo(@Nullable ReadHistoryInfo bookInfo);

  @Nullable
  public ReadHistoryInfo getBookInfo() {
    // Returns null until a record has been set. Otherwise it returns the same object reference
    // that was passed in.
    return mBookInfo;
  }

  @NonNull
  public static RecyclerItemReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller attaches the
    // row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<RecyclerItemReaderHistoryBinding>inflateInternal(inflater, R.layout.recycler_item_reader_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemReaderHistoryBinding>inflateInternal(inflater, R.layout.recycler_item_reader_history, null, false, component);
  }

  public static RecyclerItemReaderHistoryBinding bind(@NonNull View view) {
    // Both bind overloads share one path and differ only in the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemReaderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from recycler_item_reader_history.
    return (RecyclerItemReaderHistoryBinding)bind(component, view, R.layout.recycler_item_reader_history);
  }
}
