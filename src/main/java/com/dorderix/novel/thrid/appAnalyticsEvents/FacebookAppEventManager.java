/*
 * Wraps Facebook's AppEventsLogger behind one lazily created manager. init stores the application
 * statically, turns the reporting flag on and enables the SDK's automatic event logging. The
 * logger is built from that application on first use, so any call made before init returns without
 * sending. Custom events named by AnalyticsEvent go through logAction, which can add a contentType
 * entry. Facebook standard events (fb_mobile_*) go through the logEvent overloads. Both paths
 * check the reporting flag and the logger; logPurchase checks only the logger.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.PayInfo;

import java.util.Currency;

public class FacebookAppEventManager {

    /**
     * The single manager, created on first getManager call.
     */
    private static FacebookAppEventManager instance;
    /**
     * Set only by init. Until then getLogger returns null, and every event is dropped.
     */
    private static Application application;
    /**
     * Sent as contentType or fb_content_type; logPurchase writes its own lowercase "product"
     * instead.
     */
    private static final String contentType = "Product";

    public static void init(Application application) {
        FacebookAppEventManager.application = application;
        // The flag already defaults to true; this call also creates the singleton.
        getManager().setReport(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
    }

    /**
     * Double-checked creation under the class lock, the same lock getLogger uses.
     */
    public static FacebookAppEventManager getManager() {
        if (instance == null) {
            synchronized (FacebookAppEventManager.class) {
                if (instance == null) {
                    instance = new FacebookAppEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * One logger shared by all events, built once from the stored application.
     */
    private static volatile AppEventsLogger logger = null;

    /**
     * Returns null while no application is set. The first call after init builds the logger, and
     * later calls return that same one.
     */
    private static AppEventsLogger getLogger() {
        if (application == null) return null;
        if (logger == null) {
            synchronized (FacebookAppEventManager.class) {
                if (logger == null) {
                    logger = AppEventsLogger.newLogger(application);
                }
            }
        }
        return logger;
    }

    private FacebookAppEventManager() {
    }


    /*——————————各种通用的阅读事件统计———————start———*/


    /**
     * 是否开启统计
     */
    private boolean isReport = true;

    /**
     * Defaults to true, and init sets it to true again. Only setReport changes it.
     */
    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    /**
     * 上报事件
     */
    private void logAction(AnalyticsEvent event, boolean hasContentType, Bundle params) {
        // Drops the event before touching params when there is no logger or reporting is off.
        if (getLogger() == null || !isReport()) {
            return;
        }
        // When hasContentType is set, a contentType entry is added, creating the bundle if needed, so the
        // event always carries params.
        if (hasContentType) {
            if (params == null) {
                params = new Bundle();
            }
            params.putString("contentType", contentType);
        }
        // Params are still null only when hasContentType is false and the caller passed none, as
        // for the deeplink events; the name-only overload is used then.
        if (params != null) {
            getLogger().logEvent(event.getAppEvent(), params);
        } else {
            getLogger().logEvent(event.getAppEvent());
        }
    }

    /**
     * 登录上报事件
     */
    public void logAppEventLogin(String loginWay) {
        Bundle params = new Bundle();
        params.putString("loginWay", loginWay);
        logAction(AnalyticsEvent.AppEvent_Login, false, params);
    }

    /**
     * 给书本评分时上报的事件
     *
     * @param bid              书本id
     * @param scoreRatingValue 评分
     */
    public void logAppEvent_Score(int bid, int scoreRatingValue) {
        Bundle params = new Bundle();
        params.putInt("bid", bid);
        // The maximum score is fixed at 5. A rating of 4 sends bid, maxScore 5, scoreValue 4 and
        // contentType "Product".
        params.putInt("maxScore", 5);
        params.putInt("scoreValue", scoreRatingValue);
        logAction(AnalyticsEvent.AppEvent_Score, true, params);
    }

    /**
     * 解锁弹窗出现时上报的事件
     */
    public void logAppEvent_PreparedPay(int bid, Currency currency, String price) {
        Bundle params = new Bundle();
        // A bid of 0 counts as absent and is left out. Currency is sent as its ISO code, such as
        // "USD".
        if (bid != 0) {
            params.putInt("bid", bid);
        }
        if (currency != null) {
            params.putString("currency", currency.getCurrencyCode());
        }
        // Price is always put, even when it is null.
        params.putString("price", price);
        logAction(AnalyticsEvent.AppEvent_PreparedPay, true, params);
    }

    /**
     * 支付成功上报事件
     */
    public void logAppEvent_PurchasedSuccess(int bid, Currency currency, String price) {
        Bundle params = new Bundle();
        if (bid != 0) {
            params.putInt("bid", bid);
        }
        if (currency != null) {
            params.putString("currency", currency.getCurrencyCode());
        }
        params.putString("price", price);
        // The same price string also goes in as value.
        params.putString("value", price);

        logAction(AnalyticsEvent.AppEvent_PurchasedSuccess, true, params);
    }

    /**
     * 添加到书架上报的事件
     */
    public void logAppEvent_Shelf(int bid) {
        Bundle params = new Bundle();
        params.putInt("bid", bid);
        logAction(AnalyticsEvent.AppEvent_Shelf, true, params);
    }

    /**
     * 搜索上报事件
     */
    public void logAppEvent_Search(String keyword) {
        Bundle params = new Bundle();
        params.putString("keyword", keyword);
        logAction(AnalyticsEvent.AppEvent_Search, false, params);
    }

    /**
     * 书籍详情上报事件
     */
    public void logAppEvent_BookDetail(int bid) {
        Bundle params = new Bundle();
        params.putInt("bid", bid);
        logAction(AnalyticsEvent.AppEvent_BookDetail, false, params);
    }

    /**
     * 解锁上报事件
     */
    public void logAppEvent_Unlock(ChapterInfo chapterInfo,PayInfo payInfo) {
        // A null chapter or a bid of 0 ends here without an event.
        if (chapterInfo == null || chapterInfo.bid == 0) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("bid", chapterInfo.bid);//书id
        params.putInt("cid", chapterInfo.cid);//章id

        if (payInfo != null) {
            // Coin and bonus amounts are copied as strings; the bonus key is spelled "bounds".
            params.putString("coin", payInfo.unlock_coin); //消费的金币
            params.putString("bounds", payInfo.unlock_bonus);//消费的赠币
        }
        logAction(AnalyticsEvent.AppEvent_Unlock, true, params);
    }

    /**
     * 阅读章节上报事件
     */
    public void logAppEvent_ReadChapter(ChapterInfo chapterInfo) {
        // Only null is rejected here, so a bid of 0 is still sent.
        if (chapterInfo == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("bid", chapterInfo.bid);//书id
        params.putInt("cid", chapterInfo.cid);//章id
        logAction(AnalyticsEvent.AppEvent_ReadChapter, true, params);
    }

    /**
     * 分享上报事件
     *
     * @param bid          分享书籍
     * @param shareWay     分享方式
     */
    public void logAppEvent_Share(int bid, String shareWay) {
        int userId;
        // userId stays 0 when there is no user info. The event is skipped when the share way is
        // empty or there is no user.
        if (UserInfoHelper.getUserInfoBean() == null) {
            userId = 0;
        } else {
            userId = UserInfoHelper.getUserInfoBean().uid;
        }
        if (TextUtils.isEmpty(shareWay) || userId == 0) {
            return;
        }

        Bundle params = new Bundle();
        params.putInt("bid", bid);
        params.putString("share_content", shareWay);
        params.putInt("userId", userId);
        logAction(AnalyticsEvent.AppEvent_Share, false, params);
    }

    /**
     * 分享上报事件
     *
     * @param shareWay 分享方式
     */
    public void logAppEvent_Share_My(String shareWay) {
        int userId;
        if (UserInfoHelper.getUserInfoBean() == null) {
            userId = 0;
        } else {
            userId = UserInfoHelper.getUserInfoBean().uid;
        }
        if (TextUtils.isEmpty(shareWay) || userId == 0) {
            return;
        }

        Bundle params = new Bundle();
        params.putString("share_content", shareWay);
        params.putInt("userId", userId);
        logAction(AnalyticsEvent.AppEvent_Share_My, false, params);
    }


    /**
     * DeepLink跳转成功
     */
    public void logAppEvent_DeeplinkSuccess() {
        // No params and no content type, so only the event name is sent.
        logAction(AnalyticsEvent.AppEvent_DeeplinkSuccess, false, null);
    }

    /**
     * 获取DeepLink
     */
    public void logAppEvent_GetDeeplink() {
        logAction(AnalyticsEvent.AppEvent_GetDeeplink, false, null);
    }


    /**
     * 插屏广告
     */
    public void logAppEvent_ScreenAds() {
        logAction(AnalyticsEvent.AppEvent_ScreenAds, false, null);
    }


    /**
     * 活动广告
     */
    public void logAppEvent_Activity() {
        logAction(AnalyticsEvent.AppEvent_Activity, false, null);
    }

    /**
     * AppStore评分
     */
    public void logAppEvent_AppstoreRating(int star) {
        // The star count is sent without a content type.
        Bundle params = new Bundle();
        params.putInt("star", star);
        logAction(AnalyticsEvent.AppEvent_AppstoreRating, false, params);
    }

    /*—————————————各种通用的阅读事件统计—————————end———*/


    /*———————————facebook事件等自行上报的内容———————start———*/

    private void logEvent(String event, Bundle params) {
        // Same gating as logAction, but the params pass through unchanged, with no contentType
        // added.
        if (!isReport()) {
            return;
        }
        if (getLogger() == null) {
            return;
        }
        getLogger().logEvent(event, params);
    }


    /**
     * Passes num to the logger as the event's value to sum. logAddToCartEvent uses this overload
     * with the price.
     */
    public void logEvent(String event, double num, Bundle params) {
        if (!isReport()) {
            return;
        }
        if (getLogger() == null) {
            return;
        }
        getLogger().logEvent(event, num, params);
    }

    /**
     * 新人事件
     */
    public void logCompleteRegistrationEvent(String loginWay) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", loginWay);
        // fb_currency is put as the int 0 here, not as a currency code.
        params.putInt("fb_currency", 0);
        logEvent("fb_mobile_complete_registration", params);
    }

    /**
     * 评论书籍事件上报
     */
    public void logNameRatedEvent(int bid, int scoreRatingValue) {
        Bundle params = new Bundle();
        params.putInt("fb_content_id", bid);
        params.putString("fb_content_type", contentType);
        // The maximum rating is fixed at 5, with the given score under ratingGiven.
        params.putInt("fb_max_rating_value", 5);
        params.putInt("ratingGiven", scoreRatingValue);
        logEvent("fb_mobile_rate", params);
    }

    /**
     * 添加到购物车事件上报
     */
    public void logAddToCartEvent(int bid, Currency currency, double price) {
        Bundle params = new Bundle();
        // A bid of 0 is left out, as in the custom pay events.
        if (bid != 0) {
            params.putInt("fb_content_id", bid);
        }
        params.putString("fb_content_type", contentType);
        if (currency != null) {
            params.putString("fb_currency", currency.getCurrencyCode());
        }
        // The price becomes the event's value; 4.99, for example, is summed as 4.99.
        logEvent("fb_mobile_add_to_cart", price, params);
    }

    /**
     * 购买充值事件上报
     */
    public void logPurchase(float price, Currency currency, String itemId, String productName) {
        // Checks only the logger, so purchases are sent even when reporting is turned off.
        if (getLogger() == null) return;
        Bundle params = new Bundle();

        if (currency != null) {
            params.putString("fb_currency", currency.getCurrencyCode());
        }

        params.putString("fb_content_type", "product");
        params.putString("orderId", itemId);
        params.putString("sku", productName);

        // The float price widens to the double value the logger sums.
        getLogger().logEvent("fb_mobile_purchase", price, params);
    }

    /**
     * 添加到收藏事件
     */
    public void logAddToWishlistEvent(int bid, String itemId) {
        Bundle params = new Bundle();
        // itemId goes under fb_content, and the book id under fb_content_id.
        params.putString("fb_content", itemId);

        params.putInt("fb_content_id", bid);
        params.putString("fb_content_type", contentType);

        logEvent("fb_mobile_add_to_wishlist", params);
    }

    /**
     * 搜索事件上报
     */
    public void logSearchEvent(String searchString) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        params.putString("fb_search_string", searchString);
        logEvent("fb_mobile_search", params);
    }

    /**
     * 内容查看事件上报
     */
    public void logViewContentEvent(int bid) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);

        params.putInt("fb_content_id", bid);

        logEvent("fb_mobile_content_view", params);
    }

    /**
     * 消费金币事件上报
     */
    public void logSpendCreditsEvent(ChapterInfo chapterInfo, PayInfo payInfo) {
        // Same guard as the custom unlock event: a null chapter or a bid of 0 sends nothing.
        if (chapterInfo == null || chapterInfo.bid == 0) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("fb_content_id", chapterInfo.bid);
        params.putString("fb_content_type", contentType);
        if (payInfo != null) {
            params.putString("coin", payInfo.unlock_coin); //消费的金币
            params.putString("bounds", payInfo.unlock_bonus);//消费的赠币
        }
        logEvent("fb_mobile_spent_credits", params);
    }

}
