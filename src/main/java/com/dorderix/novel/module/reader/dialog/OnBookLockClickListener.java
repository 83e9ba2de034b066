package com.dorderix.novel.module.reader.dialog;

import com.dorderix.novel.module.mine.recharge.RechargeInfo;

/**
 * Callbacks from the lock dialog: ad unlock, result with success flag and message, or the chosen
 * recharge item.
 */
public interface OnBookLockClickListener {

    void onAdLock();

    void onResult(boolean isSuccess, boolean isRechargeDialog, String msg);

    void onRechargeItem(RechargeInfo rechargeInfo);
}
