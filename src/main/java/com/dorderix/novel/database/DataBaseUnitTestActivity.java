/*
 * Runs manual checks against the app's Room database from buttons. Each onClick handler wraps one
 * database step in a Callable and hands it to run, which shows the step's returned message or its
 * error in txtDbResult. The order handlers insert, list, mark consumed and delete rows through
 * orderDao, and the history handlers insert, list and clear rows through searchHistoryDao. The
 * handlers share only the db() lookup and the CompositeDisposable that onDestroy clears.
 */
package com.dorderix.novel.database;

import android.os.Bundle;
import android.view.View;

import com.common.lib.base.BaseViewModel;
import com.common.lib.ui.BaseActivity;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.databinding.ActivityTestDataBaseBinding;
import com.dorderix.novel.module.bookstore.search.SearchHistoryInfo;
import com.dorderix.novel.pay.entity.OrderInfo;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Developer screen (from TestActivity) that writes, reads and clears the two tables of
 * AppDataBase and shows the outcome in one text view. Room refuses the main thread, so every
 * step runs on the io scheduler.
 */
public class DataBaseUnitTestActivity extends BaseActivity<BaseViewModel, ActivityTestDataBaseBinding> {

    /**
     * Collects the subscription that run creates for each click, so onDestroy can cancel any step
     * still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test_data_base);
        showContentView();
        init();
        setListeners();
    }

    @Override
    public void init() {
        setTitleText("DataBase");
    }

    /**
     * No listeners are registered here; the buttons reach the public onClick methods, whose (View)
     * signature is the one the android:onClick attribute requires.
     */
    @Override
    public void setListeners() {
    }

    /**
     * Looked up on each call rather than cached, and called only inside the Callables, so the
     * lookup happens on the io thread.
     */
    private AppDataBase db() {
        return SagoApplication.getInstance().getAppDataBase();
    }

    public void onClickInsertOrder(View v) {
        run(() -> {
            OrderInfo order = new OrderInfo();
            // One timestamp feeds order_id, token and googleOrderId, so now = 1234 gives
            // test_1234, test_token_1234 and GPA.test.1234; two taps in the same millisecond give
            // the same order_id.
            long now = System.currentTimeMillis();
            order.order_id = "test_" + now;
            order.uid = "0";
            order.product_id = "test_product";
            order.token = "test_token_" + now;
            order.googleOrderId = "GPA.test." + now;
            order.consume_status = 0;
            db().orderDao().insertAll(order);
            return "inserted order " + order.order_id;
        });
    }

    public void onClickQueryOrders(View v) {
        run(() -> {
            List<OrderInfo> orders = db().orderDao().queryPayOrders();
            StringBuilder sb = new StringBuilder("orders: ").append(orders.size());
            for (OrderInfo o : orders) {
                sb.append('\n').append(o.order_id).append(" | ").append(o.product_id)
                        .append(" | ").append(o.googleOrderId).append(" | status ").append(o.consume_status);
            }
            return sb.toString();
        });
    }

    public void onClickConsumeOrders(View v) {
        run(() -> {
            // Issues one update per order returned by the query; the message counts the orders the
            // query returned, not the rows the updates changed.
            List<OrderInfo> orders = db().orderDao().queryPayOrders();
            for (OrderInfo o : orders) {
                db().orderDao().updateOrderConsumeStatus(o.order_id, 1);
            }
            return "marked consumed: " + orders.size();
        });
    }

    public void onClickDeleteOrders(View v) {
        run(() -> {
            db().orderDao().deleteOrder();
            return "orders deleted";
        });
    }

    public void onClickInsertHistory(View v) {
        run(() -> {
            long now = System.currentTimeMillis();
            // The text keeps only the last three digits, unpadded: now = 1234567 gives "test 567",
            // and now = 1234005 gives "test 5".
            db().searchHistoryDao().insertAll(new SearchHistoryInfo(now, "test " + now % 1000));
            return "inserted history " + now;
        });
    }

    public void onClickQueryHistory(View v) {
        run(() -> {
            List<SearchHistoryInfo> list = db().searchHistoryDao().getAll();
            StringBuilder sb = new StringBuilder("history: ").append(list.size());
            for (SearchHistoryInfo info : list) {
                sb.append('\n').append(info.searchTime).append(" | ").append(info.searchText);
            }
            return sb.toString();
        });
    }

    public void onClickClearHistory(View v) {
        run(() -> {
            db().searchHistoryDao().drop();
            return "history cleared";
        });
    }

    /**
     * Every handler goes through here: the step runs on Schedulers.io() and its outcome comes back
     * on the main thread. A step that throws ends in the error branch, which shows "error: "
     * followed by the throwable's toString().
     */
    private void run(Callable<String> step) {
        // Placeholder shown at once, so the user can see that the click started a step before the
        // io thread answers.
        bindingView.txtDbResult.setText("…");
        disposables.add(Observable.fromCallable(step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> bindingView.txtDbResult.setText(result),
                        error -> bindingView.txtDbResult.setText("error: " + error)));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending steps before teardown, so a late result is dropped instead of being
        // written to the views of a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
