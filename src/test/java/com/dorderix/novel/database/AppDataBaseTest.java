/*
 * Exercises the order and search-history DAOs on the app's own database. Every batch of calls runs
 * through io(), and the returned rows are checked afterwards.
 */
package com.dorderix.novel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.module.bookstore.search.SearchHistoryInfo;
import com.dorderix.novel.module.bookstore.search.dao.SearchHistoryDao;
import com.dorderix.novel.pay.dao.OrderDao;
import com.dorderix.novel.pay.entity.OrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's database "db_sago" as the purchase flow and the search screen use it (off the main thread). */
@RunWith(AppTestRunner.class)
public class AppDataBaseTest {
    @Test
    public void savedOrdersAreCountedUpdatedAndDeleted() throws Exception {
        OrderDao dao = SagoApplication.getInstance().getAppDataBase().orderDao();
        List<OrderInfo> left = io(() -> {
            dao.insertAll(order("o1", "coins_100"), order("o2", "coins_500"));
            // queryOrderByProductID returns a count: one saved order has coins_100, and none has
            // coins_999.
            assertEquals(1, dao.queryOrderByProductID("coins_100"));
            assertEquals(0, dao.queryOrderByProductID("coins_999"));
            dao.updateOrderConsumeStatus("o2", 1);
            dao.deleteOrder("o1");
            return dao.queryPayOrders();
        });
        assertEquals(1, left.size());
        OrderInfo o = left.get(0);
        // Joining every field into one string checks two things at once: o1 is gone, and o2 kept
        // all its saved values plus consume status 1 from the update.
        assertEquals("o2|7|coins_500|token-o2|GPA.o2|1",
                o.order_id + "|" + o.uid + "|" + o.product_id + "|" + o.token + "|" + o.googleOrderId + "|" + o.consume_status);
        assertTrue(io(() -> {
            // The no-argument deleteOrder empties the table, unlike deleteOrder(id) above.
            dao.deleteOrder();
            return dao.queryPayOrders();
        }).isEmpty());
    }

    @Test
    public void searchHistoryListsNewestFirstAndARepeatMovesUp() throws Exception {
        SearchHistoryDao dao = SagoApplication.getInstance().getAppDataBase().searchHistoryDao();
        List<SearchHistoryInfo> all = io(() -> {
            dao.insertAll(new SearchHistoryInfo(1000, "dragon"));
            dao.insertAll(new SearchHistoryInfo(2000, "king"));
            // getAll lists newest first, so king at 2000 comes before dragon at 1000.
            assertEquals("king", dao.getAll().get(0).searchText);
            // update(3000, "dragon") stamps the existing row with a newer time. Dragon moves to
            // the top, and the list stays at two rows instead of gaining a duplicate.
            dao.update(3000, "dragon");
            return dao.getAll();
        });
        assertEquals("dragon", all.get(0).searchText);
        assertEquals(3000, all.get(0).searchTime);
        assertEquals(2, all.size());
        assertTrue(io(() -> {
            dao.drop();
            return dao.getAll();
        }).isEmpty());
    }

    private static OrderInfo order(String id, String product) {
        OrderInfo o = new OrderInfo();
        o.order_id = id;
        o.uid = "7";
        o.product_id = product;
        o.token = "token-" + id;
        o.googleOrderId = "GPA." + id;
        return o;
    }

    /** Room refuses the main thread, as the app's callers know: they run on an IO thread. */
    private static <T> T io(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            // get() rethrows any failure inside work, assertion errors included, wrapped in an
            // ExecutionException, so a failed check still fails the test.
            return thread.submit(work).get();
        } finally {
            // shutdown in finally stops the one-off thread whether the work succeeded or threw.
            thread.shutdown();
        }
    }
}
