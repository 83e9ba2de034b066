/*
 * Reads and opens the system switch for this app's notifications. isNotificationEnabled asks
 * NotificationManagerCompat, and goSetting sends the user to the app's notification settings,
 * falling back to the app details page when no activity takes the first intent.
 */
package com.dorderix.novel.thrid.firebasePush;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The system switch for this app's notifications.
 */
public class NotificationUtils {

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        // A null context counts as disabled rather than throwing.
        if (context == null) return false;
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system page of this app's notification settings (the app details page where that
     * page does not exist).
     */
    public static void goSetting(Context context) {
        if (context == null) return;
        Intent intent;
        // From Android 8.0 the page has a public action and package extra; below that the same
        // action string is sent with app_package and app_uid extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If the details page is missing too, the call does nothing.
                context.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
