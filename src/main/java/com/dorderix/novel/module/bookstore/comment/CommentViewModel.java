/*
 * Loads one book's comments page by page and exposes them through PageViewModel's LiveData. page
 * holds the next page to request. loadData resets it to 1 and puts back the old value if the
 * request fails. Each success moves it forward one page. One isRequest flag is shared by refresh
 * and load-more, so only one list request runs at a time.
 */
package com.dorderix.novel.module.bookstore.comment;

import android.app.Application;
import android.text.TextUtils;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.TipInfo;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class CommentViewModel extends PageViewModel<CommentInfo> {

    /**
     * While any list request is running, a second loadData or loadDataMore call is dropped, not
     * queued.
     */
    private boolean isRequest = false;
    private int bid;

    public CommentViewModel(Application application) {
        super(application);
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    @Override
    public void loadData() {
        if (isRequest)
            return;
        isRequest = true;
        // The page is saved so that a failed refresh leaves paging where it was. For example, with
        // page at 3, it is set to 1, the request fails, and page returns to 3, so the next
        // load-more still asks for page 3.
        final int lastPage = page;
        page = 1;

        RxHttp.postForm("https://api.book-app.example/v100/book/comments")
                .add("bid", bid)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(CommentInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(pageDataInfo -> {
                    isRequest = false;
                    if (ListUtils.isEmpty(pageDataInfo.list_data)) {
                        //无数据
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        // After page 1 loads, page becomes 2, so the first loadDataMore asks for
                        // page 2.
                        page++;
                        getMutableLiveData().setValue(pageDataInfo.list_data);
                        getPageLoadStatus().setValue(PageLoadStatus.OK);
                    }

                    // The content view is shown even when the list is empty, so the adapter's
                    // empty view can appear.
                    showContentView(true);
                }, (OnError) error -> {
                    isRequest = false;
                    page = lastPage;
                    showNetErrorView(true);
                    getPageLoadStatus().setValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore() {
        if (isRequest)
            return;
        isRequest = true;

        RxHttp.postForm("https://api.book-app.example/v100/book/comments")
                .add("bid", bid)
                .add("page", page)
                .asParser(ResponseParser.getPageListData(CommentInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(pageDataInfo -> {
                    isRequest = false;
                    if (ListUtils.isEmpty(pageDataInfo.list_data)) {
                        // postValue delivers NO_DATA on a later main-thread pass, while OK and
                        // ERROR are set at once.
                        getLoadMoreStatus().postValue(LoadMoreStatus.NO_DATA);
                    } else {
                        page++;
                        getMutableLiveDataMore().setValue(pageDataInfo.list_data);
                        getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                    }
                }, (OnError) error -> {
                    isRequest = false;
                    // page is not advanced on error, so a retry asks for the same page again.
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }

    /**
     * Shields the given user id and, on success, shows the server's message and reloads from page
     * 1. The reload is skipped if a list request is already in flight.
     */
    public void doBookShield(int suid) {
        RxHttp.postForm("https://api.book-app.example/v100/book/shield")
                .add("suid", suid)
                .asResponse(TipInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(tipInfo -> {
                    if (!TextUtils.isEmpty(tipInfo.msg)) {
                        ToastUtils.show(tipInfo.msg);
                    }
                    loadData();

                }, (OnError) error -> error.show());
    }


}
