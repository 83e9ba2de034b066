/*
 * A handler run for a banner's action type, given the clicked slide.
 */
package com.dorderix.novel.help.slide;

import android.content.Context;

/**
 * 自定义点击接口
 */
@FunctionalInterface
public interface SlideAction {
    void doAction(Context context, SlideInfo slide);
}
