package com.dorderix.novel.module.reader.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * 书籍记录
 */
public class BookRecorder {
    //这里需要一个临时的，不需要持久化本地。
    private static Map<Integer, Integer> bookChapterMap = new HashMap<>();

    /**
     * 添加章节阅读
     */
    public static int addChapterViews(int bid) {
        // Counts chapter views per book id in memory only. The first call for a bid returns 1.
        Integer value = bookChapterMap.get(bid);
        if (value == null) {
            value = 0;
        }
        value += 1;
        bookChapterMap.put(bid, value);
        return value;
    }
}
