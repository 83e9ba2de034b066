/*
 * Checks the two ways a request fails into OnError through errorOf: a server envelope with a
 * failure code yields that code and msg, and a refused connection yields code -1 with the fixed
 * network-error text.
 */
package com.common.lib.net;

import static com.dorderix.novel.AppHost.errorOf;
import static org.junit.Assert.assertEquals;

import com.common.lib.net.entity.ErrorInfo;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.user.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import rxhttp.RxHttp;

/** What a request's error callback gets: the server's code and msg, or the network-error text. */
@RunWith(AppTestRunner.class)
public class OnErrorTest {
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void serverFailureCodeReachesOnErrorWithItsMsg() {
        ErrorInfo error = errorOf(new AppHost(), RxHttp.postForm("https://api.reader-service.example/v100/login/facebook")
                .add("access_token", "").asResponse(UserInfo.class));
        assertEquals(1002, error.getErrorCode());
        assertEquals("Login failed: no facebook token", error.getErrorMsg());
    }

    @Test
    public void noAnswerReachesOnErrorAsANetworkError() throws Exception {
        int closed;
        // Port 0 takes a free port from the system; closing the socket leaves nothing listening
        // there, so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Replaces the shared client with a plain OkHttpClient before the request is built.
        RxHttp.init(new OkHttpClient(), false);
        ErrorInfo error = errorOf(new AppHost(), RxHttp.get("http://127.0.0.1:" + closed + "/v100/system/version").asResponse(UserInfo.class));
        assertEquals(-1, error.getErrorCode());
        assertEquals("Network error, please try again", error.getErrorMsg());
    }
}
