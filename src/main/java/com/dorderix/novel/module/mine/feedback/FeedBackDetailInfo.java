/*
 * Holds the detail response for one feedback entry: its content and the reply shown beneath it.
 */
package com.dorderix.novel.module.mine.feedback;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

public class FeedBackDetailInfo implements IBaseInfo, Serializable {
    private static final long serialVersionUID = -4645839941421279286L;
    public String content;
    public String reply;
}
