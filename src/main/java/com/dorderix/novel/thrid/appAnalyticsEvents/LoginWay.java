/*
 * Fixed set of login methods, each carrying a display string that matches the constant's name.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

/**
 * 登录方式
 */
public enum LoginWay {
    Tourist("Tourist"),
    Facebook("Facebook"),
    Google("Google"),


    ;

    private String loginWay;

    LoginWay(String loginWay) {
        this.loginWay = loginWay;
    }

    public String getLoginWay() {
        return loginWay;
    }
}
