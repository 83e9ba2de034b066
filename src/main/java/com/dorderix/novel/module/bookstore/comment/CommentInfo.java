/*
 * One comment as parsed from the list response. It is Serializable so it can be handed to the
 * detail screen.
 */
package com.dorderix.novel.module.bookstore.comment;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

public class CommentInfo implements IBaseInfo, Serializable {

    public int id;
    public int user_id;
    public String avatar;
    public int comment_num;
    public String nickname;
    public int score;
    public int likes;
    public int has_liked;// 是否被当前用户点赞
    public String content;
    public String create_time;


    /**
     * True only when has_liked is exactly 1.
     */
    public boolean isLike() {
        return has_liked == 1;
    }

}
