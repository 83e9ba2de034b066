// Stand-in for the hjq Toast library's ToastUtils: no registry here serves it. Written from the
// app's calls (init, show); shows android.widget.Toast, one at a time, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    /** Remembers the application whose context the toasts use. */
    public static void init(Application app) {
        application = app;
    }

    /** Shows text as a short toast, replacing the one still on screen; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Context context = application != null ? application : Utils.getApp();
        if (current != null) {
            current.cancel();
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        current = Toast.makeText(context, text, duration);
        current.show();
    }
}
