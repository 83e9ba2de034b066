/*
 * Room entity for one row of table_order, keyed by order_id, holding the Play purchase token, the
 * Play order id and a consume status.
 */
package com.dorderix.novel.pay.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.android.billingclient.api.ProductDetails;
import com.common.lib.base.IBaseInfo;

@Entity(tableName = "table_order")
public class OrderInfo implements IBaseInfo {
    @PrimaryKey
    @NonNull
    public String order_id;
    public String uid;
    public String product_id;
    /**
     * google 购买凭证
     */
    public String token;

    @ColumnInfo(name = "google_order_id")
    public String googleOrderId;
    /**
     * 消费状态
     */
    public int consume_status;

    /**
     * Not stored in the table, so loaded rows always have it null.
     */
    @Ignore
    public ProductDetails productDetails;

}
