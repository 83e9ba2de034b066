/*
 * Comment section of a book's detail response: a count plus a list of comments.
 */
package com.dorderix.novel.module.bookstore.detail;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.bookstore.comment.CommentInfo;

import java.util.List;

public class BookDetailCommentInfo implements IBaseInfo {
    public int count;
    public List<CommentInfo> list;
}
