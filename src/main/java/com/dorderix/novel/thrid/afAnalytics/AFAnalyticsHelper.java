/*
 * Sends app events to AppsFlyer. init registers the SDK with the developer key from string
 * resources and starts it in the same call, so callers need only init. Each log method fills a
 * HashMap with AppsFlyer parameter keys and passes it to onLogEvent(eventType, values), which
 * skips empty event names and writes the SDK's success or error result to the log. The checkout
 * and purchase methods are reached through AnalyticsEventHelper, next to the Facebook and Firebase
 * events.
 */
package com.dorderix.novel.thrid.afAnalytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.blankj.utilcode.util.LanguageUtils;
import com.common.lib.utils.LogUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class AFAnalyticsHelper {

    /**
     * Content type value shared by the initiated-checkout and purchase events.
     */
    private static final String contentType = "Product";

    public static void init(Context context) {
        // Of the four listener callbacks, only conversion-data success does anything, and it only
        // writes a debug line. Conversion and attribution failures pass without notice.
        AppsFlyerLib.getInstance().init(context.getString(R.string.af_dev_key), new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                LogUtils.getInstance().logD("TAG", "AF初始化成功");
            }

            @Override
            public void onConversionDataFail(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        }, context.getApplicationContext());
        // start runs straight after init, so one init call both registers and starts the SDK.
        start(context);
    }

    private static void start(Context context) {
        // Uses the application context, not the context the caller passed in.
        AppsFlyerLib.getInstance().start(context.getApplicationContext());
    }

    /**
     * 观看广告
     */
    public static void logAdViewEvent() {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // The ad type is fixed, so every ad view is reported as a rewarded video.
        eventValue.put("af_adrev_ad_type", "reward_video");
        onLogEvent("af_ad_view", eventValue);
    }

    /**
     * 打开推送通知
     */
    public static void logPushNotificationEvent() {
        onLogEvent("af_opened_from_push_notification");
    }

    /**
     * 登录
     */
    public static void logLoginEvent(String loginWay) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", loginWay);
        onLogEvent("af_login", eventValue);
    }

    /**
     * 分享
     */
    public static void logShareEvent(int bid) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("book_id", bid);
        // invite_id is the current user's uid, read from UserInfoHelper when the share is logged.
        eventValue.put("invite_id", UserInfoHelper.getUserInfoBean().uid);
        onLogEvent("af_share", eventValue);
    }

    /**
     * 解锁支付前触发的事件上报
     */
    public static void logInitiatedCheckoutEvent(int bid, Currency currency, double price) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_id", bid);
        eventValue.put("af_currency", currency);
        eventValue.put("af_content_type", contentType);
        eventValue.put("af_price", price);
        onLogEvent("af_initiated_checkout", eventValue);
    }

    /**
     * 支付成功上报事件
     */
    public static void logPurchasedSuccessEvent(int bid, Currency currency, String price,String preferredPriceRange) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_id", bid);
        eventValue.put("af_currency", currency);
        eventValue.put("af_content_type", contentType);
        // The same price string goes into both af_price and af_revenue.
        eventValue.put("af_price", price);

        eventValue.put("af_revenue", price);
        // Country comes from the app-context locale; a locale of en_US, for example, gives "US".
        eventValue.put("af_country", LanguageUtils.getAppContextLanguage().getCountry());
        eventValue.put("af_preferred_price_range", preferredPriceRange);
        onLogEvent("af_purchase", eventValue);
    }

    /**
     * 上报事件
     *
     * @param eventType 上报类型
     */
    public static void onLogEvent(String eventType) {
        // Sends the event with a null value map, so it carries no parameters.
        onLogEvent(eventType, null);
    }


    /**
     * 上报事件，类型为空时不上报
     *
     * @param eventType 上报类型
     * @param values    上报数据
     */
    public static void onLogEvent(String eventType, Map<String, Object> values) {
        // A null or empty event type returns here, so nothing reaches the SDK.
        if (TextUtils.isEmpty(eventType))
            return;

        // The outcome is only logged. Success and error both go through logE, and the error line
        // carries the SDK's code and message.
        AppsFlyerLib.getInstance().logEvent(SagoApplication.getInstance(), eventType, values, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogUtils.getInstance().logE("TAG", "事件上报成功");
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.getInstance().logE("TAG", "code ： " + i + " message " + s);
            }
        });
    }

}
