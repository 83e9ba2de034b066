package com.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.common.lib.LibraryManager;

import java.util.IllegalFormatException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The translation table: every text on screen is looked up here by its number. The table comes
 * from the backend (system/lang_trans) as number -> text, is kept in its own SharedPreferences file
 * and is read back from there on the next start.
 */
public class TH {

    private static final String FILE_NAME = "lang_trans";
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();
    private static volatile boolean loaded;

    private TH() {
    }

    private static SharedPreferences storage() {
        return LibraryManager.getInstance().getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * (Re)reads the stored table into memory.
     */
    public static synchronized void init() {
        TABLE.clear();
        for (Map.Entry<String, ?> entry : storage().getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                TABLE.put(entry.getKey(), (String) entry.getValue());
            }
        }
        loaded = true;
    }

    /**
     * Replaces the table with a newly downloaded one and stores it.
     */
    public static synchronized void save(Map<String, String> map) {
        if (map == null) return;
        SharedPreferences.Editor editor = storage().edit().clear();
        TABLE.clear();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) continue;
            TABLE.put(entry.getKey(), entry.getValue());
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        loaded = true;
    }

    /**
     * The text with this number, or "" when the table has none.
     */
    public static String getString(int id) {
        if (!loaded) init();
        String text = TABLE.get(String.valueOf(id));
        return text == null ? "" : text;
    }

    /**
     * The text with this number used as a format for args. A text that does not fit the args is
     * returned as it is.
     */
    public static String getString(int id, Object... args) {
        String format = getString(id);
        if (format.isEmpty() || args == null || args.length == 0) return format;
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    /**
     * Binding adapter of the layouts: the view's text is the table's text with this number.
     */
    public static void setTextByID(TextView view, int id) {
        if (view != null) view.setText(getString(id));
    }

    /**
     * Binding adapter of the layouts: the view's hint is the table's text with this number.
     */
    public static void setHintByID(TextView view, int id) {
        if (view != null) view.setHint(getString(id));
    }
}
