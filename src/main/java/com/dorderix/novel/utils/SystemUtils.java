package com.dorderix.novel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dorderix.novel.help.slide.SlideInfo;

/**
 * Clipboard, browser, store and version helpers.
 */
public class SystemUtils {
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    /**
     * Reads the invite/channel data an install page leaves on the clipboard: a JSON object with
     * the fields of SlideInfo (r_id, ag_id, action_type, action_val, cid, sort). Returns null when
     * the clipboard is empty, not JSON, or carries none of r_id, ag_id and action_type.
     */
    public static SlideInfo getChannelFromClip(Context context) {
        String text = getClipText(context);
        if (TextUtils.isEmpty(text)) return null;
        text = text.trim();
        if (!text.startsWith("{") || !text.endsWith("}")) return null;
        SlideInfo info;
        try {
            info = GsonConvert.fromJson(text, SlideInfo.class);
        } catch (Exception e) {
            return null;
        }
        if (info == null) return null;
        if (TextUtils.isEmpty(info.r_id) && TextUtils.isEmpty(info.ag_id) && info.action_type == 0) {
            return null;
        }
        return info;
    }

    /**
     * The clipboard's first item as text, or null.
     */
    public static String getClipText(Context context) {
        if (context == null) return null;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return null;
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    /**
     * Empties the clipboard, so channel data is used once.
     */
    public static void clearClipboard() {
        Context context = AppUtils.getContext();
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                cm.clearPrimaryClip();
            } else {
                cm.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        } catch (Exception ignored) {
        }
    }

    public static void copyTextToClip(Context context, String text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * Opens the url in the system browser; an empty url does nothing.
     */
    public static void goBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
    }

    /**
     * Opens a Facebook page in the Facebook app when it is installed, otherwise in the browser.
     */
    public static void goFaceBookMainPage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        if (isInstalled(context, FACEBOOK_PACKAGE)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url.trim()));
            intent.setPackage(FACEBOOK_PACKAGE);
            if (start(context, intent)) return;
        }
        goBrowser(context, url);
    }

    /**
     * Opens this app's page in Google Play: the Play app when present, otherwise the web page.
     */
    public static void goMarket(Context context) {
        if (context == null) return;
        String pkg = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        market.setPackage("com.android.vending");
        if (isInstalled(context, "com.android.vending") && start(context, market)) return;
        goBrowser(context, "https://play.google.com/store/apps/details?id=" + pkg);
    }

    public static String getVersionName(Context context) {
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
