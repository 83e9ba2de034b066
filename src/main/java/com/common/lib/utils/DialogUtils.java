package com.common.lib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.lib.R;

/**
 * Progress dialogs: createProgressDialog makes one for its caller; showLoading / dismissLoading
 * drive the one app-wide loading dialog. Both may be called from any thread.
 */
public class DialogUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Dialog loadingDialog;

    /**
     * A progress dialog on context (an activity) with an optional message.
     */
    public static Dialog createProgressDialog(Context context, String message, boolean cancelable, boolean cancelOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.lib_dialog_progress);
        TextView txtMessage = dialog.findViewById(R.id.txt_progress_message);
        if (TextUtils.isEmpty(message)) {
            txtMessage.setVisibility(View.GONE);
        } else {
            txtMessage.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /**
     * Shows the loading dialog on the activity behind context, replacing one still showing.
     * Nothing happens without a live activity.
     */
    public static void showLoading(Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showLoading(context));
            return;
        }
        dismissLoading();
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        loadingDialog = createProgressDialog(activity, "", false, false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(DialogUtils::dismissLoading);
            return;
        }
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog == null || !dialog.isShowing()) return;
        Activity activity = findActivity(dialog.getContext());
        if (activity == null || !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
