/*
 * Wraps one reader page: either a text page holding a TextPage, or an end page holding the book
 * and its recommended books. Pages are identified by chapter id and sort.
 */
package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

import java.util.List;

/**
 * <pre>
 * desc  : 阅读中页面的包装类
 * </pre>
 */
public class BigPage implements IBaseInfo {
    /*章节id*/
    public int cid;
    /*排序*/
    public int sort;
    /*总页数*/
    public int totalPage;
    /**
     * 当前页码
     */
    public int currentPage = 1;
    /*章节标题*/
    public String chapterTitle;
    /**需要显示的内容*/
    public TextPage textPage;

    /**
     * 页面类型，见 PageType
     */
    public int pageType;

    public BookInfo bookInfo;

    public List<BookInfo> recommendBooks;

    public BigPage(int pageType) {
        this.pageType = pageType;
    }

    public BigPage(int pageType, TextPage textPage) {
        this.pageType = pageType;
        this.textPage = textPage;
    }

    /**
     * Always builds a TEXT_END page; cid and sort stay 0.
     */
    public BigPage(BookInfo book, List<BookInfo> recommendBooks) {
        this.pageType = PageType.TEXT_END;
        this.bookInfo = book;
        this.recommendBooks = recommendBooks;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof BigPage) {
            BigPage page = (BigPage) obj;
            // Only cid and sort decide equality; page type, page number and content are ignored.
            return page.cid == cid && page.sort == sort;
        } else {
            return false;
        }
    }

    /**
     * 展示页面显示的文字
     */
    public String getPageText() {
        // For example, currentPage 3 and totalPage 10 give "3/10".
        return currentPage + "/" + totalPage;
    }

    /**
     * 检测是否应该被上一章退出
     */
    public boolean isChapterQuit() {
        // True until the last two pages: with totalPage 10, pages 1 to 8 return true, while 9 and
        // 10 return false.
        return currentPage < totalPage - 1;
    }
}
