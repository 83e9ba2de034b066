/*
 * Applies the day or night theme to the reader settings menu and fills its fixed labels. A change
 * starts with setIsNight or invalidateAll, which set a bit in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits, picks one resource per
 * view from the night flag, and passes each to the attribute adapters. Bit 0x1 marks a changed
 * night flag and bit 0x2 a full refresh; either bit reapplies the theme, but only 0x2 resets the
 * label texts.
 */
package com.dorderix.novel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.viewBindAdapter.ImageViewAttrAdapter;
import com.dorderix.novel.viewBindAdapter.TextViewAttrAdapter;
import com.dorderix.novel.viewBindAdapter.ViewAttrAdapter;

public class ViewReaderMenuSettingsBindingImpl extends ViewReaderMenuSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no bound value get slots 9 to 11, after the root at 0 and the
    // bound views at 1 to 8, which is why mapBindings is given a size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seek_bar_brightness, 9);
    sViewsWithIds.put(R.id.ll_reader_menu_text_size, 10);
    sViewsWithIds.put(R.id.rv_reader_menu_settings_page_bg, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewReaderMenuSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewReaderMenuSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the field it fills, for example slot 2 becomes
    // imgBrightnessIncrease and slot 1 imgBrightnessReduce, so these numbers must stay in step
    // with the slots mapBindings fills.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.SeekBar) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.imgBrightnessIncrease.setTag(null);
    this.imgBrightnessReduce.setTag(null);
    this.imgMenuTextSizeMinus.setTag(null);
    this.imgMenuTextSizePlus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbReaderModeHorizontal.setTag(null);
    this.rbReaderModeVertical.setTag(null);
    this.txtMenuTextSize.setTag(null);
    this.txtReaderMenuSettingsTextSizeDefault.setTag(null);
    // Ties the root to this binding; invalidateAll then marks a full refresh, so the first rebind
    // sets both the theme and the labels.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; this costs nothing, because
        // 0x2 alone passes the 0x3 theme check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is accepted, the same id setIsNight reports to notifyPropertyChanged; any other
    // id returns false and changes nothing.
    if (10 == variableId) {
      setIsNight((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNight(@Nullable Boolean IsNight) {
    this.mIsNight = IsNight;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the constructor passes a local field count of 0, so
    // a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step; a setter that runs after this sets fresh bits
    // and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isNight = mIsNight;
    int brightnessIncreaseSrc = 0;
    int radioButtonBackground = 0;
    int textSizeBackground = 0;
    int textColor = 0;
    int rootBackground = 0;
    int brightnessReduceSrc = 0;
    int textSizePlusSrc = 0;
    int textSizeMinusSrc = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null flag into false, so an unset flag gives the day theme. For example,
      // right after construction the bits are 0x2: 0x2 & 0x3 is nonzero and isNight is null, so
      // day resources such as shape_reader_menu_settings_day_bg are applied.
      boolean isNightValue = ViewDataBinding.safeUnbox(isNight);

      if (isNightValue) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x20000L;
      }
      else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x10000L;
      }
      // Each ternary picks one resource id. textSizeBackground serves both size buttons and the
      // default-size text, and radioButtonBackground serves both mode buttons, so these views
      // switch theme together.
      textSizeMinusSrc = isNightValue ? R.mipmap.readpage_icon_fontsize_reduce : R.mipmap.read_day_menu_settings_small_icon;
      rootBackground = isNightValue ? R.drawable.shape_reader_menu_settings_night_bg : R.drawable.shape_reader_menu_settings_day_bg;
      brightnessIncreaseSrc = isNightValue ? R.mipmap.readpage_icon_brightness_increase_w : R.mipmap.readpage_icon_brightness_increase;
      textColor = isNightValue ? android.R.color.white : R.color.color_2;
      textSizeBackground = isNightValue ? R.drawable.shape_reader_menu_settings_text_size_night_bg : R.drawable.shape_reader_menu_settings_text_size_day_bg;
      brightnessReduceSrc = isNightValue ? R.mipmap.readpage_icon_brightness_reduce_w : R.mipmap.readpage_icon_brightness_reduce;
      radioButtonBackground = isNightValue ? R.drawable.selector_reader_page_turning_setting_radio_button_night : R.drawable.selector_reader_page_turning_setting_radio_button_day;
      textSizePlusSrc = isNightValue ? R.mipmap.readpage_icon_fontsize_increase : R.mipmap.read_day_menu_settings_large_icon;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewAttrAdapter.setSrc(this.imgBrightnessIncrease, brightnessIncreaseSrc);
      ImageViewAttrAdapter.setSrc(this.imgBrightnessReduce, brightnessReduceSrc);
      ImageViewAttrAdapter.setBackground(this.imgMenuTextSizeMinus, textSizeBackground);
      ImageViewAttrAdapter.setSrc(this.imgMenuTextSizeMinus, textSizeMinusSrc);
      ImageViewAttrAdapter.setBackground(this.imgMenuTextSizePlus, textSizeBackground);
      ImageViewAttrAdapter.setSrc(this.imgMenuTextSizePlus, textSizePlusSrc);
      ViewAttrAdapter.setBackground(this.mboundView0, rootBackground);
      ViewAttrAdapter.setBackground(this.rbReaderModeHorizontal, radioButtonBackground);
      ViewAttrAdapter.setBackground(this.rbReaderModeVertical, radioButtonBackground);
      TextViewAttrAdapter.setTextColor(this.txtMenuTextSize, textColor);
      ViewAttrAdapter.setBackground(this.txtReaderMenuSettingsTextSizeDefault, textSizeBackground);
      TextViewAttrAdapter.setTextColor(this.txtReaderMenuSettingsTextSizeDefault, textColor);
    }
    // Runs only on a full refresh: setIsNight sets bit 0x1 alone, so 0x1 & 0x2 is zero and the
    // labels keep their current text.
    if ((dirtyFlags & 0x2L) != 0) {
        TH.setTextByID(this.rbReaderModeHorizontal, 266);
        TH.setTextByID(this.rbReaderModeVertical, 265);
        TH.setTextByID(this.txtReaderMenuSettingsTextSizeDefault, 264);
    }
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this value
   * with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
