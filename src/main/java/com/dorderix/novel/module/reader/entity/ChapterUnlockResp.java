package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

/**
 * <pre>
 * desc  : 解锁章节结果信息
 * </pre>
 */
public class ChapterUnlockResp implements IBaseInfo {

    /** 解锁类型 1=书币解锁  2=赚读币解锁*/
    public String unlock_type;

    /** 花费的书币数量 */
    public String coin_num;

    /** 花费的赚读币数量 */
    public String bonus_num;

    /** consume_type=0时,coin_num为实际花费;consume_type=1时,coin_num为原价 */
    public String consume_type;
    /**剩余的书币*/
    public float book_coin;

}
