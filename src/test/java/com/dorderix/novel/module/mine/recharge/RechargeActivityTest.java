/*
 * Tests the recharge page end to end, starting from the main screen's mine tab. Each test opens
 * the page, taps product rows and plays the store's part by handing the app a paid purchase
 * through pay. Orders are caught on the ORDER_CREATE event bus channel, so watchOrders must be
 * called before the tap that creates an order. Its list then supplies the order id and token that
 * pay passes back. Saved, unverified orders are counted through PayOrderManager, and coin and
 * bonus counts are read from UserInfoHelper after the server has answered.
 */
package com.dorderix.novel.module.mine.recharge;

import static com.dorderix.novel.AppHost.dialogHas;
import static com.dorderix.novel.AppHost.purchase;
import static com.dorderix.novel.AppHost.shownWithText;
import static com.dorderix.novel.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.PayOrderManager;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Buying coins on the recharge page; the Play purchase itself is handed to the app by the test. */
@RunWith(AppTestRunner.class)
public class RechargeActivityTest {
    /**
     * Starts the server once, before any test of the class runs, because every test here opens
     * pages that load from it.
     */
    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void buyingCoinsOnPlayCreditsThemAndShowsTheSuccess() throws Exception {
        AppHost host = new AppHost();
        RechargeActivity page = openFromMine(host);
        // Read before buying so the bonus grant can be checked as a difference: a user holding 5
        // bonus must hold 35 after the purchase.
        int bonus = Integer.parseInt(UserInfoHelper.getUserInfoBean().bonus_num);
        List<OrderInfo> orders = watchOrders();
        product(page, "300 Coins").performClick();
        // The tap creates a server order first, and the observed list confirms that order before
        // the Play step begins.
        host.waitFor("the order", () -> orders.size() == 1);
        // the stand-in store knows no products: the app says Play is not ready
        host.waitFor("the not-ready prompt", () -> dialogHas(host, R.id.txt_prompt_ok));
        assertEquals(TH.getString(259), text(host.dialog(), R.id.txt_prompt_title));
        // Cancelling closes the prompt, so the purchase is handed over with no dialog in the way.
        host.dialog().findViewById(R.id.txt_prompt_cancel).performClick();
        host.idle(1000); // the user pays on Play's sheet

        // The id and token come from the ORDER_CREATE event, so the purchase names the order the
        // server issued.
        pay(orders.get(0).order_id, orders.get(0).token, "coins_300");
        host.waitFor("the success", () -> dialogHas(host, R.id.txt_rechare_coin));
        // The success line joins the formatted 300-coin text, the 30 bonus and its suffix string.
        assertEquals(String.format(TH.getString(255), "300") + " +30" + TH.getString(302),
                text(host.dialog(), R.id.txt_rechare_coin));
        // Coins change only after the server's answer, so the count is polled instead of being
        // checked at once.
        host.waitFor("the coins", () -> "300".equals(UserInfoHelper.getUserInfoBean().coin_num));
        assertEquals(String.valueOf(bonus + 30), UserInfoHelper.getUserInfoBean().bonus_num);
        host.dialog().findViewById(R.id.txt_dialog_ok).performClick();
        // Confirming the success dialog leads this user to the login screen.
        host.waitForActivity(LoginActivity.class);
    }

    @Test
    public void tappedProductIsTheCheckedOne() {
        AppHost host = new AppHost();
        RechargeActivity page = openFromMine(host);
        // White marks the checked row's fee text, and the 300-coin row starts checked.
        int checked = ContextCompat.getColor(page, android.R.color.white);
        assertEquals(checked, fee(product(page, "300 Coins")));
        product(page, "60 Coins").performClick();
        // Lets the list redraw before the colours are read again.
        host.idle(300);
        assertEquals(checked, fee(product(page, "60 Coins")));
        // Only the tapped row keeps white; the row checked before loses it.
        assertFalse(checked == fee(product(page, "300 Coins")));
    }

    @Test
    public void refusedPurchaseStaysSavedAndBlocksANewOrderForItsProduct() throws Exception {
        AppHost host = new AppHost();
        RechargeActivity page = openFromMine(host);
        List<OrderInfo> orders = watchOrders();
        product(page, "60 Coins").performClick();
        // Both the order and the not-ready prompt must be present before the cancel button can be
        // tapped.
        host.waitFor("the order", () -> orders.size() == 1 && dialogHas(host, R.id.txt_prompt_ok));
        host.dialog().findViewById(R.id.txt_prompt_cancel).performClick();

        // A token the server never issued makes verification fail, so the purchase is refused.
        pay(orders.get(0).order_id, "a-token-the-server-never-issued", "coins_60");
        host.waitFor("the refusal", () -> "This purchase could not be verified".equals(ShadowToast.getTextOfLatestToast()));
        host.idle(600);
        // With the refused purchase still saved, tapping the same product opens the pending-order
        // sheet instead of making a second order.
        product(page, "60 Coins").performClick();
        host.waitFor("the pending-order sheet", () -> dialogHas(host, R.id.txt_dialog_refresh));
        // Still one order and no coins: the refusal credited nothing and the second tap created
        // nothing.
        assertEquals(1, orders.size());
        assertEquals("0", UserInfoHelper.getUserInfoBean().coin_num);
    }

    @Test
    public void whenPlayIsNotConnectedOkReconnectsAndTheNextTapOrders() {
        AppHost host = new AppHost();
        RechargeActivity page = openFromMine(host);
        List<OrderInfo> orders = watchOrders();
        // The main screen connects Play at launch, and this test needs a live connection to drop.
        assertTrue("the main screen connected Play", GooglePayManager.getInstance().isReady());
        GooglePayManager.getInstance().endConn(); // the Play connection dropped
        product(page, "60 Coins").performClick();
        host.waitFor("the not-ready prompt", () -> dialogHas(host, R.id.txt_prompt_ok));
        // OK on the prompt reconnects without ordering, so the list stays empty until the next
        // tap.
        host.dialog().findViewById(R.id.txt_prompt_ok).performClick();
        host.waitFor("the connection", () -> GooglePayManager.getInstance().isReady());
        assertTrue(orders.isEmpty());
        host.idle(600);
        product(page, "60 Coins").performClick();
        host.waitFor("the order", () -> orders.size() == 1);
    }

    @Test
    public void purchaseFinishedAfterLeavingIsVerifiedWhenTheRechargePageOpensAgain() throws Exception {
        AppHost host = new AppHost();
        RechargeActivity page = openFromMine(host);
        List<OrderInfo> orders = watchOrders();
        product(page, "60 Coins").performClick();
        host.waitFor("the order", () -> orders.size() == 1 && dialogHas(host, R.id.txt_prompt_ok));
        host.dialog().findViewById(R.id.txt_prompt_cancel).performClick();
        // With the page closed, the purchase that follows is only saved, not verified, as the next
        // two asserts show.
        page.finish();
        host.waitForActivity(MainActivity.class);

        pay(orders.get(0).order_id, orders.get(0).token, "coins_60"); // a pending purchase completes later
        host.idle(1000);
        assertEquals(1, savedOrders(host, "coins_60"));
        assertEquals("0", UserInfoHelper.getUserInfoBean().coin_num);

        // Reopening the page from the main screen's card verifies the saved order: coins reach 60,
        // the saved count drops to 0 and no success dialog appears.
        tapTopUp(host, host.top());
        host.waitFor("the coins", () -> "60".equals(UserInfoHelper.getUserInfoBean().coin_num));
        assertEquals(0, savedOrders(host, "coins_60"));
        assertFalse("a restored order shows no success dialog", dialogHas(host, R.id.txt_rechare_coin));
    }

    /**
     * Goes past the start pop-up, switches to the mine tab and waits for the top-up card before
     * tapping it.
     */
    private static RechargeActivity openFromMine(AppHost host) {
        MainActivity main = host.launchPastThePopUp();
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the top-up card", () -> shownWithText(main.findViewById(R.id.fragment_container), TH.getString(228)) != null);
        return tapTopUp(host, main);
    }

    private static RechargeActivity tapTopUp(AppHost host, MainActivity main) {
        View card = shownWithText(main.findViewById(R.id.fragment_container), TH.getString(228));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        RechargeActivity page = host.waitForActivity(RechargeActivity.class);
        // The page counts as ready once the 60-coin row shows; the pause after it lets the list
        // finish its layout.
        host.waitFor("the products", () -> shownWithText(page.findViewById(R.id.rv_recharge), "60 Coins") != null);
        host.idle(600);
        return page;
    }

    /** Orders of this product the app keeps until the server verified them. */
    private static int savedOrders(AppHost host, String productId) {
        // Starts at -1 so the wait can tell an answer, even 0, from no answer yet; the array lets
        // the listener write it.
        int[] count = {-1};
        PayOrderManager.getInstance().queryOrderByProductID(productId, new RequestOkListener<Integer>() {
            @Override
            public void onSus(Integer n) {
                count[0] = n;
            }
        });
        // The query answers through a listener, so the result is polled for rather than returned.
        host.waitFor("the saved orders", () -> count[0] >= 0);
        return count[0];
    }

    /** The orders payment/create made, as the app announces them. */
    private static List<OrderInfo> watchOrders() {
        List<OrderInfo> orders = new ArrayList<>();
        // observeForever needs no lifecycle owner, so orders announced on any page are caught;
        // null events are dropped.
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observeForever(o -> {
            if (o != null) orders.add(o);
        });
        return orders;
    }

    /** Plays the store: hands the app's purchase listener a paid purchase of this order. */
    private static void pay(String orderId, String token, String productId) throws Exception {
        // The purchase id is built from the order id, so order abc gets GPA.0001-abc. The user's
        // uid and a fixed signature string go with it.
        purchase("GPA.0001-" + orderId, token, productId, orderId, String.valueOf(UserInfoHelper.getUserInfoBean().uid), "signature");
    }

    private static View product(RechargeActivity page, String title) {
        RecyclerView list = page.findViewById(R.id.rv_recharge);
        View row = shownWithText(list, title);
        assertNotNull(title, row);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    private static int fee(View row) {
        // The fee text's colour is how the tests tell whether a row is checked.
        return ((TextView) row.findViewById(R.id.txt_fee)).getCurrentTextColor();
    }
}
