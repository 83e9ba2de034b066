/*
 * Static helpers that open the customer-service, user-agreement and privacy links. They also read
 * and write string settings through an in-memory map that sits in front of SpDataStoreUtils.
 * getAndroidID uses that store so the device ID is chosen once and then reused.
 */
package com.dorderix.novel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.web.CommonWebActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 一些工具类
 */
public class SagoUtils {

    private static final String KEY_ANDROID_ID = "androidID";

    /**
     * Only putPersistData fills this map. getPersistData never writes to it, so values that exist
     * only in storage are read from storage each time.
     */
    public  static Map<String, String> configCache = new HashMap<>();

    /**
     * 联系客服，使用 UserInfoHelper.getUserInfoBean().online_customer_url
     */
    public static void linkCustomer(Context context){

        SystemUtils.goFaceBookMainPage(context,UserInfoHelper.getUserInfoBean().online_customer_url);
    }

    /**
     * 链接用户协议，使用 UserInfoHelper.getUserInfoBean().agreement_url
     */
    public static void linkUserAgreement(){
        CommonWebActivity.go(ActivityUtils.getTopActivity(), UserInfoHelper.getUserInfoBean().agreement_url);

    }

    /**
     * 链接隐私协议，使用 UserInfoHelper.getUserInfoBean().privacy_url
     */
    public static void linkPrivacyPolicy(){
        CommonWebActivity.go(ActivityUtils.getTopActivity(), UserInfoHelper.getUserInfoBean().privacy_url);

    }


    /**
     * 获取本地数据，有缓存的先取缓存
     */
    public static String getPersistData(String key) {
        // A null or empty cached value counts as missing and falls through to storage.
        if (!TextUtils.isEmpty(configCache.get(key))) {
            return configCache.get(key);
        }
        return SpDataStoreUtils.get().getString(key);
    }

    /**
     * 保存数据，缓存一份
     */
    public static void putPersistData(String key, String data) {
        SpDataStoreUtils.get().putString(key, data);
        configCache.put(key, data);

    }

    /**
     * 获取AndroidID：判断是否有效，否则生成随机ID，最后缓存本地使用
     */
    public static String getAndroidID() {

        String androidID = getPersistData(KEY_ANDROID_ID);

        if (!TextUtils.isEmpty(androidID)) {
            return androidID;
        }

        androidID = DeviceUtils.getAndroidID();
        // A missing or low-variety ID is replaced by a random UUID. Storing the result means later
        // calls return that same value.
        if (isInvalid(androidID)) {
            androidID = UUID.randomUUID().toString();
        }

        putPersistData(KEY_ANDROID_ID, androidID);

        return androidID;
    }

    public static boolean isInvalid(String androidID) {

        if (TextUtils.isEmpty(androidID)) {
            return true;
        }

        Set<Character> androidIdSet = new HashSet<>();

        // Counts distinct characters. "abababab" has 2 distinct out of 8, and 2 < 4 makes it
        // invalid, while "a1b2c3d4" has 8 distinct and passes.
        for (char id : androidID.toCharArray()) {

            androidIdSet.add(id);

        }

        // 去重后的字符长度，忽略重复字符小于原来的50%，将判定androidId无效
        return androidIdSet.size() < androidID.length() * 0.5;

    }
}
