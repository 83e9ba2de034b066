/*
 * Room DAO for table_order, the local store of purchase orders keyed by order_id.
 */
package com.dorderix.novel.pay.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.List;

@Dao
public interface OrderDao {
    /**
     * Uses Room's default ABORT conflict rule, so inserting an order_id that is already stored
     * fails the whole call.
     */
    @Insert
    void insertAll(OrderInfo... bingSourceItems);


    @Query("UPDATE table_order  SET consume_status=:status WHERE order_id=:orderId")
    void updateOrderConsumeStatus(String orderId, int status);

    /**
     * The subquery selects the same order_id, so this removes at most that one row.
     */
    @Query("DELETE FROM table_order where order_id in (SELECT order_id FROM table_order where order_id=:orderId)")
    void deleteOrder(String orderId);

    @Query("DELETE FROM table_order")
    void deleteOrder();


    @Query("SELECT * FROM table_order")
    List<OrderInfo> queryPayOrders();

    @Query("SELECT count(1) FROM table_order  where product_id=:productID")
    int queryOrderByProductID(String productID);


}
