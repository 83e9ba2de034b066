/*
 * Checks the two detail pages opened from the Mine header: bonus details and coin details. Records
 * are created by calling the API directly with blocking RxHttp requests: a daily check-in for a
 * bonus record, and orders that are created and then consumed for coin records. The tests then
 * open the pages with tap and read them through list. The coin test also checks paging: ten
 * records a page, with the rest loaded after scrolling.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

import static com.dorderix.novel.AppHost.shownWithText;
import static com.dorderix.novel.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.TH;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.R;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.welfare.entity.RewardInfo;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.function.IntSupplier;

import rxhttp.RxHttp;

/** Coin and bonus details, opened from the Mine header. */
@RunWith(AppTestRunner.class)
public class PurchaseRecordActivityTest {
    @BeforeClass
    public static void server() {
        // One stub server serves all the tests in the class.
        AppHost.startServer();
    }

    @Test
    public void bonusDetailsListTheCheckInAndCoinDetailsAreEmptyBeforeATopUp() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        // blockingFirst waits for the check-in response, so the record exists before the details
        // page loads.
        RxHttp.postForm("https://api.reader-app.example/v100/task/daily_sign").asResponse(RewardInfo.class).blockingFirst();

        // The bonus label is found among visible views in the fragment container, and tap climbs
        // to the view that takes the click.
        tap(shownWithText(main.findViewById(R.id.fragment_container), TH.getString(124)));
        PurchaseRecordActivity page = host.waitForActivity(PurchaseRecordActivity.class);
        host.waitFor("the records", () -> list(page).getChildCount() > 0);
        View first = list(page).getChildAt(0);
        assertEquals("Daily check-in", text(first, R.id.txt_title));
        assertEquals("Day 1", text(first, R.id.txt_desc));
        // A check-in of 10 is shown as "+10" inside the formatted text.
        assertEquals(String.format(TH.getString(196), "+10"), text(first, R.id.txt_number));
        // Finishing the page and waiting for main keeps the coin tap below from landing on a
        // screen that is still closing.
        page.finish();
        host.waitForActivity(MainActivity.class);

        tap(main.findViewById(R.id.txt_user_coin));
        PurchaseRecordActivity coins = host.waitForActivity(PurchaseRecordActivity.class);
        // With no top-up made, the coin page shows its empty view. The view is null-checked
        // because it is added only when needed.
        host.waitFor("the empty page", () -> coins.findViewById(R.id.txt_loading_empty_tip) != null
                && coins.findViewById(R.id.txt_loading_empty_tip).isShown());
        assertEquals(TH.getString(214), ((TextView) coins.findViewById(R.id.txt_head_title)).getText().toString());
    }

    @Test
    public void coinDetailsComeTenAPageAndLoadTheRestAtTheEnd() {
        AppHost host = new AppHost();
        MainActivity main = openMine(host);
        // Twelve top-ups make two pages: 10 on the first and 2 on the second.
        for (int i = 0; i < 12; i++) topUp();
        tap(main.findViewById(R.id.txt_user_coin));
        PurchaseRecordActivity page = host.waitForActivity(PurchaseRecordActivity.class);
        // The adapter's data is counted instead of laid-out rows, because the rows cover only what
        // is on screen.
        IntSupplier shown = () -> ((PurchaseRecordAdapter) list(page).getAdapter()).getData().size();
        host.waitFor("the first page", () -> shown.getAsInt() >= 10);
        // Scrolling to the last loaded item triggers loading more. 10 + 2 brings the total to 12.
        list(page).scrollToPosition(list(page).getAdapter().getItemCount() - 1);
        host.waitFor("the second page", () -> shown.getAsInt() == 12);
        // Row 0 shows the newest record, a 60-coin top-up shown as "+60".
        assertEquals(String.format(TH.getString(217), "+60"),
                text(list(page).getChildAt(0), R.id.txt_number));
        // After a further second the count is still 12, so reaching the end loads nothing more and
        // repeats no page.
        host.idle(1000);
        assertEquals(12, shown.getAsInt());
    }

    /** A 60-coin top-up verified by the server with the token it issued for the order. */
    private static void topUp() {
        // The create call returns an order id and a token. Passing the token as receipt_data is
        // what lets the consume call verify the purchase.
        OrderInfo order = RxHttp.postForm("https://api.reader.example/v100/payment/create").add("order_type", 1)
                .add("sku_id", "sku_60").asResponse(OrderInfo.class).blockingFirst();
        RxHttp.postForm("https://api.reader.example/v100/payment/consume").add("order_id", order.order_id)
                .add("receipt_data", order.token).add("product_id", "coins_60").asResponse(OrderVerifyInfo.class).blockingFirst();
    }

    private static MainActivity openMine(AppHost host) {
        MainActivity main = host.launchToMain();
        main.findViewById(R.id.rad_my).performClick();
        host.waitFor("the coin area", () -> main.findViewById(R.id.txt_user_coin).isShown());
        // The idle gives the header's data time to load before a test taps it.
        host.idle(600);
        return main;
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    private static RecyclerView list(PurchaseRecordActivity page) {
        return page.findViewById(R.id.rv_purchase_list);
    }
}
