package com.dorderix.novel.module.bookstore.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

/**
 * A row of the store home list. The item type is the module id (2 to 7: the layout of a book
 * module) or 995 (a module's title row with its "more" link).
 */
public class BookStoreHomeMultipleItem implements MultiItemEntity {
    private final int itemType;
    private List<BookInfo> bookInfos;
    private String title;
    private int mid;
    private String mtype;

    public BookStoreHomeMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<BookInfo> getBookInfos() {
        return bookInfos;
    }

    public void setBookInfos(List<BookInfo> bookInfos) {
        this.bookInfos = bookInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * The module's more_id, which the special list (mid 7) opens.
     */
    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }
}
