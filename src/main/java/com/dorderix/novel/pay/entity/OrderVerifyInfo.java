/*
 * Plain data holder for a purchase verification result: coin and bonus amounts and balances as
 * strings, plus a flag, a message, and the order and product ids.
 */
package com.dorderix.novel.pay.entity;

import com.common.lib.base.IBaseInfo;

public class OrderVerifyInfo implements IBaseInfo {

    public String coin_num;
    public String bonus_num;
    public String bonus_balance;
    public String coin_balance;

    public int flag;
    /**
     * 恢复订单标记
     */
    public boolean isResume;
    public String msg;
    public String orderId;
    public String productId;
}
