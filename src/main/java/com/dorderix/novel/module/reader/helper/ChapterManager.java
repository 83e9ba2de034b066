/*
 * Keeps fetched chapters for the current book in a map held by one shared instance. Each key joins
 * the book id and the chapter id with an underscore, so bid 12 and cid 305 give 12_305. Call
 * setBid before saving or loading, since every key uses the bid set at that moment; entries of
 * earlier books stay until clearData. Null chapters are not stored, and loadChapter returns null
 * when nothing is cached.
 */
package com.dorderix.novel.module.reader.helper;

import androidx.lifecycle.LifecycleObserver;

import com.dorderix.novel.module.reader.entity.ChapterInfo;

import java.util.HashMap;

/**
 * 小说章节内存缓存
 */
public class ChapterManager implements LifecycleObserver {
    private int bid;
    private HashMap<String, ChapterInfo> chapterData = new HashMap<>();

    private ChapterManager() {
    }

    private static ChapterManager instance = null;

    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置当前书籍ID
     */
    public void setBid(int bid) {
        this.bid = bid;
    }

    public void saveChapter(int cid, ChapterInfo chapterInfo) {
        if (chapterInfo == null) {
            return;
        }
        String key = bid + "_" + cid;
        chapterData.put(key, chapterInfo);
    }

    public ChapterInfo loadChapter(int cid) {
        String key = bid + "_" + cid;
        if (chapterData.containsKey(key)) {
            return chapterData.get(key);
        }
        return null;
    }

    public void removeChapter(int cid) {
        String key = bid + "_" + cid;
        if (chapterData.containsKey(key)) {
            chapterData.remove(key);
        }
    }

    /**
     * 清空缓存数据
     */
    public void clearData() {
        if (null != chapterData) {
            chapterData.clear();
        }
    }
}
