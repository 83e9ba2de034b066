package com.common.lib.utils;

import android.app.Activity;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: ParentActivity adds itself in onCreate and leaves in onDestroy.
 * Main thread only.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Takes the activity off the stack and finishes it if it is not finishing yet.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The newest activity that is not finishing, or the newest one when all are; null when none
     * is open.
     */
    public FragmentActivity getTopActivity() {
        FragmentActivity last = null;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!(activity instanceof FragmentActivity)) continue;
            if (!activity.isFinishing()) return (FragmentActivity) activity;
            if (last == null) last = (FragmentActivity) activity;
        }
        return last;
    }

    public void finishAllActivity() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity; with killProcess the process ends as well.
     */
    public void appExit(boolean killProcess) {
        finishAllActivity();
        if (killProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}
