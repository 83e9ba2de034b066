/*
 * Gets a deep-link `Uri` from two sources and hands it to a `RequestOkListener`. One source is
 * Facebook's deferred app-link data; the other is a Firebase Dynamic Link read from an `Intent`.
 * Results arrive asynchronously through `onSus`, or through `onFail` with a message.
 */
package com.dorderix.novel.thrid.deepLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.lib.interfaces.RequestOkListener;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class DeepLinkHelper {


    public static void loadFacebookDeepLink(Context context, RequestOkListener<Uri> listener) {
        if (context == null) return;
        /**
         * app关闭时通过facebook链接冷启动成功
         * 如何获取facebook的外链数据
         */
        FacebookSdk.setAutoInitEnabled(true);
        // Forces SDK setup first; if it still reports not initialized, no fetch happens and the
        // listener is never called.
        FacebookSdk.fullyInitialize();
        if (FacebookSdk.isInitialized()) {//初始化完成
            // The callback fires later, on the SDK's own thread; a missing link is reported as a
            // failure.
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                if (appLinkData != null) {
                    if (listener != null) listener.onSus(appLinkData.getTargetUri());
                } else {
                    if (listener != null) listener.onFail("deepLink data is null");
                }
            });
        }
    }

    public static void loadFirebaseDynamicLinks(Activity activity, Intent intent, RequestOkListener<Uri> listener) {
        if (activity == null || intent == null) return;
        // Passing the activity ties both listeners to it, so they are removed when the activity
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(activity, pendingDynamicLinkData -> {
            Uri deepLink = null;
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.getLink();
            }
            // Falls back to the intent's raw data URI; when both are absent, `onSus` receives
            // null.
            if (deepLink == null && !TextUtils.isEmpty(intent.getDataString())) {
                deepLink = Uri.parse(intent.getDataString());
            }
            if (listener != null) listener.onSus(deepLink);
        }).addOnFailureListener(activity, e -> {
            if (listener != null) listener.onFail(e.getLocalizedMessage());
        });
    }

}
