package com.dorderix.novel.pay.entity;

import androidx.room.Ignore;

import com.android.billingclient.api.ProductDetails;
import com.common.lib.base.IBaseInfo;

public class OrderInfo implements IBaseInfo {
    public String order_id;
    public String uid;
    public String product_id;
    /**
     * google 购买凭证
     */
    public String token;

    public String googleOrderId;
    /**
     * 消费状态
     */
    public int consume_status;

    @Ignore
    public ProductDetails productDetails;

}
