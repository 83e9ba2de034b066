package com.dorderix.novel.module.reader.dialog;

import com.dorderix.novel.module.mine.recharge.RechargeInfo;

/**
 * Callbacks from the lock dialog: ad unlock, the unlock tap with the auto-unlock choice, whether a
 * recharge is needed and the chapter price, or the chosen recharge item.
 */
public interface OnBookLockClickListener {

    void onAdLock();

    void onResult(boolean autoUnlock, boolean toRecharge, String chapterPrice);

    void onRechargeItem(RechargeInfo rechargeInfo);
}
