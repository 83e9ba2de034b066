/*
 * Holds the advert-unlock settings as plain integer flags, with one boolean helper to read the
 * allow flag.
 */
package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

/**
 * <pre>
 * desc  : 广告解锁配置信息
 * </pre>
 */
public class AdvertUnlockConfigInfo implements IBaseInfo {

    /** 是否允许使用广告解锁：0-不允许  1-允许 */
    public int advert_unlock;

    /** 每本书最大广告解锁次数 */
    public int max_unlock_num;

    /** 是否显示看广告解锁按钮 */
    public int show_btn;

    public boolean isAllowAdvertUnLock(){
        // Only exactly 1 counts as allowed; any other value returns false.
        return 1 == advert_unlock;
    }
}
