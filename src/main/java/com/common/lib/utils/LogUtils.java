package com.common.lib.utils;

import android.util.Log;

/**
 * The library's logger. Errors are always written; debug lines only when LibraryManager was
 * initialised with debug on.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";
    private static final LogUtils INSTANCE = new LogUtils();

    private boolean debug;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void logD(String msg) {
        logD(TAG, msg);
    }

    public void logD(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public void logE(String msg) {
        logE(TAG, msg);
    }

    public void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
