/*
 * Builds the header map sent with in-app web page loads: client type, app version, device id,
 * model, system version, advertising id, country, language, time zone and auth token. Each call
 * makes a new map, so a caller such as CommonWebActivity can change entries without affecting
 * later calls.
 */
package com.dorderix.novel.web;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.utils.GAIDManager;
import com.dorderix.novel.utils.SagoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * <p>
 * 为h5 添加header
 */
public class WebHeader {

    public static Map<String, String> getHeaders(Context context) {
        String tz = TimeZone.getDefault().getID();
        // An empty time zone ID falls back to the fixed zone named here.
        if (TextUtils.isEmpty(tz)) {
            tz = "Europe/Paris";
        }
        Map<String, String> header = new HashMap<>();
        header.put("client", "android");
        header.put("version",AppUtils.getAppVersionName());
        header.put("device-id", SagoUtils.getAndroidID());
        header.put("device-name", DeviceUtils.getModel());
        header.put("system-version", DeviceUtils.getSDKVersionName());
        header.put("adid", GAIDManager.getInstance().getGAID());
        header.put("country", LanguageUtils.getAppContextLanguage().getCountry());
        header.put("lang", LanguageUtils.getAppContextLanguage().getLanguage());
        header.put("timezone", tz);
            // The auth-token key is always present; it holds an empty string when the user has no
            // token.
            if (!TextUtils.isEmpty(UserInfoHelper.getAuthToken())) {
                header.put("auth-token", UserInfoHelper.getAuthToken());
            } else {
                header.put("auth-token", "");
            }
        return header;
    }

}
