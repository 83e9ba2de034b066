package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

/**
 * <pre>
 * desc  : 支付信息
 * </pre>
 */
public class PayInfo implements IBaseInfo {

    /** 解锁的赚读币 */
    public String unlock_bonus;

    /** 解锁的书币 */
    public String unlock_coin;

    /** 解锁章节的提示信息 */
    public String unlock_msg;
}
