/*
 * Bottom settings panel of the reader menu, which lets the user pick a page background,
 * brightness, text size and reading mode. It inflates a data-binding layout, builds a horizontal
 * list of five page background choices, and wires a brightness seek bar, text-size minus, plus and
 * default controls, and two reading-mode radio buttons. User actions and notify calls are
 * forwarded to the single registered OnMenuSettingClickListener, and are dropped when none is set.
 * refresh stores four values and then runs notifyLight, notifyTextSize, notifyTheme and
 * notifyReadMode in that order; each updates its widget and reports the value. The constructor
 * runs init before setListeners because the listeners attach to widgets that init inflates.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.interfaces.InitView;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ViewReaderMenuSettingsBinding;
import com.dorderix.novel.module.reader.SettingsManager;
import com.dorderix.novel.module.reader.adapter.RVColorSettingAdapter;
import com.dorderix.novel.module.reader.enumeration.ReadMode;

/**
 * @描述 阅读页菜单底部view
 */
public class ReaderMenuSettingsView extends FrameLayout implements InitView {
    private ViewReaderMenuSettingsBinding binding;
    private RVColorSettingAdapter themeAdapter;
    private OnMenuSettingClickListener onMenuSettingClickListener;
    /**
     * Drawable selectors for the background items, handed to the adapter; the five entries give
     * five choices.
     */
    private int[] pageBgResArr = {
            R.drawable.selector_reader_menu_bg_color_bg_1,
            R.drawable.selector_reader_menu_bg_color_bg_2,
            R.drawable.selector_reader_menu_bg_color_bg_3,
            R.drawable.selector_reader_menu_bg_color_bg_4,
            R.drawable.selector_reader_menu_bg_color_bg_5
    };

    /**
     * Night flag set by setNight and cleared when a background item is picked; it is passed along
     * with every background change.
     */
    private boolean isNight;
    /**
     * Last values given to refresh; they are only written and read inside refresh.
     */
    private int light;
    private int textSize;
    private int theme;
    private ReadMode readMode;

    public ReaderMenuSettingsView(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuSettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderMenuSettingsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setListeners();
    }

    private void initBgItem() {
        // Picking a background forces day mode: the flag and the binding are cleared before the
        // listener runs, so it always receives isNight false here.
        themeAdapter = new RVColorSettingAdapter(getContext(), pageBgResArr, index -> {
            isNight = false;
            binding.setIsNight(false);
            if (null != onMenuSettingClickListener) {
                onMenuSettingClickListener.onReaderPageBgChange(index, isNight);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvReaderMenuSettingsPageBg.setLayoutManager(layoutManager);
        binding.rvReaderMenuSettingsPageBg.setHasFixedSize(true);
        binding.rvReaderMenuSettingsPageBg.setAdapter(themeAdapter);
    }

    public void notifyTheme(int theme) {
        // Unlike a user pick, this path keeps the current night flag when reporting the background
        // index.
        themeAdapter.setThemeIndex(theme, false);
        if (null != onMenuSettingClickListener) {
            onMenuSettingClickListener.onReaderPageBgChange(theme, isNight);
        }
    }

    /**
     * 改变亮度
     *
     * @param light 亮度
     */
    public void notifyLight(int light) {
        // The seek bar listener does not check fromUser, so a changed progress also triggers
        // onLightChange there and the listener can hear the same value twice.
        binding.seekBarBrightness.setProgress(light);
        if (null != onMenuSettingClickListener) {
            onMenuSettingClickListener.onLightChange(light);
        }
    }

    /**
     * 改变字体大小
     *
     * @param textSize 字体大小
     */
    public void notifyTextSize(int textSize) {
        // The label is the only store of the current size; the minus and plus buttons parse it
        // back.
        binding.txtMenuTextSize.setText(String.valueOf(textSize));
        if (null != onMenuSettingClickListener) {
            onMenuSettingClickListener.onTextSizeChange(textSize);
        }
    }

    /**
     * 改变阅读模式
     *
     * @param readMode 阅读模式
     */
    public void notifyReadMode(ReadMode readMode) {
        // A null mode checks no button, but the listener still receives it; setChecked can also
        // fire the radio button listener, reporting the mode a second time.
        if (ReadMode.HORIZONTAL == readMode) {
            binding.rbReaderModeHorizontal.setChecked(true);
        }
        if (ReadMode.VERTICAL == readMode) {
            binding.rbReaderModeVertical.setChecked(true);
        }

        if (null != onMenuSettingClickListener) {
            onMenuSettingClickListener.onReaderModeChange(readMode);
        }
    }

    public void refresh(int light, int textSize, int theme, int readModeInt) {
        this.light = light;
        this.textSize = textSize;
        this.theme = theme;
        // A readModeInt equal to PAGE_MODE_HORIZONTAL gives HORIZONTAL; any other value, including
        // an unknown one, falls back to VERTICAL.
        this.readMode = SettingsManager.PAGE_MODE_HORIZONTAL == readModeInt ? ReadMode.HORIZONTAL : ReadMode.VERTICAL;

        notifyLight(this.light);
        notifyTextSize(this.textSize);
        notifyTheme(this.theme);
        notifyReadMode(this.readMode);
    }

    /**
     * 阅读设置菜单回调事件
     */
    public interface OnMenuSettingClickListener {
        /**
         * 调节亮度
         *
         * @param light 亮度
         */
        void onLightChange(int light);

        /**
         * 字体大小改变
         *
         * @param textSize 字体大小
         */
        void onTextSizeChange(int textSize);

        /**
         * 阅读页背景色
         *
         * @param theme   阅读页背景色包
         * @param isNight 是否夜间模式
         */
        void onReaderPageBgChange(int theme, boolean isNight);

        /**
         * 阅读模式
         *
         * @param readMode 阅读模式
         */
        void onReaderModeChange(ReadMode readMode);
    }

    public void setNight(boolean night) {
        isNight = night;

        // The flag is stored even when no binding exists yet, but the binding only learns it on a
        // later call.
        if (null == binding) {
            return;
        }

        binding.setIsNight(isNight);
    }

    public void setOnMenuSettingClickListener(OnMenuSettingClickListener onMenuSettingClickListener) {
        this.onMenuSettingClickListener = onMenuSettingClickListener;
    }

    @Override
    public void init() {
        // Inflated without attaching and then added explicitly, so the layout root becomes this
        // FrameLayout's only child.
        binding = ViewReaderMenuSettingsBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        initBgItem();
    }

    @Override
    public void setListeners() {
        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (null != onMenuSettingClickListener) {
                    onMenuSettingClickListener.onLightChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // 恢复默认字体大小
        binding.txtReaderMenuSettingsTextSizeDefault.setOnClickListener(v -> {
            // Shows and reports SettingsManager.DEFAULT_TEXT_SIZE directly, without reading the
            // current label.
            binding.txtMenuTextSize.setText(String.valueOf(SettingsManager.DEFAULT_TEXT_SIZE));
            if (null != onMenuSettingClickListener) {
                onMenuSettingClickListener.onTextSizeChange(SettingsManager.DEFAULT_TEXT_SIZE);
            }
        });

        binding.imgMenuTextSizeMinus.setOnClickListener(v -> {
            // Relies on the label holding a plain integer. Example: label "20" becomes 19 and 19
            // is reported; at TEXT_SIZE_MIN the value stays and is still reported.
            int cur = Integer.parseInt(binding.txtMenuTextSize.getText().toString());
            if (SettingsManager.TEXT_SIZE_MIN != cur) {
                cur--;
            }
            binding.txtMenuTextSize.setText(String.valueOf(cur));
            if (null != onMenuSettingClickListener) {
                onMenuSettingClickListener.onTextSizeChange(cur);
            }
        });

        binding.imgMenuTextSizePlus.setOnClickListener(v -> {
            // Mirror of the minus button: "20" becomes 21, and at TEXT_SIZE_MAX the value is kept
            // but reported again.
            int cur = Integer.parseInt(binding.txtMenuTextSize.getText().toString());
            if (SettingsManager.TEXT_SIZE_MAX != cur) {
                cur++;
            }
            binding.txtMenuTextSize.setText(String.valueOf(cur));
            if (null != onMenuSettingClickListener) {
                onMenuSettingClickListener.onTextSizeChange(cur);
            }
        });

        binding.rbReaderModeHorizontal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only reports when this button becomes checked, so clearing it sends nothing.
            if (R.id.rb_reader_mode_horizontal == buttonView.getId() && isChecked) {
                if (null != onMenuSettingClickListener) {
                    onMenuSettingClickListener.onReaderModeChange(ReadMode.HORIZONTAL);
                }
            }
        });

        binding.rbReaderModeVertical.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same rule as the horizontal button: only a newly checked state reports VERTICAL.
            if (R.id.rb_reader_mode_vertical == buttonView.getId() && isChecked) {
                if (null != onMenuSettingClickListener) {
                    onMenuSettingClickListener.onReaderModeChange(ReadMode.VERTICAL);
                }
            }
        });
    }
}
