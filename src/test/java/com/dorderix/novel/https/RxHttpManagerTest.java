/*
 * Checks RxHttp as the app sets it up by rebuilding its client with one extra interceptor. The
 * first test records each request at the network stage, where the host rewrite and the app's
 * headers are already applied. It then follows a guest login to the me/info request, which must
 * carry the new token. The second test fills the cache while online, then makes every call fail
 * and expects the same answer back.
 */
package com.dorderix.novel.https;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.AppUtils;
import com.common.lib.net.parser.ResponseParser;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.module.user.UserInfo;
import com.dorderix.novel.utils.SagoUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;

/** Every request goes to the novel.server setting, carries the app's headers and is kept for when the network fails. */
@RunWith(AppTestRunner.class)
public class RxHttpManagerTest {
    @org.junit.BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void requestsGoToTheSettingWithTheAppsHeaders() throws Exception {
        // The interceptor runs on network threads while the test thread reads and polls, so a
        // copy-on-write list lets both sides use it without locking.
        List<Request> sent = new CopyOnWriteArrayList<>();
        // newBuilder keeps the app's own interceptors and settings. Added as a network
        // interceptor, the recorder sees each request as it is finally sent.
        RxHttp.init(RxHttpPlugins.getOkHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build(), false);
        RxHttp.get("https://api.bookapp.example/v100/system/version").add("x", "1")
                .execute(new ResponseParser<>(ConfigHelper.VersionInfo.class));
        Request first = sent.get(0);
        // The host given in the call is replaced by the novel.server system property; the query is
        // cut off before comparing, so only the path is checked here.
        assertEquals(System.getProperty("novel.server") + "/v100/system/version", first.url().toString().replaceAll("\\?.*", ""));
        assertEquals("1", first.url().queryParameter("x"));
        // Before any login the auth-token header is present but empty.
        assertEquals("", first.header("auth-token"));
        assertEquals("android", first.header("client"));
        assertEquals(AppUtils.getAppVersionName(), first.header("version"));
        assertEquals(SagoUtils.getAndroidID(), first.header("device-id"));
        assertEquals(TimeZone.getDefault().getID(), first.header("timezone"));

        UserInfo guest = RxHttp.postForm("https://api.reader-service.example/v100/login/guest")
                .execute(new ResponseParser<>(UserInfo.class));
        // Saving the login is expected to fetch me/info in the background, so the test waits for
        // that request rather than sending it.
        UserInfoHelper.saveLoginBean(guest);
        new AppHost().waitFor("me/info", () -> sent.stream().anyMatch(r -> r.url().encodedPath().endsWith("me/info")));
        Request info = sent.stream().filter(r -> r.url().encodedPath().endsWith("me/info")).findFirst().get();
        assertEquals(guest.token, info.header("auth-token"));
    }

    @Test
    public void withoutNetworkTheLastAnswerIsReadFromTheCache() throws Exception {
        String url = "https://api.reader-service.example/v100/system/lang_trans";
        // This call must run before going offline, because it leaves behind the answer that is
        // read back later.
        RxHttp.postForm(url).execute(table());
        // An application interceptor that always throws IOException makes every later call behave
        // as if there were no network.
        RxHttp.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build(), false);
        assertEquals("Retry", RxHttp.postForm(url).execute(table()).get("47"));
    }

    /**
     * The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at run time,
     * so the answer parses into a string map.
     */
    private static ResponseParser<HashMap<String, String>> table() {
        return new ResponseParser<>(new TypeToken<HashMap<String, String>>() {
        }.getType());
    }
}
