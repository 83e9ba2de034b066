/*
 * Reads the backend's code/msg/data envelope through ResponseParser: data as a map type, a page of
 * books with its paging fields, and the failure codes 401 and 403. Each failure code fails the
 * call with the server's msg and posts 0 on its own LiveEventBus key. Blocking execute calls run
 * on the test thread; Observable calls go through errorOf, which plays the host until OnError
 * fires.
 */
package com.common.lib.net.parser;

import static com.dorderix.novel.AppHost.errorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.lib.net.entity.ErrorInfo;
import com.common.lib.net.entity.PageDataInfo;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.user.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import rxhttp.RxHttp;

/** The backend envelope as the app's requests read it, from the stand-in server. */
@RunWith(AppTestRunner.class)
public class ResponseParserTest {
    /**
     * Base of every request here; the trailing slash lets each test append a path.
     */
    private static final String API = "https://api.reader-service.example/v100/";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void dataIsParsedToTheGivenTypeAsTheTranslationTable() throws Exception {
        // The anonymous TypeToken subclass keeps HashMap<String, String> at runtime for Gson,
        // which a Class argument cannot carry.
        HashMap<String, String> table = RxHttp.postForm(API + "system/lang_trans")
                .execute(new ResponseParser<HashMap<String, String>>(new TypeToken<HashMap<String, String>>() {
                }.getType()));
        assertEquals("Retry", table.get("47"));
    }

    @Test
    public void pageListCarriesRowsPageSizeAndTotal() throws Exception {
        // Saves a guest login first, so the book request is made as a known user.
        UserInfoHelper.saveLoginBean(RxHttp.postForm(API + "login/guest").execute(new ResponseParser<>(UserInfo.class)));
        // Page 2 at two per page: two rows come back, list_num echoes the page size, and total_num
        // > 4 means more books exist than those two pages hold.
        PageDataInfo<BookInfo> page = RxHttp.get(API + "book/guess_like").add("bid", 0).add("list_num", 2).add("page", 2)
                .execute(ResponseParser.getPageListData(BookInfo.class));
        assertEquals(2, page.list_data.size());
        assertEquals(2, page.list_num);
        assertTrue(page.total_num > 4);
        assertTrue(page.list_data.get(0).bid > 0 && !page.list_data.get(0).name.isEmpty());
    }

    @Test
    public void unknownTokenPostsTokenInvalidAndFails() {
        AppHost host = new AppHost();
        // The observer is registered before the call, so the post lands in the list.
        List<Integer> posted = observe("TOKEN_INVALID");
        ErrorInfo error = errorOf(host, RxHttp.postForm(API + "me/info").asResponse(UserInfo.class));
        assertEquals(401, error.getErrorCode());
        assertEquals("Please log in again", error.getErrorMsg());
        // The post can come after OnError, so the test waits for it separately.
        host.waitFor("TOKEN_INVALID", () -> !posted.isEmpty());
        assertEquals(Integer.valueOf(0), posted.get(0));
    }

    /** The stand-in bans no account: a small server here answers the envelope with 403. */
    @Test
    public void invalidAccountPostsAccountInvalidAndFails() throws Exception {
        // Port 0 on loopback takes a free port; a backlog of 0 means the system default.
        HttpServer local = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        local.createContext("/", ex -> {
            byte[] body = "{\"code\":403,\"msg\":\"Account closed\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            // HTTP status 200 with 403 in the body shows the failure is read from the envelope,
            // not from the status line.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        local.start();
        try {
            RxHttp.init(new OkHttpClient(), false);
            AppHost host = new AppHost();
            List<Integer> posted = observe("ACCOUNT_INVALID");
            String url = "http://127.0.0.1:" + local.getAddress().getPort() + "/v100/me/info";
            ErrorInfo error = errorOf(host, RxHttp.postForm(url).asResponse(UserInfo.class));
            assertEquals(403, error.getErrorCode());
            assertEquals("Account closed", error.getErrorMsg());
            host.waitFor("ACCOUNT_INVALID", () -> !posted.isEmpty());
            assertEquals(Integer.valueOf(0), posted.get(0));
        } finally {
            // stop(0) frees the port at once, even when an assertion failed.
            local.stop(0);
        }
    }

    private static List<Integer> observe(String key) {
        // observeForever is never removed here, so each call adds an observer that lasts for the
        // rest of the JVM.
        List<Integer> posted = new CopyOnWriteArrayList<>();
        LiveEventBus.get(key, Integer.class).observeForever(posted::add);
        return posted;
    }
}
