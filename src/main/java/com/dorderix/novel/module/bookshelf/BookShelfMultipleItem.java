/*
 * Wraps one shelf grid entry. Its view type, fixed at construction, picks the layout, and a book
 * entry also carries its BookInfo and a check flag used in delete mode.
 */
package com.dorderix.novel.module.bookshelf;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.lib.base.IBaseInfo;
import com.dorderix.novel.module.reader.entity.BookInfo;

/**
 * @ClassName: BookShelfMultipleItem
 */
public class BookShelfMultipleItem implements MultiItemEntity, IBaseInfo {

    /**
     * The two type values only need to differ from each other; TYPE_ADD items carry no BookInfo.
     */
    public final static int TYPE_CONTENT = 0x9902;
    public final static int TYPE_ADD = 0x9901;

    private int itemType;
    private BookInfo bookInfo;
    private boolean isCheck;

    public BookShelfMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
