/*
 * One bookstore tab: its group_title label and the list_type given to its page.
 */
package com.dorderix.novel.module.bookstore;

import com.common.lib.base.IBaseInfo;

public class StoreNav implements IBaseInfo {
    public String list_type;  //list_type类型
    public String group_title; // 分组标题
}
