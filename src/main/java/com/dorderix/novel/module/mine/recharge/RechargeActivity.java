/*
 * Shows a two-column grid of recharge items loaded through RechargeViewModel, with an optional
 * banner header and a footer of help links and notes. Tapping an item first checks for an existing
 * order by product id, then either offers to re-send pending orders or asks GooglePayManager to
 * create an order. The rest of the purchase is handled through LiveEventBus observers: an
 * order-created event leads to a product-details query, returned details launch the Google Play
 * purchase, purchase updates go to verification, and a verify result shows PaySusDialog and logs
 * analytics. Most handlers act only while a RechargeActivity is the top activity.
 */
package com.dorderix.novel.module.mine.recharge;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityRechargeBinding;
import com.dorderix.novel.databinding.RecyclerItemRechargeFooterBinding;
import com.dorderix.novel.databinding.RecyclerItemRechargeHeaderBinding;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.user.LoginPage;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.PayNoReadyDialog;
import com.dorderix.novel.pay.PayOrderManager;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;
import com.dorderix.novel.pay.event.ProductDetailsEvent;
import com.dorderix.novel.pay.event.PurchasesUpdateEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.utils.SystemUtils;
import com.dorderix.novel.widget.GridSpaceItemDecoration;
import com.dorderix.novel.widget.RecyclerViewHelper;

import java.util.Currency;
import java.util.List;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity<RechargeViewModel, ActivityRechargeBinding> {
    /**
     * 书籍详情页
     */
    public static final int FLAG_BOOK_DETAIL = 1110;
    /**
     * 书籍阅读页
     */
    public static final int FLAG_BOOK_READER = 1111;
    /**
     * Entry flag read from the RECHARGE_FLAG extra, which is 0 when the screen is opened through
     * go(context). It is passed to verifyCousume with each purchase update.
     */
    private int flag;
    private RechargeAdapter rechargeAdapter;
    private RecyclerItemRechargeHeaderBinding headerBinding;

    private RecyclerItemRechargeFooterBinding footerBinding;
    /**
     * Opens the screen with no book, so bid and flag are both 0.
     */
    public static void go(Context context) {
        go(context, 0, 0);
    }
    /**
     * Starts the screen with a book id and an entry flag such as FLAG_BOOK_READER; init reads both
     * keys back from the extras.
     */
    public static void go(Context context, int bid, int flag) {
        Bundle bundle = new Bundle();
        //有书籍id
        bundle.putInt("PARAM_BID", bid);
        //书籍详情页/书籍阅读页
        bundle.putInt("RECHARGE_FLAG", flag);
        ActivityUtils.startActivity(context, RechargeActivity.class,bundle);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        // init must run before setListeners, which attaches to the adapter that init creates.
        // Observers and bus handlers are registered before loadData and the ORDER_RESTORE post, so
        // results and any events that follow reach them.
        init();
        setListeners();
        onObserveViewModel();
        registerLiveEventBus();
        viewModel.loadData();
        //查询本地订单，有则上传服务端
        LiveEventBus.get("ORDER_RESTORE")
                .post(0);
    }

    @Override
    public void init() {
        // Reads the extras bundle that go() always supplies. bid goes to the view model for order
        // creation and analytics.
        int bid = getIntent().getExtras().getInt("PARAM_BID", 0);
        flag = getIntent().getExtras().getInt("RECHARGE_FLAG", 0);
        viewModel.setBid(bid);
        setTitleText(TH.getString(242));
        // The right title button posts ORDER_RESTORE again; isFastClick2 drops rapid repeat taps.
        getHeadView().setRightTvBtn(TH.getString(243), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnClickUtils.isFastClick2()) {
                    return;
                }
                //查询本地订单，有则上传服务端
                LiveEventBus.get("ORDER_RESTORE")
                        .post(0);
            }
        });
        rechargeAdapter = new RechargeAdapter();
        bindingView.rvRecharge.setLayoutManager(new GridLayoutManager(this, 2));
        bindingView.rvRecharge.setAdapter(rechargeAdapter);
        // The grid decoration gets a 15dp spacing.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(15));
        gridSpaceItemDecoration.setEndFromSize(0);
        bindingView.rvRecharge.addItemDecoration(gridSpaceItemDecoration);
        //去掉刷新的动画
        RecyclerViewHelper.closeAnimator(bindingView.rvRecharge);

        // Header and footer are inflated with attachToRoot false because the adapter adds them
        // itself. The header row is why RechargeAdapter.updateCheck offsets positions by
        // getHeaderLayoutCount.
        headerBinding = RecyclerItemRechargeHeaderBinding.inflate(getLayoutInflater(), bindingView.rvRecharge, false);

        footerBinding = RecyclerItemRechargeFooterBinding.inflate(getLayoutInflater(), bindingView.rvRecharge, false);
        rechargeAdapter.addFooterView(footerBinding.getRoot());
        //view添加到adpter中
        rechargeAdapter.addHeaderView(headerBinding.getRoot());
        // Banner taps do nothing until a non-empty wr_url has been loaded.
        headerBinding.imgBanner.setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewModel.getWr_url())) {
                return;
            }
            SystemUtils.goBrowser(v.getContext(), viewModel.getWr_url());
        });
    }

    /**
     * Fills a help line as lHelpTxt, a space, then ltvTxt turned into a single link over its whole
     * length. isShowFaceBook selects goFaceBookMainPage; otherwise the link opens in the browser.
     * The method runs again on each panel load, and setText replaces the previous content rather
     * than adding to it.
     */
    private void handRechargeHelpText(TextView textView, String lHelpTxt, String ltvTxt, String ltvLink, boolean isShowFaceBook) {
        SpannableString ssb = new SpannableString(ltvTxt);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isShowFaceBook) {
                    SystemUtils.goFaceBookMainPage(RechargeActivity.this, ltvLink);
                } else {
                    SystemUtils.goBrowser(context, ltvLink);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set, with no call to super, so the default link underline is
                // not drawn.
                ds.setColor(Color.parseColor("#888BFF"));
            }
        };
        ssb.setSpan(clickableSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero-alpha highlight colour hides the press highlight on the link.
        textView.setHighlightColor(Color.parseColor("#00000000"));
        textView.setText(lHelpTxt + " ");
        textView.append(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // These are reset after setMovementMethod, which turns focusable, clickable and
        // long-clickable on.
        textView.setFocusable(false);
        textView.setClickable(false);
        textView.setLongClickable(false);
    }

    @Override
    public void setListeners() {
        // Pull-to-refresh reloads the panel. loadData ignores the call while a load is already
        // running, and the list observer ends the refresh.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadData());
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickUtils.isFastClick()) {
                return;
            }
            RechargeAdapter rechargeAdapter = (RechargeAdapter) adapter;
            RechargeInfo rechargeInfo = rechargeAdapter.getItem(position);
            // The tapped item is marked selected before the order check, so the highlight moves
            // even when no purchase starts.
            rechargeAdapter.updateCheck(position);
            PayOrderManager.getInstance().queryOrderByProductID(rechargeInfo.product_id, new RequestOkListener<Integer>() {
                @Override
                public void onSus(Integer integer) {
                    // A positive count marks an existing order for this product id. Instead of
                    // creating a new order, the dialog's OK re-sends pending orders through
                    // queryPayOrders.
                    if (integer > 0) {//重复订单
                        PayNoReadyDialog.buildAndShow(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PayOrderManager.getInstance().queryPayOrders();
                            }
                        });
                        return;
                    }
                    startCreateOrder(rechargeInfo);
                }
            });

        });
    }

    /**
     * Creates an order only when GooglePayManager reports ready. Otherwise it shows a prompt whose
     * OK calls startConn, and nothing retries the purchase, so the item has to be tapped again.
     */
    final void startCreateOrder(RechargeInfo rechargeInfo) {
        if (!GooglePayManager.getInstance().isReady()) {
            PromptDialog payNoReadyDialog = new PromptDialog();
            payNoReadyDialog.setTitle(TH.getString(259));
            payNoReadyDialog.setMessage(TH.getString(260));
            payNoReadyDialog.setOnOkClickListener(v -> GooglePayManager.getInstance().startConn());
            payNoReadyDialog.show(context.getSupportFragmentManager(),
                    payNoReadyDialog.getClass().getSimpleName());
            return;
        }
        // bid is 0 when the screen was opened without a book.
        GooglePayManager.getInstance().createOrder(viewModel.getBid(), rechargeInfo.sku_id, rechargeInfo.product_id);
    }

    private void onObserveViewModel() {
        viewModel.getRechargeLiveData().observe(this, rechargeInfos -> {
            // Header visibility follows swr through isShowBanner. The image loads only when wr_pic
            // is non-empty, so an empty value keeps whatever image was shown before.
            int visibility = viewModel.isShowBanner() ? View.VISIBLE : View.GONE;
            headerBinding.getRoot().setVisibility(visibility);
            if (!TextUtils.isEmpty(viewModel.getWr_pic())) {
                Glide.with(headerBinding.imgBanner).load(viewModel.getWr_pic()).placeholder(R.drawable.default_task_banner).into(headerBinding.imgBanner);
            }
            // After the grid is filled and the refresh ended, the items go to
            // querySkuDetailsAsync; a later QUERY_SKU_LIST event can replace the adapter list.
            rechargeAdapter.setNewInstance(rechargeInfos);
            bindingView.refreshLayout.finishRefresh();
            //load 商品详情
            GooglePayManager.getInstance().querySkuDetailsAsync("inapp", rechargeInfos);

        });
        viewModel.getRootLiveData().observe(this, rootInfo -> {
            // Each tips block is filled only when present: customer service links through
            // goFaceBookMainPage, and Google Play help through the browser.
            if (rootInfo.customer_service_tips != null) {
                handRechargeHelpText(footerBinding.txtRechargeHelp, rootInfo.customer_service_tips.gray_text,
                        rootInfo.customer_service_tips.red_text, rootInfo.customer_service_tips.red_link, true);
            }
            if (rootInfo.google_play_tips != null) {
                handRechargeHelpText(footerBinding.txtGoogleHelp, rootInfo.google_play_tips.gray_text,
                        rootInfo.google_play_tips.red_text, rootInfo.google_play_tips.red_link, false);
            }
            // The early return skips only the bottom notes, which are set after both tips.
            if (ListUtils.isEmpty(rootInfo.bottom_tips)) {
                return;
            }
            // Each note ends with a line break, so notes A and B give "A", break, "B", break. A
            // null or empty list leaves the previous text in place.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < rootInfo.bottom_tips.size(); i++) {
                stringBuffer.append(rootInfo.bottom_tips.get(i));
                stringBuffer.append("\n");
            }
            footerBinding.txtRechargeDesc.setText(stringBuffer);
        });
    }

    /**
     * Product details from the last QUERY_SKU_MAP event handled here. The verify handler reads
     * their price for analytics and skips analytics while this is still null.
     */
    private ProductDetails details;

    /**
     * The observers are bound to this activity's lifecycle. Top-activity checks use instanceof, so
     * any RechargeActivity in front passes, not only this instance.
     */
    private void registerLiveEventBus() {
        //创建完一次订单
        LiveEventBus.get("ORDER_CREATE", OrderInfo.class).observe(this, orderInfo -> {
            //当前正在显示的不是充值页面，直接返回
            if (!(ActivityManager.getActivityManager().getTopActivity() instanceof RechargeActivity) || orderInfo == null) {
                return;
            }
            // A created order triggers a product-details query for its order id and product id.
            // Null payloads are dropped, as are events arriving while another screen is on top.
            GooglePayManager.getInstance().querySkuDetailsAsync("inapp", orderInfo.order_id,
                    orderInfo.product_id);
        });

        LiveEventBus.get("QUERY_SKU_MAP", ProductDetailsEvent.class).observe(this, new Observer<ProductDetailsEvent>() {
            @Override
            public void onChanged(ProductDetailsEvent productDetailsEvent) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof RechargeActivity)) {
                    return;
                }
                // A null event is treated as billing not ready and shows the same reconnect prompt
                // as startCreateOrder.
                if (productDetailsEvent == null) {
                    PromptDialog payNoReadyDialog = new PromptDialog();
                    payNoReadyDialog.setTitle(TH.getString(259));
                    payNoReadyDialog.setMessage(TH.getString(260));
                    payNoReadyDialog.setOnOkClickListener(v -> GooglePayManager.getInstance().startConn());
                    payNoReadyDialog.show(context.getSupportFragmentManager(),
                            payNoReadyDialog.getClass().getSimpleName());
                    return;
                }
                // Stored so the verify handler can report this product's price later.
                details = productDetailsEvent.details;
                //拉起 Google Play 支付
                GooglePayManager.getInstance().launchGooglePlay(RechargeActivity.this, productDetailsEvent.orderId, productDetailsEvent.details);
                // priceAmountMicros is in millionths of the currency unit, so 4990000 becomes
                // 4.99.
                float price = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1_000_000F;
                AnalyticsEventHelper.logAddToCartEvent(viewModel.getBid(), Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()), price);
            }
        });
        // The payload is cast unchecked to List<RechargeInfo> and replaces the grid items through
        // runOnUiThread.
        LiveEventBus.get("QUERY_SKU_LIST", Object.class).observe(this, o -> {
            if (!(ActivityManager.getActivityManager().getTopActivity() instanceof RechargeActivity)) {
                return;
            }
            List<RechargeInfo> list = (List<RechargeInfo>) o;
            runOnUiThread(() -> rechargeAdapter.setNewInstance(list));
        });

        LiveEventBus.get("PURCHASES_UPDATED", PurchasesUpdateEvent.class).observe(this, new Observer<PurchasesUpdateEvent>() {
            @Override
            public void onChanged(PurchasesUpdateEvent event) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof RechargeActivity)) {
                    return;
                }
                // A user cancel goes to onCancelBuy and an empty purchase list is ignored. Any
                // other update sends its purchases to verifyCousume with this screen's flag.
                if (event.billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    onCancelBuy();//取消了购买
                    return;
                }
                if (ListUtils.isEmpty(event.purchases)) {
                    return;
                }
                GooglePayManager.getInstance().verifyCousume(event.purchases, flag, false);
            }
        });

        //查询本地订单，有则上传服务端
        LiveEventBus.get("ORDER_PAY_LIST", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Unchecked cast: the payload must be a List<OrderInfo>. This handler has no
                // top-screen check, so local orders are verified even when another screen is on
                // top.
                List<OrderInfo> list = (List<OrderInfo>) o;
                GooglePayManager.getInstance().verifyCousumeLocal(list);
            }
        });
        //上传服务端之后的
        LiveEventBus.get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class).observe(this, new Observer<OrderVerifyInfo>() {
            @Override
            public void onChanged(OrderVerifyInfo orderVerifyInfo) {
                if (!(ActivityManager.getActivityManager().getTopActivity() instanceof RechargeActivity)) {
                    return;
                }
                // When isResume is true the dialog is skipped, but the analytics below still run.
                // The dialog's OK sends guest users to login with LoginPage.Page_Recharge and then
                // closes this screen in every case.
                if (!orderVerifyInfo.isResume) {
                    PaySusDialog.buildAndShow(context, orderVerifyInfo.coin_num, orderVerifyInfo.bonus_num,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfoHelper.isGuestLogin()){//游客跳转到登录
                                LoginActivity.go(v.getContext(), LoginPage.Page_Recharge);
                            }
                            finish();
                        }
                    });
                }
                // Analytics use the details of the product last launched from this screen and are
                // skipped when none has been launched.
                if (details == null) {
                    return;
                }
                // The price is logged as a string, so 990000 micros gives "0.99".
                float price = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1_000_000F;
                //打点
                AnalyticsEventHelper.logPurchasedSuccessEvent(viewModel.getBid(), Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                        String.valueOf(price), details.getProductId());
                AnalyticsEventHelper.logPurchase(price, Currency.getInstance(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()),
                        orderVerifyInfo.orderId, details.getProductId());
            }
        });
    }

    /**
     * 取消购买
     */
    private void onCancelBuy() {

    }

}
