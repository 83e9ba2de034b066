/*
 * Data for a welfare task row: display texts, a finished state that drives the button style,
 * participation counts, and an action that getSlideInfo repackages.
 */
package com.dorderix.novel.module.welfare.entity;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.help.slide.SlideInfo;

public class TaskInfo implements IBaseInfo {
    public String task_spcid;
    public int finished;// 0正常、1完成、2待领取
    public String title;
    public String desc;
    public String reward_text;
    public String btn_text;
    public String icon;
    public int action_type;
    public String action_val;
    public int join_cnt;
    public int join_limit;
    public int left_cnt;

    /**
     * Builds a new SlideInfo holding only action_type and action_val, so the task's action can be
     * passed where a slide is expected.
     */
    public SlideInfo getSlideInfo() {
        SlideInfo slideInfo = new SlideInfo();
        slideInfo.action_type = action_type;
        slideInfo.action_val = action_val;
        return slideInfo;
    }
}
