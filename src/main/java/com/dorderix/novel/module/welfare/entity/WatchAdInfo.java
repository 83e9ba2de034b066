/*
 * Data for the watch-advert task: texts, two button labels, a finished state, participation counts
 * and a remaining time held as a long.
 */
package com.dorderix.novel.module.welfare.entity;

import com.common.lib.base.IBaseInfo;

public class WatchAdInfo implements IBaseInfo {
    public String title;
    public String desc;
    public String reward_amount;
    public String btn_text;
    public String btn_text2;
    public int finished;
    public int join_cnt;
    public int join_limit;
    public int left_cnt;
    public long left_time;
}
