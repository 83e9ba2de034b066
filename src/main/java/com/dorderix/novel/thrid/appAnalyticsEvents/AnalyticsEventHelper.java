/*
 * Gives the app one call per user action and fans each call out to the analytics back ends. Most
 * actions send a custom AppEvent_* event plus that platform's standard event to both the Facebook
 * and Firebase managers. Add-to-cart and purchase success also go to AppsFlyer. init must run
 * first: before it, FacebookAppEventManager has no application, so its events are dropped without
 * error. The methods at the end send Firebase-only events by enum or by raw name.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

import android.app.Application;
import android.os.Bundle;

import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.PayInfo;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;

import java.util.Currency;

public class AnalyticsEventHelper {


    public static void init(Application application) {
        // Gives the Facebook manager its application, which its logger needs before it can send
        // anything; the Firebase manager gets the same application.
        FacebookAppEventManager.init(application);
        FireBaseAppEventManager.init(application);
    }

    /*——————————各种通用的阅读事件统计-----facebook--------firebase———————start———*/
    /**
     * 登录事件
     */
    public static void logLoginEvent(LoginWay loginWay) {
        // A null login way returns before any platform is called.
        if (loginWay == null) return;

        FacebookAppEventManager.getManager().logAppEventLogin(loginWay.getLoginWay());
        // The same login way is also sent as Facebook's complete-registration event, so every
        // login counts as a registration there.
        FacebookAppEventManager.getManager().logCompleteRegistrationEvent(loginWay.getLoginWay());

        FireBaseAppEventManager.getManager().logLoginEvent(loginWay.getLoginWay());
    }

    /**
     * 添加购物车事件
     */
    public static void logAddToCartEvent(int bid, Currency currency, double price) {
        // Custom events get the price as a String through String.valueOf; 4.99, for example,
        // becomes "4.99".
        FacebookAppEventManager.getManager().logAppEvent_PreparedPay(bid, currency, String.valueOf(price));
        FireBaseAppEventManager.getManager().logAppEvent_PreparedPay(bid, currency, String.valueOf(price));

        // Standard add-to-cart events keep the double price. The method ends by sending
        // AppsFlyer's initiated-checkout event with the same bid, currency and price.
        FacebookAppEventManager.getManager().logAddToCartEvent(bid, currency, price);
        FireBaseAppEventManager.getManager().logAddToCartEvent(bid, currency, price);

        // 启动AF的相关方法
        AFAnalyticsHelper.logInitiatedCheckoutEvent(bid, currency, price);
    }


    /**
     * 添加书架
     */
    public static void logAddBookShelf(int bid, String itemId) {
        // The custom shelf event carries only the bid; itemId goes only into the wishlist events.
        FacebookAppEventManager.getManager().logAppEvent_Shelf(bid);
        FireBaseAppEventManager.getManager().logAppEvent_Shelf(bid);


        FacebookAppEventManager.getManager().logAddToWishlistEvent(bid, itemId);
        FireBaseAppEventManager.getManager().logAddToWishlistEvent(bid, itemId);
    }

    /**
     * 搜索事件
     */
    public static void logSearchEvent(String keyword) {
        FacebookAppEventManager.getManager().logAppEvent_Search(keyword);
        FireBaseAppEventManager.getManager().logAppEvent_Search(keyword);

        FacebookAppEventManager.getManager().logSearchEvent(keyword);
        FireBaseAppEventManager.getManager().logSearchEvent(keyword);
    }



    /**
     * 书籍详情
     */
    public static void logBookDetailEvent(int bid) {
        FacebookAppEventManager.getManager().logAppEvent_BookDetail(bid);
        FireBaseAppEventManager.getManager().logAppEvent_BookDetail(bid);

        // The Facebook side uses its standard content-view event, while Firebase has its own
        // book-detail method.
        FacebookAppEventManager.getManager().logViewContentEvent(bid);
        FireBaseAppEventManager.getManager().logBookDetailEvent(bid);
    }


    /**
     * 消耗金币
     */
    public static void logUnlockChapterEvent(ChapterInfo chapterInfo, PayInfo payInfo) {
        // The Facebook custom unlock and spend-credits events both return early when chapterInfo
        // is null or its bid is 0.
        FacebookAppEventManager.getManager().logAppEvent_Unlock(chapterInfo,payInfo);
        FireBaseAppEventManager.getManager().logAppEvent_Unlock(chapterInfo,payInfo);

        FacebookAppEventManager.getManager().logSpendCreditsEvent(chapterInfo, payInfo);
        FireBaseAppEventManager.getManager().logSpendCreditsEvent(chapterInfo, payInfo);

    }

    /**
     * 阅读章节
     */
    public static void logReadChapterEvent(ChapterInfo chapterInfo) {
        FacebookAppEventManager.getManager().logAppEvent_ReadChapter(chapterInfo);
        // Facebook gets only its custom read-chapter event.
        FireBaseAppEventManager.getManager().logReadChapterEvent(chapterInfo);
    }

    /**
     * 获取DeepLink
     */
    public static void logGetDeepLinkEvent() {
        FacebookAppEventManager.getManager().logAppEvent_GetDeeplink();
        FireBaseAppEventManager.getManager().logAppEvent_GetDeeplink();
    }

    /**
     * DeepLink跳转成功
     */
    public static void logDeepLinkSuccessEvent() {
        FacebookAppEventManager.getManager().logAppEvent_DeeplinkSuccess();
        FireBaseAppEventManager.getManager().logAppEvent_DeeplinkSuccess();
    }

    /**
     * 给书本评分时上报的事件
     *
     * @param bid              书本id
     * @param scoreRatingValue 分数
     */
    public static void logAppScoreEvent(int bid, int scoreRatingValue) {
        // Facebook gets two events here, the custom score and its standard rate event, but
        // Firebase gets one.
        FacebookAppEventManager.getManager().logAppEvent_Score(bid,scoreRatingValue);
        FacebookAppEventManager.getManager().logNameRatedEvent(bid,scoreRatingValue);
        FireBaseAppEventManager.getManager().logAppEvent_Score(bid,scoreRatingValue);
    }


    /**
     * 支付成功上报事件
     */
    public static void logPurchasedSuccessEvent(int bid, Currency currency, String price,String preferredPriceRange) {
        // The price stays a String. After Facebook and Firebase, AppsFlyer also receives the
        // preferred price range.
        FacebookAppEventManager.getManager().logAppEvent_PurchasedSuccess(bid, currency, price);
        FireBaseAppEventManager.getManager().logAppEvent_PurchasedSuccess(bid, currency, price);

        // 启动AF的相关方法
        AFAnalyticsHelper.logPurchasedSuccessEvent(bid, currency, price, preferredPriceRange);
    }

    /**
     * 用户充值时回调的方法
     */
    public static void logPurchase(float price, Currency currency, String itemId, String productName) {
        // The Facebook purchase call checks only for a logger, not the reporting flag.
        FacebookAppEventManager.getManager().logPurchase(price, currency, itemId, productName);
        FireBaseAppEventManager.getManager().logPurchase(price, currency, itemId, productName);
    }

    /*—————————————各种通用的阅读事件统计-----facebook---------firebase———————end———*/


    /*———————————FireBase-事件等自行上报的内容———————start———*/
    /**
     * 阅读器菜单-小说夜间模式点击时上报的事件
     */
    public static void logReadMenuModeEvent() {
        // Firebase only; the manager receives the enum constant rather than a string.
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.read_menu_mode);
    }

    /**
     * 阅读解锁下方解锁
     */
    public static void logReadUnlockEvent() {
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.read_unlock);
    }

    /**
     * 阅读页解锁弹窗关闭时触发
     */

    public static void logReadUnlockCloseEvent() {
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.read_unlock_close);
    }

    /**
     * 商店点击banner时触发
     */
    public static void logStoreBannerEvent() {
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.store_banner);
    }

    /**
     * 上报事件
     */
    public static void logEvent(String event, Bundle bundle) {
        // Firebase only, with a raw event name and an optional Bundle.
        FireBaseAppEventManager.getManager().logEvent(event,bundle);
    }

    /**
     * 上报事件
     */
    public static void logEvent(String event) {
        // Sends the event with a null Bundle, so it carries no parameters.
        FireBaseAppEventManager.getManager().logEvent(event,null);
    }
    /*———————————FireBase-事件等自行上报的内容———————end———*/

}
