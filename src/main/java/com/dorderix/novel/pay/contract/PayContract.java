/*
 * Declares the billing operations of the pay module: connection start and end, order creation,
 * product lookup, launching a purchase, and verifying purchases either from a Play purchase list
 * or from stored OrderInfo rows.
 */
package com.dorderix.novel.pay.contract;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.common.lib.interfaces.RequestOkListener;
import com.dorderix.novel.module.mine.recharge.RechargeInfo;
import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.List;

public interface PayContract {


    void startConn();

    void queryNoConsumeOrder();

    void endConn();


    void createOrder(int type, String product_id, String order_id);

    boolean isReady();

    BillingClient getBillingClient();

    /**
     * Varargs form that takes zero or more product ids, alongside an order id and a goods id.
     */
    void querySkuDetailsAsync(String orderId, String goodsId, String... skuIds);


    void querySkuDetailsAsync(String orderId, List<RechargeInfo> list);


    void launchGooglePlay(Activity activity, String orderId, ProductDetails productDetails);


    void verifyCousume(List<Purchase> list, int chargeType, boolean isResume);

    void verifyCousumeLocal(List<OrderInfo> orderList);

    /**
     * Per-purchase form whose result is delivered to the callback as an Integer rather than
     * returned.
     */
    void verifyConsume(String orderId, String productId, String token, String googleOrderId, int chargeType, boolean isResume, RequestOkListener<Integer> callback);


}
