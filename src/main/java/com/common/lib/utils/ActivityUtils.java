package com.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.LibraryManager;

/**
 * Starts activities from any context.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /**
     * Starts cls with extras. A context that is not an activity (or null, which means the
     * application) starts it in a new task.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        if (context == null) context = LibraryManager.getInstance().getContext();
        Intent intent = new Intent(context, cls);
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static FragmentActivity getTopActivity() {
        return ActivityManager.getActivityManager().getTopActivity();
    }
}
