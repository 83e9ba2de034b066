/*
 * Data model holding a single chapter auto-unlock flag as an int.
 */
package com.dorderix.novel.module.mine.settings;

import com.common.lib.base.IBaseInfo;

public class ChapterAutoInfo implements IBaseInfo {

    /**
     * 自动解锁(1=自动)
     */
    public int is_auto;
}
