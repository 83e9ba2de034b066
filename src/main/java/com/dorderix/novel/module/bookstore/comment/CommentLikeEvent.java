/*
 * Holds a comment id and a like flag, where 1 means liked, for CommentAdapter.refreshByCommentID.
 */
package com.dorderix.novel.module.bookstore.comment;

import com.common.lib.base.IEvent;

public class CommentLikeEvent implements IEvent {

    public int id;
    public int is_like;


}
