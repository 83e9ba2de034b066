package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

/**
 * <pre>
 * desc  : 阅读中当前页面信息的包装类
 * </pre>
 */
public class TextPage implements IBaseInfo {
    /**
     * 当前页面内容
     */
    public CharSequence content;
    /**
     * 当前页面显示的总页数
     */
    public int total;
    /**
     * 当前展示页面
     */
    public int pid;
}
