/*
 * Names the LiveEventBus channel keys that the payment code posts to and observes; a poster and
 * its observers must use the same string. GooglePayManager posts keys such as CONN_GOOGLE and
 * ORDER_CREATE, and PayOrderManager posts ORDER_PAY_LIST.
 */
package com.dorderix.novel.pay;

public interface PayEvent {
    //连接google事件
    String CONN_GOOGLE = "CONN_GOOGLE";

    //查询SkuDetail事件
    String QUERY_SKU_MAP = "QUERY_SKU_MAP";

    //查询充值页面产品事件
    String QUERY_SKU_LIST = "QUERY_SKU_LIST";

    //唤起google支付面板事件
    String LAUNCH_GOOGLE = "LAUNCH_GOOGLE";

    //订单：创建
    String ORDER_CREATE = "ORDER_CREATE";

    //订单：网络询问
    String ORDER_VERIFY_CONSUME = "ORDER_VERIFY_CONSUME";

    //订单：内购商品
    String PURCHASES_UPDATED = "PURCHASES_UPDATED";

    //订单：本地存储
    String Order_Insert = "Order_Insert";

    //订单：删除
    String Order_Delete = "Order_Delete";

    //订单：受保护订单 (对受保护订单，多处均有消耗验证的地方)
    String Order_Consume = "Order_Consume";

    //订单：修改订单受保护状态
    String Order_Consume_Status = "Order_Consume_Status";

    //订单列表(对本地记录支付成功却还没有验签的订单)
    String ORDER_PAY_LIST = "ORDER_PAY_LIST";
}
