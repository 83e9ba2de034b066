package com.dorderix.novel.module.reader.enumeration;

/**<pre>
 * desc  : 阅读效果类型
 * </pre>
 */
public enum ReadMode {
    /** 水平移动，翻页 */
    HORIZONTAL,

    /** 竖直滚动 */
    VERTICAL;
}
