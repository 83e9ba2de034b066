/*
 * Integer constants used to tag BigPage.pageType.
 */
package com.dorderix.novel.module.reader.entity;

public class PageType {
    /**
     * 文本页面结束
     */
    public static final int TEXT_END = 0x3301;
    /**
     * 文本页面
     */
    public static final int TEXT_PAGE = 0x3302;
}
