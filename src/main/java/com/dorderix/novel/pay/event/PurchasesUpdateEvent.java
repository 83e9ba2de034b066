/*
 * Event carrying a Play BillingResult with its purchase list, plus an optional array of local
 * OrderInfo rows.
 */
package com.dorderix.novel.pay.event;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.common.lib.base.IEvent;
import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.List;

public class PurchasesUpdateEvent implements IEvent {

    public BillingResult billingResult;
    public List<Purchase> purchases;

    /**
     * The constructor does not set it, so it stays null until setArrOrder is called.
     */
    public OrderInfo[] arrOrder;

    public PurchasesUpdateEvent(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    public OrderInfo[] getArrOrder() {
        return arrOrder;
    }

    public void setArrOrder(OrderInfo[] arrOrder) {
        this.arrOrder = arrOrder;
    }
}
