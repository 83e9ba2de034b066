package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

/**
 * <pre>
 * desc  : 章节信息
 * </pre>
 */
public class ChapterInfo implements IBaseInfo, Serializable {
    public int next_cid;//下一章节ID，没有的话为0
    public int prev_cid;//上一章节ID，没有的话为0
    public String title;
    public String content;//章节内容
    public int cid;//章节ID
    public int bid;//书籍ID
    public int total_chapter;//总章节数
    public int chapter_num;//章节序号

    public int is_shelf;

    public int unlocked;//当前章节的锁定状态，0 锁定 1 未锁定

    //付费章节标志，0非付费 1付费
    public int vip_chapter;
    public int vip_type;
    //付费开始章节
    public int vip_start_chapter;

    public String unlock_type;//解锁类型

    //防卖惨章节数
    public int sham_words;

    /**
     * 是否自动解锁 0 = 否 1 = 是
     */
    public int is_auto_unlock;

    /**隐藏目录开关 1=显示，0=隐藏*/
    public int hide_more_chapter;
    /**评论数*/
    public int comment_count;

    /**
     * 当前章节多需要的书币
     */
    public String coin;
    /**
     * 当前用户拥有的书币
     */
    public float book_coin;

    /**
     * 锁定状态下的解锁信息：如果unlocked=0，才会有这个值
     */
    public ChapterLockInfo chapterLockInfo;

    /** 是否锁定 */
    public boolean isLock(){
        // This is inverted: 0 means locked, so a missing field defaults to locked.
        return 0 == unlocked;
    }

    /** 是否自动解锁 */
    public boolean isAutoUnlock(){
        // Only the exact value 1 turns on auto unlock.
        return 1 == is_auto_unlock;
    }
}
