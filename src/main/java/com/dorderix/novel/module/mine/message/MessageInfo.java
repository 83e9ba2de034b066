/*
 * One message from the list response. It is Serializable so the whole object can travel in a
 * Bundle to the detail screen. status 0 means unread to the adapter and activity. createSlideInfo
 * copies the three action fields into a new SlideInfo.
 */
package com.dorderix.novel.module.mine.message;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.help.slide.SlideInfo;

import java.io.Serializable;

public class MessageInfo implements IBaseInfo, Serializable {
    private static final long serialVersionUID = 6584471374378496677L;

    public int id;
    public String title;
    public String content;
    public String send_time;
    public int status;

    public int action_type;
    public String action_val;
    public String btn_text;

    public SlideInfo createSlideInfo() {
        SlideInfo slideInfo = new SlideInfo();
        slideInfo.action_type = action_type;
        slideInfo.action_val = action_val;
        slideInfo.btn_text = btn_text;
        return slideInfo;
    }
}
