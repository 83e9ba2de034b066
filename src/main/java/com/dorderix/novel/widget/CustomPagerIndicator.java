package com.dorderix.novel.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The store tabs' indicator: a short rounded line under the selected title that slides with the
 * pager (mode, width, height, colour and radius are set by the store page).
 */
public class CustomPagerIndicator extends LinePagerIndicator {

    public CustomPagerIndicator(Context context) {
        super(context);
    }
}
