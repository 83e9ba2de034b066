/*
 * Opens ReaderActivity for a book. The id-based overloads first post for the book's base info and
 * show a loading dialog, which they close when the request ends. RxLife binds the subscription to
 * the activity on the main thread. The BookInfo overload then checks the book and starts the
 * activity with it in a Bundle.
 */
package com.dorderix.novel.module.reader.helper;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.net.OnError;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.module.reader.ReaderActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;

import rxhttp.RxHttp;

/**
 * 打开阅读器
 */
public class ReaderOpenUtils {

    /**
     * 打开阅读器
     */
    public static void openBook(FragmentActivity activity, int bid) {
        RxHttp.postForm("https://api.bookreader.example/v100/book/info")
                .add("bid", bid)
                .add("type", "base")
                .asResponse(BookInfo.class)
                .doOnSubscribe(disposable -> DialogUtils.showLoading(activity))
                .doFinally(() -> DialogUtils.dismissLoading())
                .as(RxLife.asOnMain(activity))
                .subscribe(bookInfo -> {
                    openBook(activity, bookInfo);
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                });
    }

    /**
     * 打开阅读器
     */
    public static void openBook(FragmentActivity activity, int bid, int cid,int num) {
        RxHttp.postForm("https://api.bookreader.example/v100/book/info")
                .add("bid", bid)
                .add("type", "base")
                .asResponse(BookInfo.class)
                .doOnSubscribe(disposable -> DialogUtils.showLoading(activity))
                .doFinally(() -> DialogUtils.dismissLoading())
                .as(RxLife.asOnMain(activity))
                .subscribe(bookInfo -> {
                    // Overrides the position in the fetched info so the reader starts at the given
                    // chapter number and chapter id.
                    bookInfo.chapter_num = num;
                    bookInfo.cid = cid;
                    openBook(activity, bookInfo);
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                });
    }

    /**
     * 打开阅读器
     */
    public static void openBook(Context mContext, BookInfo bookInfo) {
        // A missing book, or one with zero or fewer chapters, shows a toast and opens nothing;
        // otherwise the book is passed as a Serializable under the key PARAM_BOOK_OBJECT.
        if (null == bookInfo || 0 >= bookInfo.total_chapter) {
            ToastUtils.show(TH.getString(369));
            return;
        }
        Bundle param = new Bundle();
        param.putSerializable("PARAM_BOOK_OBJECT", bookInfo);
        ActivityUtils.startActivity(mContext, ReaderActivity.class, param);
    }

}
