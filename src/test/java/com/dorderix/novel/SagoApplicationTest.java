/*
 * Checks what application start-up leaves ready before any screen opens: a push token the helper
 * holds, a logged attribution start, an empty order table, and a server whose version answer
 * parses. The server is started once for the class, and the runner gives the test a fresh process
 * and storage.
 */
package com.dorderix.novel;

import static com.dorderix.novel.AppHost.onThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.lib.net.parser.ResponseParser;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import rxhttp.RxHttp;

/** The app's start-up, before any screen: push token, attribution, database and the server. */
@RunWith(AppTestRunner.class)
public class SagoApplicationTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void startUpReadiesPushAttributionDatabaseAndServer() throws Exception {
        AppHost host = new AppHost();
        // The token arrives asynchronously after start-up, so the test polls for it before
        // comparing it with the messaging library's own token.
        host.waitFor("the push token", () -> FirebaseMessageHelper.getInstance().getToken() != null);
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), FirebaseMessageHelper.getInstance().getToken());
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").stream().anyMatch(item -> item.msg.startsWith("start:")));
        // This query goes through onThread because Room refuses the main thread; a fresh install
        // has no saved orders.
        assertTrue(onThread(() -> SagoApplication.getInstance().getAppDataBase().orderDao().queryPayOrders()).isEmpty());
        ConfigHelper.VersionInfo version = onThread(() -> RxHttp.postForm("https://api.reader.example/v100/system/version")
                .execute(new ResponseParser<>(ConfigHelper.VersionInfo.class)));
        assertEquals(1, version.is_launch_login);
    }
}
