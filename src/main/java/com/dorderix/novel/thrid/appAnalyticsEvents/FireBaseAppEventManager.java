/*
 * Sends analytics events to Firebase Analytics through one shared manager. `init` stores the
 * `Application` and turns reporting on, and the Firebase logger is created lazily on first use.
 * Each public method builds a `Bundle` and passes it to `logEvent(String, Bundle)`, which drops
 * the event when the name is empty, reporting is off or `init` has not been called. The first
 * group of methods sends Firebase's standard events. The second group sends custom
 * `AnalyticsEvent` names and can tag them with a fixed content type. Events sent before `init` are
 * discarded without any error.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.PayInfo;

import java.util.Currency;

public class FireBaseAppEventManager {
    /**
     * Gates both `logEvent(String, Bundle)` and the custom-event overload; `setReport(false)`
     * stops those paths at runtime, and `init` switches it back on.
     */
    private boolean isReport = true;//标记是否上报数据；

    private static FireBaseAppEventManager instance = null;
    /**
     * Set only by `init`; while it is null, `getLogger` returns null and every event is dropped.
     */
    private static Application application;
    private static final String contentType = "Product";
    /**
     * Created once, on demand, by the double-checked lock in `getLogger`; `volatile` lets other
     * threads see the finished instance.
     */
    private static volatile FirebaseAnalytics logger = null;

    public static FireBaseAppEventManager getManager() {
        if (instance == null) {
            synchronized (FireBaseAppEventManager.class) {
                if (instance == null) {
                    instance = new FireBaseAppEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any event is logged, because the logger needs this `Application` to be
     * built.
     */
    public static void init(Application application) {
        FireBaseAppEventManager.application = application;
        getManager().setReport(true);
    }

    /**
     * Returns null before `init`, so every caller checks for null before logging.
     */
    private static FirebaseAnalytics getLogger() {
        if (application == null) return null;
        if (logger == null) {
            synchronized (FireBaseAppEventManager.class) {
                if (logger == null) {
                    logger = FirebaseAnalytics.getInstance(application);
                }
            }
        }
        return logger;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    /**
     * 记录App事件；
     *
     * @param eventName
     * @param params
     */
    public void logEvent(String eventName, Bundle params) {
        // An empty or null name ends the call before the logger is touched.
        if (TextUtils.isEmpty(eventName)) return;
        if (!isReport() || getLogger() == null) return;

        // A null `params` becomes an empty `Bundle`, so an event with no parameters is still sent.
        if (params == null) {
            params = new Bundle();
        }
        getLogger().logEvent(eventName, params);
    }


    /**
     * 记录App事件；
     *
     * @param eventName
     */
    private void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    /**
     * 记录App事件；
     *
     * @param appEvent
     * @param params
     */
    private void logEvent(AnalyticsEvent appEvent, Bundle params) {
        // A null event is ignored instead of failing on `getAppEvent()`.
        if (appEvent == null) return;
        logEvent(appEvent.getAppEvent(), params);
    }

    /**
     * 记录App事件；
     *
     * @param appEvent
     */
    public void logEvent(AnalyticsEvent appEvent) {
        if (appEvent == null) return;
        logEvent(appEvent.getAppEvent());
    }

    /**
     * 记录App事件；
     *
     * @param appEvent
     */
    private void logEvent(AnalyticsEvent appEvent, boolean hasContentType, Bundle params) {
        // Checks the logger and the flag before changing `params`, so nothing is built for an
        // event that would be dropped anyway.
        if (getLogger() == null || !isReport()) return;
        if (hasContentType) {
            if (params == null) {
                params = new Bundle();
            }
            // Adds `contentType` = `"Product"`, creating the bundle first when `params` was null.
            params.putString("contentType", contentType);
        }
        // When `hasContentType` is false and `params` is null, the else branch goes through
        // `logEvent(String)` and then `logEvent(String, null)`, which sends an empty `Bundle`.
        if (params != null) {
            logEvent(appEvent.getAppEvent(), params);
        } else {
            logEvent(appEvent.getAppEvent());
        }
    }

    /**
     * 登陆
     *
     * @param method
     */
    public void logLoginEvent(String method) {
        Bundle params = new Bundle();
        // Passes `method` through unchecked; a null value is simply stored in the bundle.
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    /**
     * 书籍分享
     *
     * @param bookId
     * @param content
     */
    public void logShareBookEvent(int bookId, String content) {
        // An empty `content` skips the share event entirely.
        if (TextUtils.isEmpty(content)) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "book");
        // Here the book id is sent as a string under `ITEM_ID`, while the other methods put
        // `ITEM_ID` as an int.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(bookId));
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        logEvent(FirebaseAnalytics.Event.SHARE, params);
    }

    /**
     * 邀请
     *
     * @param content
     */
    public void logShareInviteEvent(String content) {
        if (TextUtils.isEmpty(content)) return;
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "book");
        // Stays 0 when no user info exists; in that case `ITEM_ID` is left out, but the share is
        // still logged.
        int user_id = 0;
        if (UserInfoHelper.getUserInfoBean() != null) {
            user_id = UserInfoHelper.getUserInfoBean().uid;
        }
        if (user_id != 0) {
            params.putInt(FirebaseAnalytics.Param.ITEM_ID, user_id);
        }
        params.putString(FirebaseAnalytics.Param.CONTENT, content);
        logEvent(FirebaseAnalytics.Event.SHARE, params);
    }

    /**
     * 添加商品
     *
     * @param bookId
     * @param price
     */
    public void logAddToCartEvent(int bookId, Currency currency, double price) {
        Bundle params = new Bundle();
        // A zero book id is left out rather than sent as 0.
        if (bookId != 0) {
            params.putInt(FirebaseAnalytics.Param.ITEM_ID, bookId);
        }
        params.putDouble(FirebaseAnalytics.Param.PRICE, price);
        if (currency != null) {
            // Sends the ISO code, e.g. `"USD"`; a null currency omits the key.
            params.putString(FirebaseAnalytics.Param.CURRENCY, currency.getCurrencyCode());//添加
        }
        logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    /**
     * 添加至愿望列表
     *
     * @param bookId
     */
    public void logAddToWishlistEvent(int bookId, String contentType) {
        Bundle params = new Bundle();
        // Uses the caller's content type, not the class constant `"Product"`.
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, bookId);
        logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params);
    }

    public void logSearchEvent(String keyword) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword);
        logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }


    /**
     * 查看内容
     *
     * @param bookId
     */
    public void logBookDetailEvent(int bookId) {
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, bookId);
        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Key事件
     * <p>
     * 当用户选择花费虚拟货币来购买某项物品或服务时，记录该事件。
     */
    public void logSpendCreditsEvent(ChapterInfo chapterInfo, PayInfo payInfo) {
        // Skips chapters with no book id (`bid` of 0).
        if (chapterInfo == null || chapterInfo.bid == 0) return;
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.ITEM_ID, chapterInfo.bid);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, chapterInfo.title);
        params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, chapterInfo.coin);
        if (payInfo != null) {
            // The unlock coin and bonus amounts are sent as strings under the custom keys `"coin"`
            // and `"bounds"`.
            params.putString("coin", payInfo.unlock_coin);
            params.putString("bounds", payInfo.unlock_bonus);
        }
        logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, params);
    }

    /**
     * Checks only that a logger exists; the `isReport` flag is not consulted, and the event goes
     * straight to Firebase.
     */
    public void logPurchase(float value, Currency currency, String orderId, String sku) {
        if (getLogger() == null) return;
        Bundle params = new Bundle();
        if (currency != null)
            params.putString(FirebaseAnalytics.Param.CURRENCY, currency.getCurrencyCode());
        params.putString("fb_content_type", "product");
        params.putFloat(FirebaseAnalytics.Param.VALUE, value);
        params.putString("sku", sku);
        params.putString("orderId", orderId);
        getLogger().logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    public void logReadChapterEvent(ChapterInfo chapterInfo) {
        if (chapterInfo == null) return;
        Bundle params = new Bundle();
        // Unlike the other `AnalyticsEvent` methods, this one sends the raw event name through the
        // string overload and adds no content type.
        params.putInt("bid", chapterInfo.bid);
        params.putInt("cid", chapterInfo.cid);
        logEvent(AnalyticsEvent.AppEvent_ReadChapter.getAppEvent(), params);
    }

    /** ===========================================================================
     * ======================================= 自定义事件 ===========================
     */

    /**
     * 记录登录事件
     *
     * @param loginWay
     */
    public void logAppEventLogin(String loginWay) {
        Bundle params = new Bundle();
        params.putString("loginWay", loginWay);
        // `false` means no `contentType` is added to this custom event.
        logEvent(AnalyticsEvent.AppEvent_Login, false, params);
    }


    /**
     * 评分
     *
     * @param bid
     * @param value
     */
    public void logAppEvent_Score(int bid, int value) {
        Bundle params = new Bundle();

        params.putInt("bid", bid);
        // A fixed 5 gives `scoreValue` its scale, e.g. `scoreValue` 4 out of `maxScore` 5.
        params.putInt("maxScore", 5);
        params.putInt("scoreValue", value);

        logEvent(AnalyticsEvent.AppEvent_Score, true, params);
    }

    /**
     * 支付准备完成
     *
     * @param bid
     * @param currency
     * @param price：价格
     */
    public void logAppEvent_PreparedPay(int bid, Currency currency, String price) {
        Bundle params = new Bundle();
        // A zero `bid` is omitted; `price` is stored as the caller's string.
        if (bid != 0) params.putInt("bid", bid);
        if (currency != null) {
            params.putString("currency", currency.getCurrencyCode());
        }
        params.putString("price", price);
        logEvent(AnalyticsEvent.AppEvent_PreparedPay, true, params);
    }

    /**
     * 支付成功
     *
     * @param bid
     * @param currency
     * @param price：价格
     */
    public void logAppEvent_PurchasedSuccess(int bid, Currency currency, String price) {
        Bundle params = new Bundle();
        if (bid != 0) params.putInt("bid", bid);
        if (currency != null) {
            params.putString("currency", currency.getCurrencyCode());
        }
        params.putString("price", price);
        // The same `price` string is stored a second time, under `"_valueToSum"`.
        params.putString("_valueToSum", price);//金额
        logEvent(AnalyticsEvent.AppEvent_PurchasedSuccess, true, params);
    }


    /**
     * 加入书架
     *
     * @param bookId
     */
    public void logAppEvent_Shelf(int bookId) {
        Bundle params = new Bundle();
        params.putInt("bid", bookId);
        logEvent(AnalyticsEvent.AppEvent_Shelf, true, params);
    }

    /**
     * 搜索
     *
     * @param keyword
     */
    public void logAppEvent_Search(String keyword) {
        Bundle params = new Bundle();
        params.putString("keyword", keyword);
        logEvent(AnalyticsEvent.AppEvent_Search, false, params);
    }

    /**
     * 点击书籍
     *
     * @param bookId
     */
    public void logAppEvent_BookDetail(int bookId) {
        Bundle params = new Bundle();
        params.putInt("bid", bookId);
        logEvent(AnalyticsEvent.AppEvent_BookDetail, false, params);
    }

    /**
     * 解锁章节
     *
     * @param chapterInfo
     */
    public void logAppEvent_Unlock(ChapterInfo chapterInfo, PayInfo payInfo) {
        if (chapterInfo == null || chapterInfo.bid == 0) return;
        Bundle params = new Bundle();
        params.putInt("bid", chapterInfo.bid);
        params.putInt("cid", chapterInfo.cid);
        if (payInfo != null) {
            params.putString("coin", payInfo.unlock_coin);
            params.putString("bounds", payInfo.unlock_bonus);
        }
        logEvent(AnalyticsEvent.AppEvent_Unlock, true, params);
    }

    /**
     * 书籍分享
     *
     * @param content
     */
    public void logAppEvent_Share(int bid, String content) {
        // A missing user yields 0; together with an empty `content`, that returns before anything
        // is built.
        int userId = UserInfoHelper.getUserInfoBean() == null ? 0 : UserInfoHelper.getUserInfoBean().uid;
        if (TextUtils.isEmpty(content) || userId == 0) return;
        Bundle params = new Bundle();
        params.putInt("bid", bid);
        params.putString("share_content", content);
        params.putInt("userId", userId);
        logEvent(AnalyticsEvent.AppEvent_Share, false, params);
    }

    /**
     * 邀请分享
     *
     * @param content
     */
    public void logAppEvent_Share_My(String content) {
        // Same guard as the book share: only a logged-in user with a nonzero uid and non-empty
        // content is logged.
        int userId = UserInfoHelper.getUserInfoBean() == null ? 0 : UserInfoHelper.getUserInfoBean().uid;
        if (TextUtils.isEmpty(content) || userId == 0) return;
        Bundle params = new Bundle();
        params.putString("share_content", content);
        params.putInt("userId", userId);
        logEvent(AnalyticsEvent.AppEvent_Share_My, false, params);
    }

    /**
     * DeepLink跳转成功
     */
    public void logAppEvent_DeeplinkSuccess() {
        // Null params with no content type ends up as an event with an empty bundle.
        logEvent(AnalyticsEvent.AppEvent_DeeplinkSuccess, false, null);
    }

    /**
     * 获得deepLink
     */
    public void logAppEvent_GetDeeplink() {
        logEvent(AnalyticsEvent.AppEvent_GetDeeplink, false, null);
    }

    /**
     * APP评分评论
     *
     * @param value
     */
    public void logAppEvent_AppstoreRating(int value) {
        Bundle params = new Bundle();
        // `value` is sent unchanged, with no range check.
        params.putInt("star", value);
        logEvent(AnalyticsEvent.AppEvent_AppstoreRating, false, params);
    }
}
