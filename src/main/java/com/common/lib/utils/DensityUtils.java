/*
 * Converts between dp, sp and pixels. The display metrics come from LibraryManager's context when
 * it has one, and from the system resources otherwise.
 */
package com.common.lib.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.common.lib.LibraryManager;

/**
 * Unit conversion with the application's display metrics.
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        if (LibraryManager.getInstance().getContext() != null) {
            return LibraryManager.getInstance().getContext().getResources().getDisplayMetrics();
        }
        // Used before LibraryManager has a context. Results then follow the system display rather
        // than the app's own configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to whole pixels, rounded half up.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds: at density 2.75, 10dp is 27.5 + 0.5 = 28.0,
        // giving 28. The cast truncates toward zero, so -10dp gives -27.0, which is -27.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()) + 0.5f);
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static float px2dp(float px) {
        // Not rounded: at density 2.0, 45px gives 22.5.
        return px / metrics().density;
    }
}
