/*
 * Checks that app events reach each analytics service, reading what each wrote to the log under
 * its own tag through logged(). One test logs in through the Facebook button and expects the login
 * under each service's own event name. The other calls AnalyticsEventHelper.logUnlockChapterEvent
 * directly with a built chapter and price.
 */
package com.dorderix.novel.thrid.appAnalyticsEvents;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.entity.PayInfo;
import com.dorderix.novel.module.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/** Each app event goes out to every analytics service that takes it, under its own name. */
@RunWith(AppTestRunner.class)
public class AnalyticsTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void facebookLoginIsReportedToEachService() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        LoginActivity.go(main);
        LoginActivity login = host.waitForActivity(LoginActivity.class);
        ((View) login.findViewById(R.id.txt_login_tip_reward).getParent()).performClick();
        host.waitForActivity(MainActivity.class);
        assertTrue(logged("AppEventsLogger", "AppEvent_Login"));
        assertTrue(logged("AppEventsLogger", "fb_mobile_complete_registration"));
        // The match includes " {", so this entry must be the event named exactly login, not one
        // that merely starts with it.
        assertTrue(logged("FirebaseAnalytics", "login {"));
        assertTrue(logged("AppsFlyer", "af_login"));
    }

    @Test
    public void chapterUnlockIsReportedUnderItsOwnName() {
        ChapterInfo chapter = new ChapterInfo();
        // A chapter priced at 30 coins and 0 bonus, filling the fields the helper is given.
        chapter.bid = 110;
        chapter.cid = 110012;
        chapter.title = "Chapter 12";
        PayInfo pay = new PayInfo();
        pay.unlock_coin = "30";
        pay.unlock_bonus = "0";
        AnalyticsEventHelper.logUnlockChapterEvent(chapter, pay);
        assertTrue(logged("AppEventsLogger", "AppEvent_Unlock"));
        assertTrue(logged("FirebaseAnalytics", "AppEvent_Unlock"));
    }

    private static boolean logged(String service, String event) {
        // Matches by prefix, so an event name followed by its parameters still counts; one
        // matching entry under the tag is enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(service)) {
            if (item.msg.startsWith(event)) return true;
        }
        return false;
    }
}
