package com.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.common.lib.LibraryManager;

/**
 * Screen and system-bar metrics.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        if (context == null) context = LibraryManager.getInstance().getContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int getDisplayWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /**
     * Height of the navigation bar in pixels, 0 when the system does not say.
     */
    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the activity's window shows a navigation bar: its decor view then holds the visible
     * navigation bar background view.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child.getId() == View.NO_ID || child.getVisibility() != View.VISIBLE) continue;
            try {
                if ("navigationBarBackground".equals(activity.getResources().getResourceEntryName(child.getId()))) {
                    return true;
                }
            } catch (Resources.NotFoundException ignored) {
                // an id made at runtime has no name
            }
        }
        return false;
    }

    /**
     * {width, height} in pixels of the display the window is on (of the application's display
     * when window is null).
     */
    public static Integer[] getWidthAndHeight(Window window) {
        DisplayMetrics dm;
        if (window != null) {
            dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else {
            dm = metrics(null);
        }
        return new Integer[]{dm.widthPixels, dm.heightPixels};
    }
}
