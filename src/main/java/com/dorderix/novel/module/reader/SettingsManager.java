/*
 * Stores reader preferences (page-turn mode, theme index, night flag, text size, brightness) in
 * key-value storage. It also holds the fixed day and night theme colours and the TextPaint used
 * for chapter text. Getters read the store with a default on each call, so only the paint keeps
 * state. init must run with a Context before contentPaint is used, so that its density and stored
 * text size apply; the change methods then update the paint, and changeTextSize also saves the
 * size.
 */
package com.dorderix.novel.module.reader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.dorderix.novel.module.reader.entity.ThemeConfig;

public class SettingsManager {
    /**
     * Created lazily in getInstance, with a second null check inside the lock so that concurrent
     * first calls build a single instance.
     */
    private static SettingsManager manager;
    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        if (manager == null) {
            synchronized (SettingsManager.class) {
                if (manager == null)
                    manager = new SettingsManager();

            }

        }

        return manager;
    }

    private static String key_turn_mode = "key_page_turn_mode";
    public static final int PAGE_MODE_HORIZONTAL = 0;
    public static final int PAGE_MODE_VERTICAL = 1;
    public int getTurnMode(){
        // Vertical is the default when nothing is stored.
        return SpDataStoreUtils.get().getInt(key_turn_mode,PAGE_MODE_VERTICAL);
    }
    public void setTurnMode(int mode){
        SpDataStoreUtils.get().putInt(key_turn_mode, mode);
    }

    /****************************************************************************************************
     *********************************************背景颜色设置*******************************************
     ****************************************************************************************************/
    private static String key_text_back = "key_textBack";
    public void setReadTheme(int index) {
        SpDataStoreUtils.get().putInt(key_text_back,index);
    }
    /**
     * A stored value outside 0..THEME_MAX_NUM-1 is replaced by 0 and written back, so it is
     * corrected on first read.
     */
    public int getReadTheme() {
        int index=SpDataStoreUtils.get().getInt(key_text_back,0);
        // Example: a stored 7 fails 0 <= 7 < 5, so 0 is stored and returned.
        if(!(index>=0&&index<THEME_MAX_NUM))
        {
            index=0;
            setReadTheme(index);
        }
        return index;
    }
    private static String key_is_night = "key_is_night";
    public boolean isNight(){
        return SpDataStoreUtils.get().getBoolean(key_is_night,false);
    }

    public void setNight(boolean is) {
        SpDataStoreUtils.get().putBoolean(key_is_night,is);
    }

    /****************************************************************************************************
     *********************************************字体大小设置*******************************************
     ****************************************************************************************************/
    private static String key_text_size = "key_textSize";
    /**
     * Default size in sp when nothing is stored; init and changeTextSize convert sizes to pixels
     * with sp2px.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;
    public static final int TEXT_SIZE_CHAPTER_TITLE = 20;
    /**
     * setTextSize and changeTextSize do not clamp to these bounds, so callers must keep sizes
     * within 12..30.
     */
    public static final int TEXT_SIZE_MIN = 12;
    public static final int TEXT_SIZE_MAX = 30;
    /**
     * Length of mThemeConfig and the exclusive upper bound checked by getReadTheme.
     */
    public static final int THEME_MAX_NUM = 5;

    public int getTextSize(){
        return SpDataStoreUtils.get().getInt(key_text_size,DEFAULT_TEXT_SIZE);
    }

    public void setTextSize(int size){
        SpDataStoreUtils.get().putInt(key_text_size,size);
    }

    /****************************************************************************************************
     *********************************************行间距设置*******************************************
     ****************************************************************************************************/
    private static String key_line_space = "key_lineSpace";
    private static String key_is_follow_system = "key_isFollowSystem";
    private static String key_is_default_text_size = "key_isDefaultSize";

    /****************************************************************************************************
     ********************************************* 亮度设置 *******************************************
     ****************************************************************************************************/
    private static String key_screen_brightness = "key_screen_brightness";
    private static String key_last_light_theme_index = "key_last_light_theme_index";

    public int getScreenBrightness(){
        // 127 is returned when no brightness has been saved.
        return SpDataStoreUtils.get().getInt(key_screen_brightness,127);
    }

    public void setScreenBrightness(int brightness){
        SpDataStoreUtils.get().putInt(key_screen_brightness,brightness);
    }

    public int getLastLightMode(){
        return SpDataStoreUtils.get().getInt(key_last_light_theme_index,0);
    }

    public void setLastLightMode(int mode){
        SpDataStoreUtils.get().putInt(key_last_light_theme_index,mode);
    }

    /****************************************************************************************************
     ************************************************主题**********************************************
     ****************************************************************************************************/
    public static ThemeConfig[] mThemeConfig = new ThemeConfig[THEME_MAX_NUM];
    /**
     * Kept apart from mThemeConfig, so the theme indexes 0..4 never select it; its constructor
     * gets an extra true.
     */
    public static ThemeConfig nightModeTheme;
    static {
        //前5组为可选日间主题，0,1,2,3,4
        mThemeConfig[0] = new ThemeConfig(Color.parseColor("#999A9B"),Color.parseColor("#303030"),Color.parseColor("#E1E1E1"));
        // The five day themes share their first two colours and differ only in the third.
        mThemeConfig[1] = new ThemeConfig(Color.parseColor("#999A9B"),Color.parseColor("#303030"),Color.parseColor("#BED5EC"));
        mThemeConfig[2] = new ThemeConfig(Color.parseColor("#999A9B"),Color.parseColor("#303030"),Color.parseColor("#C6DBB9"));
        mThemeConfig[3] = new ThemeConfig(Color.parseColor("#999A9B"),Color.parseColor("#303030"),Color.parseColor("#EED8AD"));
        mThemeConfig[4] = new ThemeConfig(Color.parseColor("#999A9B"),Color.parseColor("#303030"),Color.parseColor("#E0BEBE"));

        //夜间主题
        nightModeTheme = new ThemeConfig(Color.parseColor("#7A7A7A"),Color.parseColor("#B1B1B1"),Color.parseColor("#000000"), true);
    }

    public static ThemeConfig getCurTheme(){
        // The index is always in range because getReadTheme returns only 0..4.
        return mThemeConfig[SettingsManager.getInstance().getReadTheme()];
    }

    public static ThemeConfig getNightTheme(){
        return nightModeTheme;
    }

    public static ThemeConfig getTheme(int theme){
        // Indexes the array directly; theme must be 0..4.
        return mThemeConfig[theme];
    }

    /**
     * Shared by every caller of the singleton; until init runs it has no size or density from the
     * settings.
     */
    public  TextPaint contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public void init(Context context) {
        // init contentPaint
        Resources resources = context.getResources();
        contentPaint.density = resources.getDisplayMetrics().density;
        contentPaint.setTextSize(DensityUtils.sp2px(getInstance().getTextSize()));
        // A fixed colour; theme or night changes reach the paint only through changeColor.
        contentPaint.setColor(0xFF190F01);
    }

    /**
     * set text size
     */
    public void changeTextSize(float textSize) {
        contentPaint.setTextSize(DensityUtils.sp2px(textSize));
        // Example: 18.5 sizes the paint at 18.5 sp but stores 18, so the next init draws at 18.
        getInstance().setTextSize((int)textSize);
    }

    public void changeTypeface(Typeface typeface) {
        contentPaint.setTypeface(typeface);
    }

    public void changeColor(int color) {
        contentPaint.setColor(color);
    }
}
