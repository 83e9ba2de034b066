/*
 * Event pairing an order id with the Play ProductDetails fetched for it; the constructor stores
 * both unchanged.
 */
package com.dorderix.novel.pay.event;

import com.android.billingclient.api.ProductDetails;
import com.common.lib.base.IEvent;

public class ProductDetailsEvent implements IEvent {
    public String orderId;
    public ProductDetails details;

    public ProductDetailsEvent(String orderId, ProductDetails details) {
        this.orderId = orderId;
        this.details = details;
    }
}
