/*
 * Wraps the Play Billing client for in-app purchases and reports outcomes through LiveEventBus
 * under PayEvent keys instead of return values. A typical path is startConn, then
 * querySkuDetailsAsync for prices, then createOrder on the app server, then launchGooglePlay with
 * the server order id. The purchase listener built in getBillingClient records each purchase
 * locally through PayOrderManager and posts PURCHASES_UPDATED. verifyConsume sends a purchase
 * token to the server, deletes the local record on success and re-queries owned purchases. The
 * billing client, retry count and in-flight flag live on the single instance returned by
 * getInstance.
 */
package com.dorderix.novel.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.LogUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.pay.contract.PayContract;
import com.dorderix.novel.pay.entity.OrderInfo;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;
import com.dorderix.novel.pay.event.ProductDetailsEvent;
import com.dorderix.novel.pay.event.PurchasesUpdateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.wrapper.cahce.CacheMode;

public class GooglePayManager implements PayContract {
    /**
     * Created lazily by getBillingClient and cleared by endConn, so null means no connection has
     * been started since the last end.
     */
    private BillingClient billingClient;

    /**
     * Remaining automatic reconnect attempts after a disconnect. It starts at 1 and is raised to 3
     * by every successful setup. For example, after one success, three disconnects in a row each
     * trigger a reconnect and a fourth does not.
     */
    private int maxRetryConnCount = 1;

    /**
     * True while a create-order request is in flight. Both the success and error handlers reset
     * it, and createOrder returns early while it is set, so a second tap during the request is
     * ignored.
     */
    private boolean isCreateOrderRequest;

    private static GooglePayManager instance;

    /**
     * Lazily creates the one shared instance; the inner check stops two threads that both passed
     * the outer check from each constructing one.
     */
    public static GooglePayManager getInstance() {
        if (instance == null) {
            synchronized (GooglePayManager.class) {
                if (instance == null) {
                    instance = new GooglePayManager();
                }
            }
        }
        return instance;
    }

    @Override
    public BillingClient getBillingClient() {
        // Builds the client once. The listener set here receives the purchase updates for the life
        // of this client, including those started by launchGooglePlay.
        if (billingClient == null) {
            //注册关键监听器
            billingClient = BillingClient.newBuilder(SagoApplication.getAppContext())
                    .enablePendingPurchases()
                    .setListener(
                            (billingResult, list) -> {
                                //支付订单插入通知事件
                                PurchasesUpdateEvent purchasesUpdateEvent = new PurchasesUpdateEvent(billingResult, list);

                                // Each purchase becomes an OrderInfo with consume_status 0, so the
                                // local table holds paid purchases that verifyConsume has not yet
                                // removed.
                                if (!ListUtils.isEmpty(list)) {
                                    OrderInfo[] arrOrder = new OrderInfo[list.size()];

                                    for (int i = 0; i < list.size(); i++) {
                                        OrderInfo order = new OrderInfo();
                                        Purchase purchase = list.get(i);

                                        // The account and profile identifiers carry back the
                                        // server order id and user uid that launchGooglePlay set.
                                        // A purchase without the account identifier makes
                                        // requireNonNull throw inside this listener.
                                        order.order_id = Objects.requireNonNull(purchase.getAccountIdentifiers().getObfuscatedAccountId());
                                        order.uid = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                                        order.token = purchase.getPurchaseToken();
                                        // Only the first product of each purchase is stored.
                                        order.product_id = purchase.getProducts().get(0);
                                        order.googleOrderId = purchase.getOrderId();
                                        order.consume_status = 0;

                                        arrOrder[i] = order;
                                    }

                                    purchasesUpdateEvent.setArrOrder(arrOrder);
                                }

                                //内购订单录入
                                PayOrderManager.getInstance().insertOrder(purchasesUpdateEvent.getArrOrder());

                                LiveEventBus.get(PayEvent.PURCHASES_UPDATED).post(purchasesUpdateEvent);
                            }
                    )
                    .build();
        }
        return billingClient;
    }

    @Override
    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    @Override
    public void startConn() {
        // Skips reconnecting when a ready client exists; getBillingClient builds a new client if
        // endConn cleared the old one.
        if (isReady()) {
            return;
        }

        getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();

                // A setup result other than OK posts nothing and does not retry; only a disconnect
                // triggers a retry.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtils.getInstance().logD("TAG", "Google支付连接成功，可以开始操作了");

                    // Payload 0 on CONN_GOOGLE means connected; the disconnect path posts 1.
                    LiveEventBus.get(PayEvent.CONN_GOOGLE).post(0);

                    //连接成功，重置连接数
                    maxRetryConnCount = 3;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                LogUtils.getInstance().logE("TAG", "Google支付连接失败");

                LiveEventBus.get(PayEvent.CONN_GOOGLE).post(1);

                // startConnection reports its result asynchronously, so the count is decremented
                // before the next callback can read it.
                if (maxRetryConnCount > 0) {
                    startConn();
                    maxRetryConnCount--;
                }
            }
        });
    }

    /**
     * 创建订单
     *
     * @param bid       书籍id 非书籍订单，值=0
     * @param sku_id    产品id
     * @param productID 写回订单信息的产品id
     */
    @Override
    public void createOrder(int bid, String sku_id, String productID) {
        //防重复创建订单
        if (isCreateOrderRequest) return;
        isCreateOrderRequest = true;

        // The loading dialog opens over the current top activity and is dismissed in both the
        // success and the error handler.
        DialogUtils.showLoading(ActivityManager.getActivityManager().getTopActivity());

        RxHttpFormParam param = RxHttp.postForm("https://api.reader.example/v100/payment/create");

        //书籍订单时，bid=书籍id，否则为0
        if (bid != 0) {
            // A bid of 0 leaves the field out of the form entirely rather than sending 0.
            param.add("bid", bid);
        }

        // The request always goes to the network with order_type fixed at 1, and the reply is
        // parsed as OrderInfo and handled on the main thread.
        param.add("order_type", 1)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .add("sku_id", sku_id)
                .asResponse(OrderInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderInfo -> {
                    DialogUtils.dismissLoading();
                    isCreateOrderRequest = false;

                    //产品id
                    orderInfo.product_id = productID;

                    // The caller's productID overwrites product_id in the reply before
                    // ORDER_CREATE is posted, so observers get the Play product id to launch with.
                    LiveEventBus.get(PayEvent.ORDER_CREATE).post(orderInfo);
                }, (OnError) errorInfo -> {
                    DialogUtils.dismissLoading();
                    isCreateOrderRequest = false;

                    // A failure posts null on ORDER_CREATE, so observers must treat null as a
                    // failed order.
                    LiveEventBus.get(PayEvent.ORDER_CREATE).post(null);

                    errorInfo.show();
                });
    }

    /**
     * 查询产品
     *
     * @param type         商品类型 BillingClient.ProductType.INAPP：一次性消耗品  BillingClient.ProductType.SUBS：订阅制商品
     * @param mapKey       用于区分出来自哪一个支付面板
     * @param productIDArr 产品id
     */
    @Override
    public void querySkuDetailsAsync(String type, String mapKey, String... productIDArr) {
        // No ids, or a client that is not ready, posts nothing at all, so QUERY_SKU_MAP observers
        // get no reply in those cases.
        if (productIDArr == null || productIDArr.length == 0) {
            return;
        }

        if (!isReady()) {
            return;
        }

        // Every id is queried with the same product type.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String productID : productIDArr) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productID)
                    .setProductType(type)
                    .build();
            productList.add(product);
        }

        QueryProductDetailsParams params =
                QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        getBillingClient().queryProductDetailsAsync(
                params,
                (billingResult, productDetailsList) -> {
                    try {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !ListUtils.isEmpty(productDetailsList)) {
                                // Only the first returned details are posted, tagged with mapKey
                                // so each payment panel can pick out its own answer. Querying ids
                                // A and B still yields one event, carrying whichever details come
                                // first.
                                ProductDetails productDetails = productDetailsList.get(0);

                                ProductDetailsEvent productDetailsEvent = new ProductDetailsEvent(mapKey, productDetails);

                                LiveEventBus.get(PayEvent.QUERY_SKU_MAP).post(productDetailsEvent);

                        } else {
                            LiveEventBus.get(PayEvent.QUERY_SKU_MAP).post(null);
                        }
                    } catch (Exception e) {
                        // Any exception while building or posting the event is reported as null,
                        // the same as a failed or empty query.
                        LogUtils.getInstance().logE("TAG", "查询失败");

                        LiveEventBus.get(PayEvent.QUERY_SKU_MAP).post(null);
                    }
                }
        );
    }

    /**
     * 查询产品
     *
     * @param type
     * @param recharges
     */
    @Override
    public void querySkuDetailsAsync(String type, List<RechargeInfo> recharges) {
        // Unlike the map variant, this method posts the recharge list on every path, including
        // empty input and a client that is not ready, so the recharge page always gets a reply.
        // Entries that are not matched keep their previous price.
        if (ListUtils.isEmpty(recharges)) {
            LiveEventBus.get(PayEvent.QUERY_SKU_LIST).post(recharges);
            return;
        }

        if (!isReady()) {
            LiveEventBus.get(PayEvent.QUERY_SKU_LIST).post(recharges);
            return;
        }

        // Product ids are taken from the recharge entries in list order.
        String[] productArr = new String[recharges.size()];
        for (int i = 0; i < recharges.size(); i++) {
            productArr[i] = recharges.get(i).product_id;
        }

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String productID : productArr) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productID)
                    .setProductType(type)
                    .build();
            productList.add(product);
        }

        QueryProductDetailsParams params =
                QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        getBillingClient().queryProductDetailsAsync(
                params,
                (billingResult, productDetailsList) -> {
                    try {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Matching is by product id, not by position, since the returned list
                            // may differ in order or length. toMap throws on a duplicate product
                            // id; that exception lands in the catch, which posts the list as it
                            // stands.
                            Map<String, ProductDetails> productDetailsMap =
                                    productDetailsList.stream()
                                            .collect(Collectors.toMap(ProductDetails::getProductId, Function.identity()));

                            for (int i = 0; i < recharges.size(); i++) {
                                ProductDetails productDetails = productDetailsMap.get(recharges.get(i).getProduct_id());
                                if (productDetails != null) {
                                    // The price used is the formatted one-time offer price. An
                                    // entry without a one-time offer throws here, which leaves
                                    // earlier entries updated and later ones untouched when the
                                    // catch posts the list. For example, entries A and B with
                                    // details returned only for A give A a new price and leave B
                                    // as it was.
                                    String price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                    recharges.get(i).price = price;
                                }
                            }
                        }

                        LiveEventBus.get(PayEvent.QUERY_SKU_LIST).post(recharges);

                    } catch (Exception e) {
                        LiveEventBus.get(PayEvent.QUERY_SKU_LIST).post(recharges);
                    }
                }
        );
    }

    /**
     * 启动Google支付
     *
     * @param activity             context
     * @param obfuscatedAccountId  订单id
     * @param productDetails       产品详情
     */
    @Override
    public void launchGooglePlay(Activity activity, String obfuscatedAccountId, ProductDetails productDetails) {
        // Each of these guards returns without showing the loading dialog or posting anything.
        if (!isReady()) return;

        if (productDetails == null) return;

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        DialogUtils.showLoading(ActivityManager.getActivityManager().getTopActivity());

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                //订单id
                .setObfuscatedAccountId(obfuscatedAccountId)
                //用户id
                .setObfuscatedProfileId(String.valueOf(UserInfoHelper.getUserInfoBean().uid))
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // launchBillingFlow only reports whether the purchase screen opened; the purchase itself
        // arrives later through the listener.
        BillingResult billingResult = getBillingClient().launchBillingFlow(activity, billingFlowParams);
        //响应码
        int responseCode = billingResult.getResponseCode();
        //无论成功与否，都关闭loading
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.getInstance().logE("TAG", "换起支付面板成功");
            // LAUNCH_GOOGLE is posted only when the screen opened; any other code just closes the
            // loading dialog.
            LiveEventBus.get(PayEvent.LAUNCH_GOOGLE).post(0);
            DialogUtils.dismissLoading();
        } else {
            DialogUtils.dismissLoading();
        }
    }


    /**
     * 查询内购产品
     */
    @Override
    public void queryNoConsumeOrder() {
        //查询内购产品
        QueryPurchasesParams param = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();

        getBillingClient().queryPurchasesAsync(
                param,
                (billingResult, purchaseList) -> {
                    // Non-OK results are dropped. An OK result, even an empty list, goes to
                    // verifyCousume with flag 0 and isResume true.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //待消耗产品
                        verifyCousume(purchaseList, 0, true);
                    }
                }
        );
    }

    /**
     * 待消耗校验
     */
    int index = 0;
    @Override
    public void verifyCousume(List<Purchase> purchaseList, int flag, boolean isResume) {
        index = 0;
        // Each purchase is handed to verifyConsume on its own, and this method returns at once;
        // the server answers arrive later in any order.
        for (Purchase purchase : purchaseList) {
            try {
                String orderId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
                String receiptData = purchase.getPurchaseToken();
                String productId = purchase.getProducts().get(0);
                String googleOrderId = purchase.getOrderId();

                getInstance().verifyConsume(
                        orderId,
                        receiptData,
                        productId,
                        googleOrderId,
                        flag,
                        isResume,
                        new RequestOkListener<Integer>() {
                            @Override
                            public void onSus(Integer result) {
                                index++;
                            }

                            @Override
                            public void onFail(String error) {
                                index++;
                            }

                        });
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 待消耗验证，供本地录入调用
     */
    int indexLocal = 0;
    @Override
    public void verifyCousumeLocal(List<OrderInfo> orderInfos) {
        if (ListUtils.isEmpty(orderInfos)) {
            return;
        }

        // indexLocal is shared across calls and counts both success and failure replies. When it
        // reaches the list size, one extra queryNoConsumeOrder runs and the counter resets. For
        // example, three stored orders give one re-query after the third reply, on top of the
        // re-query verifyConsume makes after each success.
        for (OrderInfo orderInfo : orderInfos) {
            // Stored orders are sent with flag 0 and isResume true, the same values
            // queryNoConsumeOrder uses.
            getInstance().verifyConsume(
                    orderInfo.order_id,
                    orderInfo.token,
                    orderInfo.product_id,
                    orderInfo.googleOrderId,
                    0,
                    true,
                    new RequestOkListener<Integer>() {
                        @Override
                        public void onSus(Integer result) {
                            indexLocal++;

                            if (indexLocal == orderInfos.size()) {
                                //再次查询内购产品
                                getInstance().queryNoConsumeOrder();
                                indexLocal = 0;
                            }
                        }

                        @Override
                        public void onFail(String error) {
                            indexLocal++;

                            if (indexLocal == orderInfos.size()) {
                                //再次查询内购产品
                                getInstance().queryNoConsumeOrder();
                                indexLocal = 0;
                            }
                        }
                    });
        }
    }

    /**
     * google订单消耗验证
     *
     * @param orderId    订单id
     * @param receiptData   google订单token
     * @param product_id 产品id
     */
    @Override
    public void verifyConsume(String orderId, String receiptData, String product_id, String googleOrderId, int flag, boolean isResume, RequestOkListener<Integer> requestOkListener) {
        // A missing order id, token or product id fails at once through the listener, and no
        // request is made.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(receiptData) || TextUtils.isEmpty(product_id)) {
            if (requestOkListener != null) {
                requestOkListener.onFail("data is null");
            }
            return;
        }

        // Only the order id, token and product id are sent; flag and isResume are just copied onto
        // the result for observers.
        RxHttp.postForm("https://api.reader.example/v100/payment/consume")
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .add("order_id", orderId)
                .add("receipt_data", receiptData)
                .add("product_id", product_id)
                .asResponse(OrderVerifyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderVerifyInfo -> {
                    // A non-empty server message is shown as a toast.
                    if (!TextUtils.isEmpty(orderVerifyInfo.msg)) {
                        ToastUtils.show(orderVerifyInfo.msg);
                    }

                    // The reply is stamped with this request's own values so ORDER_VERIFY_CONSUME
                    // observers can tell which purchase and which caller it belongs to.
                    orderVerifyInfo.productId = product_id;

                    orderVerifyInfo.orderId = orderId;

                    orderVerifyInfo.flag = flag;

                    orderVerifyInfo.isResume = isResume;

                    //验签成功，刷新用户信息
                    UserInfoHelper.refreshUser();

                    // A successful reply posts the event, then deletes the stored purchase by
                    // order id, then notifies the listener. A failed reply leaves the stored
                    // purchase in place.
                    LiveEventBus.get(PayEvent.ORDER_VERIFY_CONSUME).post(orderVerifyInfo);

                    //删除本地录入的订单
                    PayOrderManager.getInstance().deleteOrder(orderId);

                    if (requestOkListener != null) {
                        requestOkListener.onSus(0);
                    }

                    //再次查询内购产品
                    getInstance().queryNoConsumeOrder();

                }, (OnError) error -> {
                    // Errors are shown to the user, and their message is passed to the listener.
                    error.show();

                    if (requestOkListener != null) {
                        requestOkListener.onFail(error.getErrorMsg());
                    }
                });

    }

    @Override
    public void endConn() {
        // Clearing the field after ending makes isReady false and makes the next getBillingClient
        // build a new client with its listener.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }
}
