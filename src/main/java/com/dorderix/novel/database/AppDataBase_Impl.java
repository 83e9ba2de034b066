/*
 * Room's concrete database class for AppDataBase. createOpenHelper gives the SQLite helper a
 * callback that creates, drops and checks the two tables, and each DAO getter builds its DAO once
 * on first use. On each open RoomOpenHelper compares the stored identity string with the one
 * passed here and runs onValidateSchema, so the CREATE statements, the validation column lists and
 * the entity classes must all describe the same schema.
 */
package com.dorderix.novel.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorderix.novel.module.bookstore.search.dao.SearchHistoryDao;
import com.dorderix.novel.module.bookstore.search.dao.SearchHistoryDao_Impl;
import com.dorderix.novel.pay.dao.OrderDao;
import com.dorderix.novel.pay.dao.OrderDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand the way room-compiler 2.6 writes it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    // volatile so that the unlocked read in orderDao() sees a fully built DAO from another thread.
    private volatile OrderDao _orderDao;

    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 given to the delegate must equal the version on @Database. The first string after
        // the delegate must equal the one createAllTables writes, since RoomOpenHelper compares
        // them on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // order_id is the key and may not be null, and consume_status is NOT NULL; every
                // other column may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_order` (`order_id` TEXT NOT NULL, `uid` TEXT, `product_id` TEXT, `token` TEXT, `google_order_id` TEXT, `consume_status` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
                // search_time is the primary key, so two searches saved with the same time value
                // collide; the outcome depends on the DAO's insert conflict rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_search_history` (`search_time` INTEGER NOT NULL, `search_text` TEXT, PRIMARY KEY(`search_time`))");
                // This table holds the identity row that later opens read back to detect a schema
                // changed without a version bump.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4da8c971763e553300ccbfb3659d8f65')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `table_order`");
                db.execSQL("DROP TABLE IF EXISTS `table_search_history`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open database in RoomDatabase's field before the tracker starts,
                // because the tracker sets up its triggers on this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // With no FTS tables declared there is nothing for this to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected shape of table_order. In each Column the boolean means NOT NULL and the
                // int is the position in the primary key, where 0 means not part of it. A
                // differing table fails validation with both descriptions, and Room then refuses
                // to open the database.
                final HashMap<String, TableInfo.Column> _columnsTableOrder = new HashMap<>(6);
                _columnsTableOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOrder.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOrder.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOrder.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOrder.put("google_order_id", new TableInfo.Column("google_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOrder.put("consume_status", new TableInfo.Column("consume_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Neither table has foreign keys or indices; adding an index to an entity means
                // adding it here too, or the comparison fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableOrder = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesTableOrder = new HashSet<>(0);
                final TableInfo _infoTableOrder = new TableInfo("table_order", _columnsTableOrder, _foreignKeysTableOrder, _indicesTableOrder);
                final TableInfo _existingTableOrder = TableInfo.read(db, "table_order");
                if (!_infoTableOrder.equals(_existingTableOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_order(com.dorderix.novel.pay.entity.OrderInfo).\n"
                            + " Expected:\n" + _infoTableOrder + "\n Found:\n" + _existingTableOrder);
                }
                // The same check for table_search_history, reached only when table_order matched.
                final HashMap<String, TableInfo.Column> _columnsTableSearchHistory = new HashMap<>(2);
                _columnsTableSearchHistory.put("search_time", new TableInfo.Column("search_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchHistory.put("search_text", new TableInfo.Column("search_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchHistory = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesTableSearchHistory = new HashSet<>(0);
                final TableInfo _infoTableSearchHistory = new TableInfo("table_search_history", _columnsTableSearchHistory, _foreignKeysTableSearchHistory, _indicesTableSearchHistory);
                final TableInfo _existingTableSearchHistory = TableInfo.read(db, "table_search_history");
                if (!_infoTableSearchHistory.equals(_existingTableSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_search_history(com.dorderix.novel.module.bookstore.search.SearchHistoryInfo).\n"
                            + " Expected:\n" + _infoTableSearchHistory + "\n Found:\n" + _existingTableSearchHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4da8c971763e553300ccbfb3659d8f65", "38272ab127e7b879dac256c3568a5ad9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the two
        // named tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_order", "table_search_history");
    }

    @Override
    public void clearAllTables() {
        // A call on the main thread throws here, before any SQL runs.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so the two tables empty together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_order`");
            _db.execSQL("DELETE FROM `table_search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction, the WAL checkpoint and then VACUUM give the freed pages back
            // to the file. VACUUM runs only when no outer transaction is open, since it cannot run
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO uses a type converter (their _Impl classes predate getRequiredConverters).
        _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations or specs, so moving past version 1 needs a Migration or a
        // destructive fallback on the builder.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public OrderDao orderDao() {
        // Unlocked fast path; the synchronized block re-checks, so two first callers share one
        // OrderDao_Impl.
        if (_orderDao != null) {
            return _orderDao;
        }
        synchronized (this) {
            if (_orderDao == null) {
                _orderDao = new OrderDao_Impl(this);
            }
            return _orderDao;
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        }
        // This locks the database object, the same lock orderDao() uses, so the first calls of the
        // two getters wait on each other.
        synchronized (this) {
            if (_searchHistoryDao == null) {
                _searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            return _searchHistoryDao;
        }
    }
}
