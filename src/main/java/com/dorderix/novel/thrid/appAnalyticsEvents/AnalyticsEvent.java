/*
 * Lists every custom analytics event name that the Facebook and Firebase managers can send. Each
 * constant holds the string actually sent, read through getAppEvent. Most strings equal the
 * constant's name, but some differ, and a few end in an underscore.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

public enum AnalyticsEvent {

    AppEvent_Login("AppEvent_Login"),
    AppEvent_Score("AppEvent_Score"),
    AppEvent_PreparedPay("AppEvent_PreparedPay"),
    AppEvent_PurchasedSuccess("AppEvent_PurchasedSuccess"),
    /**
     * The string sent is "in_app_purchased", not the constant's name.
     */
    AppEvent_in_app_purchased("in_app_purchased"),
    AppEvent_Shelf("AppEvent_Shelf"),
    AppEvent_Search("AppEvent_Search"),
    AppEvent_Activity("AppEvent_Activity"),
    AppEvent_BookDetail("AppEvent_BookDetail"),
    AppEvent_Unlock("AppEvent_Unlock"),
    AppEvent_ReadChapter("AppEvent_ReadChapter"),
    AppEvent_Share("AppEvent_Share"),
    AppEvent_Share_My("AppEvent_Share_My"),
    AppEvent_ReadMode("AppEvent_ReadMode"),
    AppEvent_AppstoreRating("AppEvent_AppstoreRating"),
    AppEvent_DeeplinkSuccess("AppEvent_DeeplinkSuccess"),
    AppEvent_GetDeeplink("AppEvent_GetDeeplink"),
    AppEvent_ScreenAds("AppEvent_ScreenAds"),

    read_menu_reviews("read_menu_reviews"),
    read_menu_mode("read_menu_mode"), // 阅读器菜单 夜间模式
    read_unlock("read_unlock"),
    read_unlock_close("read_unlock_close"),
    rewards_5mins("rewards_5mins"),
    rewards_30mins("rewards_30mins"),
    rewards_60mins("rewards_60mins"),
    store_banner("store_banner"), // banner
    store_activity("store_activity"), // 活动弹窗
    click_app_tab_home("click_app_tab_home"),           // 底部tabbar-home
    click_app_tab_library("click_app_tab_library"),     // 底部tabbar-书库
    click_app_tab_genre("click_app_tab_genre"),         // 底部tabbar-分类
    click_app_tab_mine("click_app_tab_mine"),           // 底部tabbar-我的


    /**
     * Unlike the constant's name, the string is "view_home_" and ends in an underscore. The
     * comment says it fires for whichever top tab is shown.
     */
    view_home_toptab("view_home_"), //首页，顶部tab，展示哪个就触发哪个
    /**
     * This and the next two strings add a trailing underscore to the constant's name.
     */
    click_home_toptab("click_home_toptab_"), //首页，顶部tab点击
    click_home_book("click_home_book_"), // 首页，书本点击，点击哪本书就触发哪个
    click_home_list_more("click_home_list_more_"), // 首页，更多列表点击，点击哪个列表的更多就上报哪个
    click_home_gift("click_home_gift"),                 // 首页 礼物图标点击
    click_home_searchbox("click_home_searchbox"),       // 首页 搜索框点击
    click_home_continue_bar("click_home_continue_bar"),       // 首页 继续阅读按钮点击
    click_home_continue_bar_close("click_home_continue_bar_close"),       // 首页 继续阅读关闭按钮点击

    click_home_slides("click_home_slides"), //首页幻灯片点击
    click_home_login_bar("click_home_login_bar"), //首页，登录按钮点击

    click_me_messages("click_me_messages"),               // 消息
    click_me_topup("click_me_topup"),                     // 充值
    click_me_viewed("click_me_viewed"),                   // 最近浏览
    click_me_help("click_me_help"),                       // 帮助
    click_me_online_service("click_me_online_service"),   // 联系客服
    click_me_copyid("click_me_copyid"),                   // 复制ID
    click_me_setting("click_me_setting"),                 // 设置
    click_me_earn_rewards("click_me_earn_rewards"),       // 奖励列表
    click_me_follow_facebook("click_me_follow_facebook"), // 关注我们 (facebook)

    // 切换语言
    click_setting_language("click_setting_language_"),
    /**
     * The semicolon closes the constant list ahead of the field and constructor.
     */
    ;
    /**
     * The string sent for this event. Only the constructor assigns it.
     */
    private String appEvent;

    AnalyticsEvent(String event) {
        this.appEvent = event;
    }

    /**
     * Callers pass this value, not name(), to the loggers; for AppEvent_in_app_purchased the two
     * differ.
     */
    public String getAppEvent() {
        return appEvent;
    }
}
