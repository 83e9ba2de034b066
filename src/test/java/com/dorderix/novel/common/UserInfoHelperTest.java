/*
 * Drives the user helper through a real guest login against the local server, then checks what
 * survives a re-read from storage. login() saves the server's answer and blocks until the helper
 * announces the change, so each test sees the helper after its profile fetch. Each test runs in a
 * fresh process, so it starts logged out.
 */
package com.dorderix.novel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.lib.net.parser.ResponseParser;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.module.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicBoolean;

import rxhttp.RxHttp;

/** The logged-in user: the login answer saved, the profile (me/info) merged in, cleared on logout. */
@RunWith(AppTestRunner.class)
public class UserInfoHelperTest {
    private static final String API = "https://api.reader-service.example/v100/";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void loginIsSavedAndTheProfileMergedUnderTheSameToken() throws Exception {
        UserInfo guest = login();
        UserInfoHelper.init(); // read back from storage, as the next start does
        UserInfo user = UserInfoHelper.getUserInfoBean();
        assertEquals(guest.token, UserInfoHelper.getAuthToken());
        assertTrue(UserInfoHelper.isGuestLogin());
        // coin_num is checked for non-null first so the equality below cannot pass with both sides
        // empty. Matching coin_num and privacy_url shows the profile merge kept the login answer's
        // fields.
        assertNotNull(user.coin_num);
        assertEquals(guest.coin_num, user.coin_num);
        assertEquals(guest.privacy_url, user.privacy_url);
    }

    @Test
    public void clearedUserIsLoggedOut() throws Exception {
        login();
        UserInfoHelper.clearUserInfo();
        assertFalse(UserInfoHelper.isLogin());
        // Re-reading storage after the clear proves the logout was persisted, not just dropped
        // from memory.
        UserInfoHelper.init();
        assertFalse(UserInfoHelper.isLogin());
        assertFalse(UserInfoHelper.isGuestLogin());
    }

    /** A guest login as the launch screen makes it; returns once the profile was fetched. */
    private static UserInfo login() throws Exception {
        UserInfo guest = RxHttp.postForm(API + "login/guest").execute(new ResponseParser<>(UserInfo.class));
        AtomicBoolean changed = new AtomicBoolean();
        // The observer is registered before saving, so a LOGIN_CHANGE posted during saveLoginBean
        // is not missed.
        LiveEventBus.get(AppConstants.Event.LOGIN_CHANGE, Integer.class).observeForever(v -> changed.set(true));
        UserInfoHelper.saveLoginBean(guest);
        new AppHost().waitFor("LOGIN_CHANGE", changed::get);
        return guest;
    }
}
