/*
 * Search page payload holding a list of hot keyword entries and a list of recommended books, both
 * read as public fields.
 */
package com.dorderix.novel.module.bookstore.search;

import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class BookSearchInfo implements IBaseInfo {
    public List<BookHotInfo> hot_keywords; // 热词
    public List<BookInfo> hot_recomm; // 热门推荐
}
