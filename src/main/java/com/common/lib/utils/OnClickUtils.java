package com.common.lib.utils;

import android.os.SystemClock;

/**
 * Time-based throttles against double taps. Each method has its own clock: it answers true when it
 * was last called less than its interval ago, and every call restarts that interval.
 */
public class OnClickUtils {

    private static final long INTERVAL = 500;
    private static final long INTERVAL_2 = 1000;
    private static long lastClick;
    private static long lastClick2;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }

    public static synchronized boolean isFastClick2() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick2 != 0 && now - lastClick2 < INTERVAL_2;
        lastClick2 = now;
        return fast;
    }
}
