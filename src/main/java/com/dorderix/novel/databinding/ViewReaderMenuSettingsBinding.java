/*
 * Gives typed access to the views of the reader settings menu and to its one bindable value, the
 * night flag. Callers get an instance from a static inflate or bind method, each of which resolves
 * through ViewDataBinding with the view_reader_menu_settings layout. They then change the look
 * through setIsNight, whose body lives in a subclass. The public view fields are final, so each
 * keeps the same view for the life of the binding.
 */
package com.dorderix.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderix.novel.R;

public abstract class ViewReaderMenuSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBrightnessIncrease;

  @NonNull
  public final ImageView imgBrightnessReduce;

  @NonNull
  public final ImageView imgMenuTextSizeMinus;

  @NonNull
  public final ImageView imgMenuTextSizePlus;

  @NonNull
  public final LinearLayout llReaderMenuTextSize;

  @NonNull
  public final RadioButton rbReaderModeHorizontal;

  @NonNull
  public final RadioButton rbReaderModeVertical;

  @NonNull
  public final RecyclerView rvReaderMenuSettingsPageBg;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final TextView txtMenuTextSize;

  @NonNull
  public final TextView txtReaderMenuSettingsTextSizeDefault;

  /**
   * Holds the last value passed to setIsNight, and getIsNight returns it unchanged; it is null
   * until a value is set.
   */
  @Bindable
  protected Boolean mIsNight;

  /**
   * Receives views the subclass has already located and stores each one in its matching final
   * field; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ViewReaderMenuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBrightnessIncrease, ImageView imgBrightnessReduce, ImageView imgMenuTextSizeMinus,
      ImageView imgMenuTextSizePlus, LinearLayout llReaderMenuTextSize, RadioButton rbReaderModeHorizontal,
      RadioButton rbReaderModeVertical, RecyclerView rvReaderMenuSettingsPageBg, SeekBar seekBarBrightness,
      TextView txtMenuTextSize, TextView txtReaderMenuSettingsTextSizeDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrightnessIncrease = imgBrightnessIncrease;
    this.imgBrightnessReduce = imgBrightnessReduce;
    this.imgMenuTextSizeMinus = imgMenuTextSizeMinus;
    this.imgMenuTextSizePlus = imgMenuTextSizePlus;
    this.llReaderMenuTextSize = llReaderMenuTextSize;
    this.rbReaderModeHorizontal = rbReaderModeHorizontal;
    this.rbReaderModeVertical = rbReaderModeVertical;
    this.rvReaderMenuSettingsPageBg = rvReaderMenuSettingsPageBg;
    this.seekBarBrightness = seekBarBrightness;
    this.txtMenuTextSize = txtMenuTextSize;
    this.txtReaderMenuSettingsTextSizeDefault = txtReaderMenuSettingsTextSizeDefault;
  }

  /**
   * Abstract here, so storing the value and updating the views happen in the subclass.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default binding component; root receives the new view only when attachToRoot is true.
   */
  @NonNull
  public static ViewReaderMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReaderMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout and returns the binding tied to its root; the
    // component is passed through as a plain Object.
    return ViewDataBinding.<ViewReaderMenuSettingsBinding>inflateInternal(inflater,
        R.layout.view_reader_menu_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ViewReaderMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReaderMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReaderMenuSettingsBinding>inflateInternal(inflater,
        R.layout.view_reader_menu_settings, null, false, component);
  }

  @NonNull
  public static ViewReaderMenuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static ViewReaderMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding finds for this layout id is cast to this type, so the view
    // must come from this layout.
    return (ViewReaderMenuSettingsBinding) bind(component, view, R.layout.view_reader_menu_settings);
  }
}
