/*
 * Sends bookshelf and reading-history requests and reports results through callbacks, toasts and
 * LiveEventBus events. Requests whose subscriptions go into the CompositeDisposable are cancelled
 * when the owner passed to the constructor is destroyed. Boolean flags stop a second request of
 * the same kind while one is in flight; each is set before its request and cleared in both the
 * success and the error branch. Adding and removing share one flag, so while either runs, a call
 * to the other is dropped without any callback.
 */
package com.dorderix.novel.module.reader.helper;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.net.OnError;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.module.reader.entity.BookAddOrDelInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpNoBodyParam;

/**
 * 书籍辅助
 */
public class BookManager implements LifecycleObserver {
    private CompositeDisposable compositeDisposable;
    private boolean isDeleteBookShelfRequest = false;
    private boolean isAddBookShelfRequest = false;
    private boolean isAddBookRecordRequest = false;

    public BookManager(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
        compositeDisposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * 添加阅读记录
     */
    public void addBookRecord(int bid, int cid, int chapterNum) {
        // A zero book or chapter id means there is nothing to record, so no request is sent.
        if (cid == 0 || bid == 0) {
            return;
        }
        RxHttp.postForm("https://api.bookreader.example/v100/book/chapter_reading")
                .add("bid", bid)
                .add("cid", cid)
                .add("chapter_num", chapterNum)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Success only posts 0 on UPDATE_READER_HISTORY; the error branch is empty, so
                    // a failed record is dropped without notice.
                    LiveEventBus.get("UPDATE_READER_HISTORY").post(0);
                }, (OnError) errorInfo -> {
                });
    }

    /**
     * 删除书架
     */
    public void onDeleteBookShelf(List<Integer> arrayIds, RequestOkListener<List<Integer>> deleteListener) {
        // A call made while a delete is running returns at once, and its listener is never called.
        if (isDeleteBookShelfRequest) return;
        isDeleteBookShelfRequest = true;
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the ids with commas and no trailing comma: [3, 7, 9] becomes 3,7,9, and an empty
        // list gives an empty string.
        for (int i = 0; i < arrayIds.size(); i++) {
            stringBuffer.append(arrayIds.get(i));
            if (i != arrayIds.size() - 1) {
                stringBuffer.append(",");
            }
        }
        RxHttpFormParam post = RxHttp.postForm("https://api.bookreader.example/v100/bookshelf/remove_books");
        post.add("ids", stringBuffer);
        compositeDisposable.add(post.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    isDeleteBookShelfRequest = false;
                    if (!TextUtils.isEmpty(s)) {
                        // A non-empty response body is shown as a toast as it stands.
                        ToastUtils.show(s);
                    }
                    if (null != deleteListener) {
                        // The listener gets back the same id list that was sent.
                        deleteListener.onSus(arrayIds);
                    }
                }, (OnError) errorInfo -> {
                    isDeleteBookShelfRequest = false;
                    errorInfo.show();
                    if (null != deleteListener) {
                        deleteListener.onFail(errorInfo.getErrorMsg());
                    }
                }));
    }

    /**
     * 添加书籍到书架
     *
     * @param source      参数里传递 用于分析
     */
    public void onAddBookShelf(int bid, int cid, String source, ResultCallback<Integer> bookCaseCb) {
        if (bid == 0) {
            return;
        }
        // The request is built before the busy check, so a dropped call only discards this unsent
        // builder.
        RxHttpNoBodyParam get = RxHttp.get("https://api.bookreader.example/v100/book/add_bookshelf");
        get.add("bid", bid);
        // A zero cid leaves the cid parameter out, which the overloads below rely on.
        if (cid != 0) {
            get.add("cid", cid);
        }
        if (isAddBookShelfRequest) {
            return;
        }
        isAddBookShelfRequest = true;
        compositeDisposable.add(get
                .asResponse(BookAddOrDelInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookAddOrDelInfo -> {
                    isAddBookShelfRequest = false;
                    // is_shelf is set to 1 whatever the server returned, so ADD_BOOK_SHELF
                    // observers and the callback see 1 on success, while the callback gets -1 on
                    // failure.
                    bookAddOrDelInfo.is_shelf = 1;
                    LiveEventBus.get("ADD_BOOK_SHELF").post(bookAddOrDelInfo.is_shelf);
                    if (null != bookCaseCb) {
                        bookCaseCb.onFinish(bookAddOrDelInfo.is_shelf);
                    }
                    AnalyticsEventHelper.logAddBookShelf(bid, source);
                    ToastUtils.show(TH.getString(374));
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    isAddBookShelfRequest = false;
                    if (null != bookCaseCb) {
                        bookCaseCb.onFinish(-1);
                    }
                }));
    }

    public void onRemoveBookShelf(int bid, int cid, String source, ResultCallback<Integer> bookCaseCb) {
        if (bid == 0) {
            return;
        }
        RxHttpNoBodyParam get = RxHttp.get("https://api.bookreader.example/v100/book/add_bookshelf");
        get.add("bid", bid);
        if (cid != 0) {
            get.add("cid", cid);
        }
        // Same endpoint as adding; the remove=1 parameter is what makes this a removal.
        get.add("remove", 1);
        if (isAddBookShelfRequest) {
            return;
        }
        isAddBookShelfRequest = true;
        compositeDisposable.add(get
                .asResponse(BookAddOrDelInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookAddOrDelInfo -> {
                    isAddBookShelfRequest = false;
                    // Forced to 0 so ADD_BOOK_SHELF observers can tell a removal (0) from an add
                    // (1).
                    bookAddOrDelInfo.is_shelf = 0;
                    LiveEventBus.get("ADD_BOOK_SHELF").post(bookAddOrDelInfo.is_shelf);
                    if (null != bookCaseCb) {
                        bookCaseCb.onFinish(bookAddOrDelInfo.is_shelf);
                    }
                    ToastUtils.show(TH.getString(389));
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    isAddBookShelfRequest = false;
                    if (null != bookCaseCb) {
                        bookCaseCb.onFinish(-1);
                    }
                }));
    }

    /**
     * 添加书籍到书架
     *
     * @param source 参数里传递 用于分析
     */
    public void onAddBookShelf(int bid, String source, ResultCallback<Integer> bookCaseCb) {
        // Passing cid 0 means no chapter id is sent.
        onAddBookShelf(bid, 0, source,bookCaseCb);
    }
    public void onAddBookShelf(int bid,String source) {
        onAddBookShelf(bid, 0, source,null);
    }
    /**
     * Receives 1 after an add, 0 after a removal, or -1 when the request fails.
     */
    public interface ResultCallback<T> {
        void onFinish(T result);
    }
}
