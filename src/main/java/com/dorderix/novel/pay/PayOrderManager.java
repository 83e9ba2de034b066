/*
 * Runs operations on the local order table on an IO thread and reports their results on the main
 * thread. GooglePayManager uses it to record paid purchases and to remove them once the server has
 * verified them. Query results go out through LiveEventBus or a listener. Insert, delete and
 * status-update outcomes are set on SingleLiveEvent holders, 0 for success and 1 for failure. Each
 * call is fire-and-forget, so calls started together may complete in any order.
 */
package com.dorderix.novel.pay;

import android.text.TextUtils;

import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.pay.entity.OrderInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PayOrderManager {
    /**
     * Each holder is created at declaration and recreated by its getter if it is ever null, so
     * observers should reach them through the getters.
     */
    private SingleLiveEvent<List<OrderInfo>> orderPayLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<List<OrderInfo>> orderConsumeLiveData = new SingleLiveEvent<>();
    /**
     * The insert, delete and consume-status holders receive 0 on success and 1 on failure.
     */
    private SingleLiveEvent<Integer> orderInsertCodeLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> orderDeleteCodeLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> orderConsumeStatusLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> getOrderConsumeStatusLiveData() {
        if (orderConsumeStatusLiveData == null) {
            orderConsumeStatusLiveData = new SingleLiveEvent<>();
        }
        return orderConsumeStatusLiveData;
    }

    public SingleLiveEvent<List<OrderInfo>> getOrderPayLiveData() {
        if (orderPayLiveData == null) {
            orderPayLiveData = new SingleLiveEvent<>();
        }
        return orderPayLiveData;
    }

    public SingleLiveEvent<List<OrderInfo>> getOrderConsumeLiveData() {
        if (orderConsumeLiveData == null) {
            orderConsumeLiveData = new SingleLiveEvent<>();
        }
        return orderConsumeLiveData;
    }

    public SingleLiveEvent<Integer> getOrderInsertCodeLiveData() {
        if (orderInsertCodeLiveData == null) {
            orderInsertCodeLiveData = new SingleLiveEvent<>();
        }
        return orderInsertCodeLiveData;
    }

    public SingleLiveEvent<Integer> getOrderDeleteCodeLiveData() {
        if (orderDeleteCodeLiveData == null) {
            orderDeleteCodeLiveData = new SingleLiveEvent<>();
        }
        return orderDeleteCodeLiveData;
    }

    private static PayOrderManager instance;
    /**
     * Lazily creates the one shared instance, in the same way as GooglePayManager.
     */
    public static PayOrderManager getInstance() {
        if (instance == null) {
            synchronized (PayOrderManager.class) {
                if (instance == null) {
                    instance = new PayOrderManager();
                }
            }
        }
        return instance;
    }

    /**
     * 查询支付订单
     */
    public void queryPayOrders() {
        // The DAO call runs on Schedulers.io and the result is handled on the main thread; a
        // database exception is routed to onError.
        Observable.create(new ObservableOnSubscribe<List<OrderInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<OrderInfo>> emitter) throws Exception {
                        try {
                            List<OrderInfo> list = SagoApplication.getInstance().getAppDataBase().orderDao().queryPayOrders();
                            emitter.onNext(list);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // count only feeds the log; the list itself, possibly empty, is posted
                    // unchanged.
                    int count = 0;
                    if (!ListUtils.isEmpty(result)) {
                        count = result.size();
                    }

                    LogUtils.getInstance().logE("TAG", "queryOrders成功 " + count);

                    // A failed query posts null on ORDER_PAY_LIST, so observers must handle null
                    // as well as an empty list.
                    LiveEventBus.get(PayEvent.ORDER_PAY_LIST).post(result);
                }, (OnError) error -> LiveEventBus.get(PayEvent.ORDER_PAY_LIST).post(null));
    }

    /**
     * 本地存储，查询某个产品的成功状态的数量
     */
    public void queryOrderByProductID(String productID, RequestOkListener successListener) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        try {
                            // The DAO returns a count for the given product id.
                            int count = SagoApplication.getInstance().getAppDataBase().orderDao().queryOrderByProductID(productID);
                            emitter.onNext(count);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.getInstance().logE("TAG", "queryOrderByProductID成功 " + result);

                    // The raw listener receives the count as its result.
                    if (successListener != null) {
                        successListener.onSus(result);
                    }
                }, (OnError) error -> {
                    LogUtils.getInstance().logE("TAG", "queryConsumeOrders失败");

                    if (successListener != null) {
                       // A database error is reported as a count of 0, so callers cannot tell a
                       // failure from no matching orders.
                       successListener.onSus(0);
                    }
                });
    }

    /**
     * 插入订单
     * @param orders
     */
    public void insertOrder(OrderInfo... orders) {
        // All given orders go to the DAO in one insertAll call, and a single 0 or 1 is reported
        // for that call.
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        try {
                            SagoApplication.getInstance().getAppDataBase().orderDao().insertAll(orders);
                            emitter.onNext(0);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // setValue is called on the main thread, where observeOn delivers the result.
                    LogUtils.getInstance().logE("TAG", "insertOrder成功");

                    //通知观察者
                    getOrderInsertCodeLiveData().setValue(0);
                }, (OnError) error -> {
                    LogUtils.getInstance().logE("TAG", "insertOrder失败");

                    getOrderInsertCodeLiveData().setValue(1);
                });
    }

    /**
     * 更新订单的受保护状态
     * @param orderID
     * @param status
     */
    public void updateOrderConsumeStatus(String orderID, int status) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        try {
                            // The status value is passed through unchanged; GooglePayManager
                            // inserts new orders with status 0.
                            SagoApplication.getInstance().getAppDataBase().orderDao().updateOrderConsumeStatus(orderID, status);
                            emitter.onNext(0);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.getInstance().logE("TAG", "updateOrderConsumeStatus成功");

                    //通知观察者
                    getOrderConsumeStatusLiveData().setValue(0);
                }, (OnError) error -> {
                    LogUtils.getInstance().logE("TAG", "updateOrderConsumeStatus失败");

                    getOrderConsumeStatusLiveData().setValue(1);
                });
    }

    /**
     * 删除所有订单
     */
    public void deleteOrder() {
        // A null id falls through to the branch that deletes every stored order.
        deleteOrder(null);
    }
    public void deleteOrder(String orderID) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        try {
                            // Both null and an empty string select the delete-all branch, so
                            // deleteOrder("") clears the table. GooglePayManager only passes ids
                            // it has already checked to be non-empty.
                            if (!TextUtils.isEmpty(orderID)) {
                                SagoApplication.getInstance().getAppDataBase().orderDao().deleteOrder(orderID);
                            } else {
                                SagoApplication.getInstance().getAppDataBase().orderDao().deleteOrder();
                            }
                            emitter.onNext(0);
                            emitter.onComplete();
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.getInstance().logE("TAG", "deleteOrder成功");

                    //通知观察者
                    getOrderDeleteCodeLiveData().setValue(0);
                }, (OnError) error -> {
                    LogUtils.getInstance().logE("TAG", "deleteOrder失败");

                    getOrderDeleteCodeLiveData().setValue(1);
                });
    }
}
