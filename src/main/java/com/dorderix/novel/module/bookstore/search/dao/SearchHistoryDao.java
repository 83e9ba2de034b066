/*
 * Declares the Room operations on table_search_history: inserting entries, deleting or updating
 * one, moving an existing text to a new search time, reading all rows newest first, and clearing
 * the table.
 */
package com.dorderix.novel.module.bookstore.search.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorderix.novel.module.bookstore.search.SearchHistoryInfo;

import java.util.List;

@Dao
public interface SearchHistoryDao {
    @Insert
    void insertAll(SearchHistoryInfo... info);

    @Delete
    void delete(SearchHistoryInfo info);

    @Update
    int update(SearchHistoryInfo info);

    /**
     * Sets the new time on every row whose search_text equals the given text, so a repeated search
     * moves to the top of getAll's ordering.
     */
    @Query("UPDATE table_search_history  SET search_time=:searchTime WHERE search_text=:searchText")
    void update(long searchTime,String searchText);

    @Query("SELECT * FROM table_search_history ORDER BY search_time DESC")
    List<SearchHistoryInfo> getAll();

    @Query("DELETE FROM table_search_history")
    void drop();

}
