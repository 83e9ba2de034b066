package com.dorderix.novel.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.utils.GsonConvert;

/**
 * App configuration from the backend's system/version answer. The last answer is kept in storage,
 * so the flags hold from the previous start until the launch screen fetches a new one.
 */
public class ConfigHelper {
    private static final String SP_VERSION_INFO = "SP_VERSION_INFO";

    private static volatile ConfigHelper config;

    private VersionInfo versionInfo;

    private ConfigHelper() {
    }

    public static ConfigHelper getConfig() {
        if (config == null) {
            synchronized (ConfigHelper.class) {
                if (config == null) {
                    config = new ConfigHelper();
                }
            }
        }
        return config;
    }

    /**
     * Never null: before any answer was stored every flag is off and no update is offered.
     */
    public synchronized VersionInfo getVersionInfo() {
        if (versionInfo == null) {
            String json = SPStaticUtils.getString(SP_VERSION_INFO);
            if (!TextUtils.isEmpty(json)) {
                try {
                    versionInfo = GsonConvert.fromJson(json, VersionInfo.class);
                } catch (Exception e) {
                    versionInfo = null;
                }
            }
            if (versionInfo == null) {
                versionInfo = new VersionInfo();
            }
        }
        return versionInfo;
    }

    public synchronized void saveVersionInfo(VersionInfo info) {
        if (info == null) return;
        versionInfo = info;
        SPStaticUtils.put(SP_VERSION_INFO, GsonConvert.toJson(info));
    }

    /**
     * Store review build: no update prompt, no rating prompt, no store activity.
     */
    public boolean isReviewMode() {
        return getVersionInfo().is_review == 1;
    }

    /**
     * The update dialog cannot be dismissed.
     */
    public boolean isForceUpdate() {
        return getVersionInfo().is_force_upgrade == 1;
    }

    /**
     * The login guide may open on the main screen for guests.
     */
    public boolean isLaunchShowLogin() {
        return getVersionInfo().is_launch_login == 1;
    }

    /**
     * The app-rating prompt is allowed.
     */
    public boolean isEvaluation() {
        return getVersionInfo().is_evaluation == 1;
    }

    /**
     * The data of system/version.
     */
    public static class VersionInfo implements IBaseInfo {
        /**
         * 1 = a newer version is available
         */
        public int is_upgrade;
        public String upgrade_title;
        public String upgrade_content;
        public String upgrade_url;
        /**
         * 1 = the update is mandatory
         */
        public int is_force_upgrade;
        /**
         * 1 = the build is under store review
         */
        public int is_review;
        /**
         * 1 = show the login guide on the main screen
         */
        public int is_launch_login;
        /**
         * 1 = ask for an app rating
         */
        public int is_evaluation;
    }
}
