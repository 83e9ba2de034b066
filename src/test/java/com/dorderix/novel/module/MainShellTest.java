package com.dorderix.novel.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.TextView;

import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.utils.PermissionUtils;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

/** The main screen's own work: pending purchases, the notification permission, push, leaving the app. */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void paidOrderLeftUnverifiedIsCreditedOnTheMineTab() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        OrderInfo order = onThread(() -> RxHttp.postForm("https://api.reader.example/v100/payment/create")
                .add("sku_id", "sku_60").execute(new ResponseParser<>(OrderInfo.class)));
        order.product_id = "coins_60";
        order.googleOrderId = "GPA.0001";
        onThread(() -> {
            SagoApplication.getInstance().getAppDataBase().orderDao().insertAll(order);
            return null;
        });
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the coins on Mine", () -> {
            TextView coins = main.findViewById(R.id.txt_user_coin);
            return coins != null && "60".equals(coins.getText().toString());
        });
    }

    @Test
    public void mainScreenAsksForTheNotificationPermission() {
        MainActivity main = new AppHost().launchToMain();
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(PermissionUtils.PERMISSION_NOTIFICATIONS));
    }

    @Test
    public void grantedNotificationPermissionIsNotAskedAgain() {
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSION_NOTIFICATIONS);
        MainActivity main = new AppHost().launchToMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.onBackPressed();
        assertEquals(TH.getString(206), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        host.idle(1500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void slowSecondBackOnlyWarnsAgain() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.onBackPressed();
        long first = System.currentTimeMillis();
        host.waitFor("more than 2 s", () -> System.currentTimeMillis() - first > 2100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(TH.getString(206), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushTokenReachesTheServer() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.img_welfare).performClick();
        host.waitForActivity(WelfareActivity.class);
        host.waitFor("the push token on the server", () -> FirebaseMessageHelper.getInstance().getToken().equals(serverPushToken()));
    }

    @Test
    public void tappedNotificationOpensItsTarget() throws Exception {
        AppHost host = new AppHost();
        host.launchToMain();
        Map<String, String> data = new HashMap<>();
        data.put("action_type", "3");
        data.put("action_val", "110");
        FirebaseMessageHelper.getInstance().sendNotification(app, "Crown of Frost", "Chapter 12 is out", data);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Crown of Frost", shown.extras.getString(Notification.EXTRA_TITLE));
        shown.contentIntent.send();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("the book", () -> "Crown of Frost".equals(((TextView) detail.findViewById(R.id.txt_book_name)).getText().toString()));
    }

    private static String serverPushToken() {
        try (Reader in = new InputStreamReader(new URL(System.getProperty("novel.server") + "/admin/user?uid="
                + UserInfoHelper.getUserInfoBean().uid).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("push_token").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a blocking call (network, database) off the main thread and returns its result. */
    private static <T> T onThread(java.util.concurrent.Callable<T> call) throws Exception {
        Object[] result = new Object[2];
        Thread t = new Thread(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                result[1] = e;
            }
        });
        t.start();
        t.join();
        if (result[1] != null) throw (Exception) result[1];
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
