/*
 * Response of the book detail request: the book itself, its comment section, recommended and
 * similar book lists, and a share link.
 */
package com.dorderix.novel.module.bookstore.detail;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.io.Serializable;
import java.util.List;

public class BookDetailInfo implements IBaseInfo, Serializable {

    public BookInfo book;
    public BookDetailCommentInfo comment;
    public List<BookInfo> recomm;
    public List<BookInfo> similar;
    public String share_url;
}
