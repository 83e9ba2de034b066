/*
 * Holds a search response as public fields: the list of books, like_list and item_count.
 */
package com.dorderix.novel.module.bookstore.search;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class SearchResultInfo implements IBaseInfo {

    public List<BookInfo> list;
    public List<BookInfo> like_list;
    public int item_count;

}
