/*
 * Launches the main screen and checks the work it does besides showing tabs. A purchase created on
 * the server but left only in the local order table is credited when Mine is opened. The
 * notification permission is asked for only when it is not already granted. Back must be pressed
 * twice within a short window to leave. Push is checked end to end: the token must reach the
 * server, and a message handed to the app's messaging service must become a notification that
 * opens its book.
 */
package com.dorderix.novel.module;

import static com.dorderix.novel.AppHost.onThread;
import static com.dorderix.novel.AppHost.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.utils.PermissionUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        // The server call and the database insert both go through onThread, off the main thread;
        // Room refuses queries on the main thread unless told otherwise.
        OrderInfo order = onThread(() -> RxHttp.postForm("https://api.reader.example/v100/payment/create")
                .add("sku_id", "sku_60").execute(new ResponseParser<>(OrderInfo.class)));
        // Setting the product and store order ids locally turns the sku_60 order just created into
        // a paid but unverified purchase.
        order.product_id = "coins_60";
        order.googleOrderId = "GPA.0001";
        onThread(() -> {
            SagoApplication.getInstance().getAppDataBase().orderDao().insertAll(order);
            return null;
        });
        // Opening Mine must find the stored order and credit it, showing 60 coins.
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the coins on Mine", () -> {
            TextView coins = main.findViewById(R.id.txt_user_coin);
            return coins != null && "60".equals(coins.getText().toString());
        });
    }

    @Test
    public void mainScreenAsksForTheNotificationPermission() {
        MainActivity main = new AppHost().launchToMain();
        // The permission must be requested as part of launching main, with no user action.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(PermissionUtils.PERMISSION_NOTIFICATIONS));
    }

    @Test
    public void grantedNotificationPermissionIsNotAskedAgain() {
        // Granting before launch must leave no permission request on record.
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSION_NOTIFICATIONS);
        MainActivity main = new AppHost().launchToMain();
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        AppHost host = new AppHost();
        MainActivity main = host.launchToMain();
        main.onBackPressed();
        // The first back press only shows the toast TH.getString(206) and keeps main open.
        assertEquals(TH.getString(206), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 1.5 s is inside the window, so the second press leaves. Compare
        // slowSecondBackOnlyWarnsAgain, where more than 2.1 s passes.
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
        // Real clock time is polled until it passes 2.1 s, beyond the window in which a second
        // press would leave.
        host.waitFor("more than 2 s", () -> System.currentTimeMillis() - first > 2100);
        // Clearing the recorded toasts means the next check can only see a toast from the second
        // press.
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
        // The server's user record is polled until its push_token matches the token the helper
        // holds.
        host.waitFor("the push token on the server", () -> FirebaseMessageHelper.getInstance().getToken().equals(serverUser().get("push_token").getAsString()));
    }

    @Test
    public void pushMessageFromTheMessagingServiceOpensItsTarget() throws Exception {
        AppHost host = new AppHost();
        host.launchToMain();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service class is looked up from what the manifest registers for the messaging event
        // action, so the test runs the app's own subclass.
        Class<?> registered = Class.forName(app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        FirebaseMessagingService service = Robolectric.buildService(registered.asSubclass(FirebaseMessagingService.class), event).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("action_type", "3");
        data.put("action_val", "110");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A message whose notification has a title but no body must post nothing.
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Crown of Frost", null)));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Crown of Frost", "Chapter 12 is out")));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Crown of Frost", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chapter 12 is out", shown.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent acts as a tap on the notification. action_type 3 with 110
        // leads to that book's detail screen, whose name comes from the server.
        shown.contentIntent.send();
        BookDetailActivity detail = host.waitForActivity(BookDetailActivity.class);
        host.waitFor("the book", () -> "Crown of Frost".equals(((TextView) detail.findViewById(R.id.txt_book_name)).getText().toString()));
        // A new token from the service must also be sent to the server.
        service.onNewToken("token-from-the-service");
        host.waitFor("the new token on the server", () -> "token-from-the-service".equals(serverUser().get("push_token").getAsString()));
    }
}
