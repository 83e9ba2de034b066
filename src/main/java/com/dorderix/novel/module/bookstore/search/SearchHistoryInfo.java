/*
 * Room entity for one saved search, stored in table_search_history as its time and text.
 */
package com.dorderix.novel.module.bookstore.search;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.common.lib.base.IBaseInfo;

/**
 * search_time is the primary key, so a row is identified by its millisecond timestamp.
 */
@Entity(tableName = "table_search_history")
public class SearchHistoryInfo implements IBaseInfo {
    /**
     * 搜索时间
     */
    @PrimaryKey
    @ColumnInfo(name = "search_time")
    public long searchTime;


    /**
     * 搜索内容
     */
    @ColumnInfo(name = "search_text")
    public String searchText;

    @Ignore
    public SearchHistoryInfo() {
    }

    public SearchHistoryInfo(long searchTime, String searchText) {
        this.searchTime = searchTime;
        this.searchText = searchText;
    }
}
