/*
 * Holds one book tag from the server, plus a local isCheck flag that starts false and is not set
 * by either constructor.
 */
package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

import java.io.Serializable;

/**
 * <pre>
 * desc  : 书籍中的标签信息
 * </pre>
 */
public class BookTagInfo implements IBaseInfo, Serializable {
    private static final long serialVersionUID = 9140560032213419351L;

    public int id;
    public String name;
    public int is_hot;
    public boolean isCheck;//是否处于选中状态，默认未选中
    public BookTagInfo() {
        super();
    }

    public BookTagInfo(int id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

}
