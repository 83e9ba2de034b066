/*
 * Serializable summary of one feedback entry, shown in the list and passed to the detail screen.
 */
package com.dorderix.novel.module.mine.feedback;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

public class FeedBackInfo implements IBaseInfo, Serializable {
    private static final long serialVersionUID = 4672862343156714890L;
    public int id;
    public String content;
    public long create_time;
    public int status;

    /**
     * True only when status is 2; the list adapter then hides the red dot.
     */
    public boolean isHide() {
        return 2 == status;
    }
}
