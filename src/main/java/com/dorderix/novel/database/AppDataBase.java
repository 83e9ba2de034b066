package com.dorderix.novel.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorderix.novel.module.bookstore.search.SearchHistoryInfo;
import com.dorderix.novel.module.bookstore.search.dao.SearchHistoryDao;
import com.dorderix.novel.pay.dao.OrderDao;
import com.dorderix.novel.pay.entity.OrderInfo;

/**
 * The app's local database "db_sago": saved purchase orders (restored after a crash or a lost
 * connection) and the search history.
 */
@Database(entities = {OrderInfo.class, SearchHistoryInfo.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract OrderDao orderDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
