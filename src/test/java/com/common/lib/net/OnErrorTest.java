package com.common.lib.net;

import static org.junit.Assert.assertEquals;

import com.common.lib.net.entity.ErrorInfo;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.user.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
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
        ErrorInfo error = errorOf(RxHttp.postForm("https://api.reader-service.example/v100/login/facebook")
                .add("access_token", "").asResponse(UserInfo.class));
        assertEquals(1002, error.getErrorCode());
        assertEquals("Login failed: no facebook token", error.getErrorMsg());
    }

    @Test
    public void noAnswerReachesOnErrorAsANetworkError() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        RxHttp.init(new OkHttpClient(), false);
        ErrorInfo error = errorOf(RxHttp.get("http://127.0.0.1:" + closed + "/v100/system/version").asResponse(UserInfo.class));
        assertEquals(-1, error.getErrorCode());
        assertEquals("Network error, please try again", error.getErrorMsg());
    }

    private static ErrorInfo errorOf(Observable<?> call) {
        AtomicReference<ErrorInfo> got = new AtomicReference<>();
        call.subscribe(v -> { }, (OnError) got::set);
        new AppHost().waitFor("the error", () -> got.get() != null);
        return got.get();
    }
}
