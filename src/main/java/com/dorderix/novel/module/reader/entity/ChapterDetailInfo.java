package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.common.entity.ShareInfo;

/**
 * <pre>
 * desc  : 章节内容信息
 * </pre>
 */
public class ChapterDetailInfo implements IBaseInfo {

    /** 是否锁定：0 不锁定 1 锁定 */
    public int lock;

    /** 章节基本信息 */
    public ChapterInfo chapter;

    /** 锁定状态下的解锁信息：如果lock=1，才会有这个值*/
    public ChapterLockInfo chapter_lock;

    /** 支付信息。如果未解锁，则显示支付信息*/
    public PayInfo pay_info;

    /** 分享信息 */
    public ShareInfo share_info;

    /** 是否锁定 */
    public boolean isLock(){
        // Only 1 means locked. chapter_lock is only filled when locked, so it may be null
        // otherwise.
        return 1 == lock;
    }
}
