/*
 * Decides from the remote config whether to offer an app update, shows UpdateDialog with the
 * configured text, and carries out the update. checkUpdate gates the prompt, buildAndShow fills
 * and shows the dialog, and the dialog's update button calls doUpdate. doUpdate opens the
 * configured link in a browser, or the app store when the link is empty.
 */
package com.dorderix.novel.update;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.utils.SystemUtils;

public class UpdateHelper {

    /**
     * 是否需要更新
     */
    public static boolean checkUpdate() {
        return checkUpdate(false);
    }

    /**
     * 是否需要更新
     *
     * @param showToast true 提示消息
     */
    public static boolean checkUpdate(boolean showToast) {
        // Review mode never offers an update and shows no toast, even when showToast is true.
        if (ConfigHelper.getConfig().isReviewMode()) return false;
        // Only is_upgrade equal to 1 means an update is available; any other value returns false
        // and, when asked, shows the string with id 356.
        if (ConfigHelper.getConfig().getVersionInfo().is_upgrade != 1) {
            if (showToast)
                ToastUtils.show(TH.getString(356));
            return false;
        }
        return true;
    }

    /**
     * 更新 Dialog显示
     *
     * @param activity Activity
     */
    public static void buildAndShow(FragmentActivity activity) {
        buildAndShow(activity, null);
    }

    public static void buildAndShow(FragmentActivity activity, DialogInterface.OnDismissListener onDismissListener) {
        // A null or destroyed activity cannot host the dialog, so nothing is shown.
        if (activity == null || activity.isDestroyed())
            return;
        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setUpdateTitle(ConfigHelper.getConfig().getVersionInfo().upgrade_title);
        updateDialog.setUpdateContent(ConfigHelper.getConfig().getVersionInfo().upgrade_content);
        // Whether cancelling is allowed comes from the config's force-update flag, not from
        // is_upgrade.
        updateDialog.setForceUpdate(ConfigHelper.getConfig().isForceUpdate());
        updateDialog.setOnDismissListener(onDismissListener);
        // The update button opens the upgrade target with the same activity that showed the
        // dialog.
        updateDialog.setOnOkClickListener(view -> doUpdate(activity));
        // The tag is the class's simple name, "UpdateDialog".
        updateDialog.show(activity.getSupportFragmentManager(), updateDialog.getClass().getSimpleName());
    }

    /**
     * 执行更新
     *
     * @param context Context
     */
    public static void doUpdate(Context context) {
        //去更新
        String upgrade_url = ConfigHelper.getConfig().getVersionInfo().upgrade_url;
        // A non-empty upgrade_url opens in a browser; a null or empty one falls back to the app
        // store.
        if (!TextUtils.isEmpty(upgrade_url))
            SystemUtils.goBrowser(context, upgrade_url);
        else
            SystemUtils.goMarket(context);
    }
}
