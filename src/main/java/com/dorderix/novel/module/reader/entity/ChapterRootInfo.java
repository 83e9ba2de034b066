package com.dorderix.novel.module.reader.entity;

import com.common.lib.base.IBaseInfo;

import java.util.List;

/**
 * <pre>
 * desc  : 章节信息根布局
 * </pre>
 */
public class ChapterRootInfo implements IBaseInfo {

    /** 章节目录集合 */
    public List<ChapterInfo> chapter_list;

    /** 隐藏目录开关 1=显示，0=隐藏 */
    public int hide_more_chapter;
}
