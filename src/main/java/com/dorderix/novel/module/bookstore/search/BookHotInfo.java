/*
 * Hot search keyword entry holding a book id, a display name and a hot flag.
 */
package com.dorderix.novel.module.bookstore.search;

import com.common.lib.base.IBaseInfo;

public class BookHotInfo implements IBaseInfo {
    public int bid;
    public String name;
    public int is_hot;
}
