package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

/**
 * <pre>
 * desc  : 添加或删除书籍实体
 * </pre>
 */
public class BookAddOrDelInfo implements IBaseInfo {

    /** 移除缓存时使用的：1、自动添加进书架 */
    public int is_shelf;
}
