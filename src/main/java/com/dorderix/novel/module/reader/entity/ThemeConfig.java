/*
 * Holds the reader's tip, text and background colors and a night-mode flag as a plain value
 * object.
 */
package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

public class ThemeConfig implements IBaseInfo {

    public int tipColor;//底部进度展示颜色
    public int textColor;//字体颜色
    public int bgColor;//背景颜色
    public boolean isNightMode; //是否为夜间模式

    public ThemeConfig(int tipColor, int textColor, int bgColor) {
        // Delegates with isNightMode set to false, so themes built this way count as day mode.
        this(tipColor, textColor, bgColor, false);
    }

    public ThemeConfig(int tipColor, int textColor, int bgColor, boolean isNightMode) {
        this.tipColor = tipColor;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.isNightMode = isNightMode;
    }
}
