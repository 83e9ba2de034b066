/*
 * Hides the soft keyboard through the input method service, then takes focus off the view. Null
 * context or view does nothing.
 */
package com.common.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for view.
     */
    public static void closeKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 sets no limit such as HIDE_IMPLICIT_ONLY. The token is that of the window
            // holding view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Focus is cleared even when no InputMethodManager is found.
        view.clearFocus();
    }
}
