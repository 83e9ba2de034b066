/*
 * Room's implementation of OrderDao, which runs each call as SQLite on the calling thread. Write
 * statements are built once in the constructor, borrowed with acquire and returned with release,
 * and each write runs in its own transaction that commits only if the statement finishes. Reads
 * take a pooled RoomSQLiteQuery, bind arguments, walk the cursor, and close the cursor and release
 * the query in a finally block. Null string arguments are bound as SQL NULL rather than rejected.
 */
package com.dorderix.novel.pay.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  // Builds the INSERT for OrderInfo rows and binds them; only insertAll uses it.
  private final EntityInsertionAdapter<OrderInfo> __insertionAdapterOfOrderInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderConsumeStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  // Backs the no-argument deleteOrder() that empties the table; the suffix only separates it from
  // the single-order delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder_1;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderInfo = new EntityInsertionAdapter<OrderInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indices below, from 1 for order_id through 6
        // for consume_status.
        return "INSERT OR ABORT INTO `table_order` (`order_id`,`uid`,`product_id`,`token`,`google_order_id`,`consume_status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderInfo value) {
        // Each String field is bound as SQL NULL when it is null and as text otherwise.
        if (value.order_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.order_id);
        }
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.product_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.product_id);
        }
        if (value.token == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.token);
        }
        if (value.googleOrderId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.googleOrderId);
        }
        // consume_status is a primitive int, so it is always bound, widened to long.
        stmt.bindLong(6, value.consume_status);
      }
    };
    this.__preparedStmtOfUpdateOrderConsumeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders take status first and order id second, and updateOrderConsumeStatus
        // binds them in that order.
        final String _query = "UPDATE table_order  SET consume_status=? WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_order where order_id in (SELECT order_id FROM table_order where order_id=?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrder_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_order";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(OrderInfo... bingSourceItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the varargs share one transaction: if any insert aborts,
      // setTransactionSuccessful is skipped and endTransaction rolls back rows already written.
      __insertionAdapterOfOrderInfo.insert(bingSourceItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderConsumeStatus(String orderId, int status) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is returned in the finally block after endTransaction, so it is
    // handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderConsumeStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null orderId binds NULL, and order_id=NULL matches no row in SQL, so the update then
    // changes nothing.
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderConsumeStatus.release(_stmt);
    }
  }

  @Override
  public void deleteOrder(String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrder.release(_stmt);
    }
  }

  @Override
  public void deleteOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrder_1.release(_stmt);
    }
  }

  @Override
  public List<OrderInfo> queryPayOrders() {
    final String _sql = "SELECT * FROM table_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGoogleOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_order_id");
      final int _cursorIndexOfConsumeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consume_status");
      // The list is sized from the row count, and an empty table yields an empty list, not null.
      final List<OrderInfo> _result = new ArrayList<OrderInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderInfo _item;
        _item = new OrderInfo();
        // productDetails is not a column, so it stays null on every loaded row.
        _item.order_id = _cursor.getString(_cursorIndexOfOrderId);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.googleOrderId = _cursor.getString(_cursorIndexOfGoogleOrderId);
        _item.consume_status = _cursor.getInt(_cursorIndexOfConsumeStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryOrderByProductID(String productID) {
    final String _sql = "SELECT count(1) FROM table_order  where product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productID binds NULL, and product_id=NULL is never true, so the count is then 0.
    if (productID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(1) yields a single row holding the match count, for example 2 when two stored orders
      // share the product id and 0 when none do; the else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
