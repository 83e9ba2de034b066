/*
 * Gives typed access to fourteen views of the fragment_bookstore layout, as final fields set once
 * in the constructor. There are no bindable variables, so callers work with the fields directly
 * and there are no setters or getters. The static factories inflate the layout or bind to a view
 * already inflated from it. Each one passes the default binding component to the parent's inflate
 * or bind and returns the concrete subclass.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorderix.novel.R;
import com.dorderix.novel.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBookstoreBinding extends ViewDataBinding {
  /**
   * The only public view whose content the subclass binds, receiving text at each full bind; the
   * other fields are plain handles.
   */
  @NonNull
  public final ShapeTextView btOpenLastBook;

  @NonNull
  public final FrameLayout flLoginGuide;

  @NonNull
  public final FrameLayout flReadLast;

  @NonNull
  public final TextView hotKey;

  @NonNull
  public final ShapeLinearLayout imgSearch;

  @NonNull
  public final ImageView imgWelfare;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final ShapeLinearLayout llReadLastArea;

  @NonNull
  public final ShapeView redDot;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtChapterTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass resolves and casts every view before calling this. It passes a local field count
   * of 0, so the parent tracks no observable fields.
   */
  protected FragmentBookstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btOpenLastBook, FrameLayout flLoginGuide, FrameLayout flReadLast,
      TextView hotKey, ShapeLinearLayout imgSearch, ImageView imgWelfare, MagicIndicator indicator,
      RoundedImageView ivThumb, ImageView ivTipClose, ShapeLinearLayout llReadLastArea,
      ShapeView redDot, TextView txtBookName, TextView txtChapterTitle,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenLastBook = btOpenLastBook;
    this.flLoginGuide = flLoginGuide;
    this.flReadLast = flReadLast;
    this.hotKey = hotKey;
    this.imgSearch = imgSearch;
    this.imgWelfare = imgWelfare;
    this.indicator = indicator;
    this.ivThumb = ivThumb;
    this.ivTipClose = ivTipClose;
    this.llReadLastArea = llReadLastArea;
    this.redDot = redDot;
    this.txtBookName = txtBookName;
    this.txtChapterTitle = txtChapterTitle;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout to fragment_bookstore, so the parent's inflate returns this binding type for
   * the chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookstoreBinding>inflateInternal(inflater, R.layout.fragment_bookstore, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookstoreBinding>inflateInternal(inflater, R.layout.fragment_bookstore, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bookstore, using the default component.
   */
  public static FragmentBookstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookstoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookstoreBinding)bind(component, view, R.layout.fragment_bookstore);
  }
}
