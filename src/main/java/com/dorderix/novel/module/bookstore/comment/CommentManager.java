/*
 * Sends add-comment and like-comment requests and announces success on LiveEventBus. All
 * subscriptions go into one CompositeDisposable, which is disposed when the owner's lifecycle
 * reaches ON_DESTROY. A separate in-flight flag for each request kind drops repeat calls until the
 * pending response or error arrives.
 */
package com.dorderix.novel.module.bookstore.comment;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.common.lib.net.OnError;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

public class CommentManager implements LifecycleObserver {
    private CompositeDisposable compositeDisposable;
    private boolean isBookCommentAddRequest = false;
    private boolean isBookCommentLikeRequest = false;

    /**
     * Registers itself with the owner's lifecycle, so onDestroy runs without the owner having to
     * call it.
     */
    public CommentManager(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        compositeDisposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    public void onBookCommentAdd(int bid, int score, String content) {
        // Sends cid 0 with the book id, score and text.
        onBookCommentAdd(bid, 0, score, content);
    }

    public void onBookCommentAdd(int bid, int cid, int score, String content) {
        if (bid == 0)
            return;

        // Both callbacks reset this flag, so a new comment can be sent once the previous one has
        // finished.
        if (isBookCommentAddRequest)
            return;
        isBookCommentAddRequest = true;
        RxHttpNoBodyParam noBodyParam = RxHttp.get("https://api.book-app.example/v100/book/add_comment");
        noBodyParam.add("bid", bid);
        noBodyParam.add("cid", cid);
        noBodyParam.add("score", score);
        noBodyParam.add("comment", content);
        // observeOn moves the toast, bus post and analytics call onto the main thread.
        compositeDisposable.add(noBodyParam.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    isBookCommentAddRequest = false;
                    if (!TextUtils.isEmpty(s))
                        ToastUtils.show(s);
                    //评论成功，刷新列表
                    LiveEventBus.get("COMMENT_ADD").post(0);
                    //上报评分
                    AnalyticsEventHelper.logAppScoreEvent(bid, score);

                }, (OnError) error -> {
                    isBookCommentAddRequest = false;
                    error.show();

                }));
    }

    public void onBookCommentLike(int id) {
        onBookCommentLike(id, true);
    }
    /**
     * With isRefresh false, a successful like posts nothing. The single-argument form passes true.
     */
    public void onBookCommentLike(int id,boolean isRefresh) {
        if (isBookCommentLikeRequest)
            return;
        isBookCommentLikeRequest = true;
        RxHttpNoBodyParam noBodyParam = RxHttp.get("https://api.book-app.example/v100/book/like_comment");
        noBodyParam.add("id", id);
        compositeDisposable.add(noBodyParam.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    isBookCommentLikeRequest = false;
                    //评论点赞，刷新列表
                    if(isRefresh){
                        LiveEventBus.get("COMMENT_LIKE").post(0);
                    }

                }, (OnError) error -> {
                    isBookCommentLikeRequest = false;
                    error.show();

                }));
    }
}
