/*
 * Gives typed access to the four text views of the reader's extra menu layout and holds the
 * Boolean that chooses its colours. Callers get an instance from one of the static inflate
 * methods, or from bind on a view already inflated from that layout. All of these go through
 * ViewDataBinding with the dialog_reader_menu_more layout id and cast the result to this type.
 * Outside code can change mIsNight only through setIsNight, which the subclass implements so that
 * each change is scheduled to reach the views.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorderix.novel.R;

/**
 * Binding for dialog_reader_menu_more, the reader's "more" sheet: about the book, share,
 * report an error, close. isNight picks the day or night colours.
 */
public abstract class DialogReaderMenuMoreBinding extends ViewDataBinding {
  /**
   * The binding sets the colours of all four views and the text of two of them, so any other
   * change to these views is up to code holding the fields.
   */
  @NonNull
  public final android.widget.TextView txtDialogClose;

  @NonNull
  public final android.widget.TextView txtMenuAboutsBook;

  @NonNull
  public final android.widget.TextView txtMenuReportErrors;

  @NonNull
  public final android.widget.TextView txtMenuShareBook;

  /**
   * Null until setIsNight is called; DialogReaderMenuMoreBindingImpl treats null the same as false
   * when it picks colours.
   */
  @Bindable
  protected Boolean mIsNight;

  /**
   * The subclass passes in views it has already found in the inflated tree, and the final fields
   * keep them for the life of the binding.
   */
  protected DialogReaderMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtDialogClose,
      android.widget.TextView txtMenuAboutsBook,
      android.widget.TextView txtMenuReportErrors,
      android.widget.TextView txtMenuShareBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogClose = txtDialogClose;
    this.txtMenuAboutsBook = txtMenuAboutsBook;
    this.txtMenuReportErrors = txtMenuReportErrors;
    this.txtMenuShareBook = txtMenuShareBook;
  }

  /**
   * Abstract so the subclass can store the value and also mark it dirty; writing mIsNight directly
   * would not refresh the views.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the new views are
   * not added to it.
   */
  @NonNull
  public static DialogReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReaderMenuMoreBinding>inflateInternal(inflater, R.layout.dialog_reader_menu_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view takes no layout parameters from
   * a parent.
   */
  @NonNull
  public static DialogReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReaderMenuMoreBinding>inflateInternal(inflater, R.layout.dialog_reader_menu_more, null, false, component);
  }

  /**
   * For a view inflated from this layout without going through inflate; the default component is
   * passed on.
   */
  public static DialogReaderMenuMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain bind above calls this one with
   * the default component.
   */
  @Deprecated
  public static DialogReaderMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_reader_menu_more layout.
    return (DialogReaderMenuMoreBinding) bind(component, view, R.layout.dialog_reader_menu_more);
  }
}
