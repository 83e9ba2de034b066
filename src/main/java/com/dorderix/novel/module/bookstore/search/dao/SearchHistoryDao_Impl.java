/*
 * Implements SearchHistoryDao on a RoomDatabase. The constructor prepares one SQL adapter or
 * shared statement per operation, and each method reuses it. Every write runs in its own
 * transaction that is marked successful only after the statement runs, so an exception leaves
 * endTransaction to roll it back. getAll maps a cursor row by row into SearchHistoryInfo objects.
 * Each method first asserts it is not inside a suspending transaction and runs synchronously on
 * the calling thread.
 */
package com.dorderix.novel.module.bookstore.search.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorderix.novel.module.bookstore.search.SearchHistoryInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryInfo> __insertionAdapterOfSearchHistoryInfo;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryInfo> __deletionAdapterOfSearchHistoryInfo;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryInfo> __updateAdapterOfSearchHistoryInfo;

  // Shared statements are handed out with acquire and must be given back with release so the same
  // compiled statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryInfo = new EntityInsertionAdapter<SearchHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT a constraint violation throws. Inside insertAll the throw skips
        // setTransactionSuccessful, so no entry of the batch is kept.
        return "INSERT OR ABORT INTO `table_search_history` (`search_time`,`search_text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryInfo value) {
        // Binding indexes follow the column list in the query: 1 is search_time and 2 is
        // search_text.
        stmt.bindLong(1, value.searchTime);
        // A null text is bound as SQL NULL because bindString does not accept null.
        if (value.searchText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.searchText);
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryInfo = new EntityDeletionOrUpdateAdapter<SearchHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on search_time alone, so any row with the same timestamp is deleted
        // whatever its text.
        return "DELETE FROM `table_search_history` WHERE `search_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryInfo value) {
        stmt.bindLong(1, value.searchTime);
      }
    };
    this.__updateAdapterOfSearchHistoryInfo = new EntityDeletionOrUpdateAdapter<SearchHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key and the SET value both come from searchTime, so in effect only the text of
        // the row with that time changes. OR IGNORE skips a conflicting row instead of failing.
        return "UPDATE OR IGNORE `table_search_history` SET `search_time` = ?,`search_text` = ? WHERE `search_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryInfo value) {
        stmt.bindLong(1, value.searchTime);
        if (value.searchText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.searchText);
        }
        // The third parameter is the WHERE key, bound from the same field as the first.
        stmt.bindLong(3, value.searchTime);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_search_history  SET search_time=? WHERE search_text=?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_search_history";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(SearchHistoryInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element of the array.
      __insertionAdapterOfSearchHistoryInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchHistoryInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistoryInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(SearchHistoryInfo info) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows the update touched, which is 0 when no row has the given
    // search_time.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSearchHistoryInfo.handle(info);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still ends the transaction before the
      // count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long searchTime, final String searchText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Arguments are bound before the transaction begins, in placeholder order: 1 is the time and 2
    // is the text.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, searchTime);
    _argIndex = 2;
    // With a null text the WHERE becomes search_text = NULL. That comparison is never true in SQL,
    // so no row is updated.
    if (searchText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchText);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, whether or not execution threw.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void drop() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but keeps the table itself.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryInfo> getAll() {
    final String _sql = "SELECT * FROM table_search_history ORDER BY search_time DESC";
    // Zero arguments because the query has no placeholders. The pooled query object is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and an exception is thrown if the
      // result set lacks either column.
      final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "search_time");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<SearchHistoryInfo> _result = new ArrayList<SearchHistoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryInfo _item;
        final long _tmpSearchTime;
        _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
        final String _tmpSearchText;
        // getString returns null for a NULL search_text, and that null goes straight into the
        // entity.
        _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
        _item = new SearchHistoryInfo(_tmpSearchTime,_tmpSearchText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
