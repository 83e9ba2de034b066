package com.dorderix.novel.module.bookstore.search;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.common.lib.base.IBaseInfo;

/**
 * Room row keyed by the search time in milliseconds, not by the text.
 */
@Entity(tableName = "t_search_history")
public class SearchHistoryInfo implements IBaseInfo {
    /**
     * 搜索时间
     */
    @PrimaryKey
    public long searchTime;


    /**
     * 搜索内容
     */
    public String searchText;

    public SearchHistoryInfo() {
    }

    public SearchHistoryInfo(long searchTime, String searchText) {
        this.searchTime = searchTime;
        this.searchText = searchText;
    }
}
