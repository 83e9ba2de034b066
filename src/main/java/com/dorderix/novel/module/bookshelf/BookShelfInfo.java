/*
 * Response body of the bookshelf request: list_data becomes the shelf grid and history the
 * recent-reading row.
 */
package com.dorderix.novel.module.bookshelf;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

/**
 * @ClassName: BookShelfInfo
 */
public class BookShelfInfo implements IBaseInfo {

    public List<BookInfo> list_data;

    //最近阅读
    public List<BookInfo> history;

}
