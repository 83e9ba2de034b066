package com.dorderix.novel.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dorderix.novel.SagoApplication;

/**
 * App-wide context access.
 */
public class AppUtils {

    /**
     * The application context; before SagoApplication.onCreate it falls back to the one blankj
     * Utils holds.
     */
    public static Context getContext() {
        Context context = SagoApplication.getAppContext();
        return context != null ? context : Utils.getApp();
    }
}
