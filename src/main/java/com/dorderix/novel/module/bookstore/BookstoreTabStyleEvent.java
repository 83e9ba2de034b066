/*
 * A bookstore event, passed as an IEvent, that carries a tab index, a background colour string and
 * an isTop flag.
 */
package com.dorderix.novel.module.bookstore;

import com.common.lib.base.IEvent;

public class BookstoreTabStyleEvent implements IEvent {
    public String bgColor;
    public boolean isTop;
    public int tabIndex;

    public BookstoreTabStyleEvent(String bgColor, boolean isTop, int tabIndex) {
        this.bgColor = bgColor;
        this.isTop = isTop;
        this.tabIndex = tabIndex;
    }
}
