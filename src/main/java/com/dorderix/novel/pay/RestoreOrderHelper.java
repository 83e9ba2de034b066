/*
 * Starts an order restore and reacts to order lists posted under the ORDER_PAY_LIST event key. The
 * observer is registered in the constructor and bound to the activity's lifecycle, and restore()
 * only asks PayOrderManager to query stored orders.
 */
package com.dorderix.novel.pay;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.List;

public class RestoreOrderHelper {

    public RestoreOrderHelper(FragmentActivity activity) {
        init(activity);
    }

    private void init(FragmentActivity activity) {
        LiveEventBus.get("ORDER_PAY_LIST", Object.class).observe(activity, obj -> {
            LogUtils.getInstance().logE("执行修复操作");
            if (obj != null) {
                // The cast is unchecked, so a payload that is not a list of OrderInfo fails here
                // or later during verification.
                List<OrderInfo> orderList = (List<OrderInfo>) obj;
                // 校验本地保存的所有订单
                GooglePayManager
                        .getInstance()
                        .verifyCousumeLocal(orderList);

            } else {
                // 没有本地订单，查询未消费的购买
                GooglePayManager.getInstance().queryNoConsumeOrder();
            }
        });
    }

    public void restore() {
        PayOrderManager.getInstance().queryPayOrders();
    }
}
