package com.dorderix.novel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {
    /**
     * Manifest.permission.POST_NOTIFICATIONS (a runtime permission from Android 13).
     */
    public static final String PERMISSION_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * True when every permission is granted. Below Android 13 there is no notification permission
     * to ask for, so it counts as granted when notifications are enabled for the app.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (PERMISSION_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false;
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
