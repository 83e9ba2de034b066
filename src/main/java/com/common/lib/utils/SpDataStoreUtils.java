/*
 * Keeps one lazily made instance over a private SharedPreferences file opened with the library's
 * context. Each getter reads through to that file with the caller's default or a fixed one, and
 * each put writes one key with apply(), so the value is visible in memory at once and reaches disk
 * in the background.
 */
package com.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.lib.LibraryManager;

/**
 * The app's key-value store, one SharedPreferences file. A missing key gives the default: "" for
 * getString(key), false for getBoolean(key).
 */
public class SpDataStoreUtils {

    private static final String FILE_NAME = "sp_data_store";
    /**
     * volatile so that the double-checked get() never hands another thread a half-built instance.
     */
    private static volatile SpDataStoreUtils instance;

    private final SharedPreferences sp;

    private SpDataStoreUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SpDataStoreUtils get() {
        if (instance == null) {
            synchronized (SpDataStoreUtils.class) {
                if (instance == null) {
                    // LibraryManager must already hold a context by the first call; a null context
                    // fails in the constructor, and the instance keeps that one file for good.
                    instance = new SpDataStoreUtils(LibraryManager.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Never null: false when the key was never written.
     */
    public Boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
