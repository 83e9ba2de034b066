/*
 * Holds two runtime test switches, analytics events and consume order, on one shared instance.
 * They are plain in-memory booleans that start false. They are never persisted, so they reset on
 * each process start unless something sets them again.
 */
package com.dorderix.novel.help;

/**
 * 测试标识
 */
public class TestFlagHelper {

    private static TestFlagHelper instance;

    private TestFlagHelper() {
    }

    public static TestFlagHelper getInstance() {
        if (instance == null) {
            synchronized (TestFlagHelper.class) {
                if (instance == null) {
                    instance = new TestFlagHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 是否开启数据测试
     **/
    private boolean isOpenAnalyticsEvents;
    /**
     * Like isOpenAnalyticsEvents, starts false and is changed only through its setter.
     */
    private boolean openConsumeOrder;

    public boolean isOpenAnalyticsEvents() {
        return isOpenAnalyticsEvents;
    }

    public void setOpenAnalyticsEvents(boolean openAnalyticsEvents) {
        isOpenAnalyticsEvents = openAnalyticsEvents;
    }

    public boolean isOpenConsumeOrder() {
        return openConsumeOrder;
    }

    public void setOpenConsumeOrder(boolean openConsumeOrder) {
        this.openConsumeOrder = openConsumeOrder;
    }
}
