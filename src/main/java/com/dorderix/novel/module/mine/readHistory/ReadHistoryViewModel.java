/*
 * Loads the reading history page by page and clears it on request, reporting through
 * PageViewModel's LiveData and view-state helpers and a separate total count. loadData resets to
 * page 1 and replaces the list, while loadDataMore asks for the current page and appends its rows.
 * The page counter moves forward only after a non-empty page. Of the three methods, only
 * doDeleteHistory ignores repeat calls; after a successful clear it empties the list, shows the
 * empty view and posts 0 on CLEAR_READING_HISTORY.
 */
package com.dorderix.novel.module.mine.readHistory;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;

import java.util.ArrayList;

import rxhttp.RxHttp;

public class ReadHistoryViewModel extends PageViewModel<ReadHistoryInfo> {

    /**
     * Receives total_num only after a non-empty first page, so an empty or failed load leaves the
     * shown total unchanged.
     */
    private final MutableLiveData<Integer> totalHistoryLiveData = new SingleLiveEvent<>();

    /**
     * Stops repeated clear requests while one is running, and is reset on both success and error.
     */
    private boolean isDelHistoryRequest = false;

    public ReadHistoryViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getTotalHistoryLiveData() {
        return totalHistoryLiveData;
    }

    @Override
    public void loadData() {
        page = 1;
        RxHttp.postForm("https://api.books.example/v100/bookshelf/reading_history")
                .add("page", page)
                .asParser(ResponseParser.getPageListData(ReadHistoryInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    if (ListUtils.isEmpty(info.list_data)) {
                        showEmptyPageView(true);
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        showContentView(true);
                        page++;
                        getMutableLiveData().setValue(info.list_data);
                        getPageLoadStatus().setValue(PageLoadStatus.OK);
                        // The total comes from the first page only; later pages do not change it.
                        getTotalHistoryLiveData().setValue(info.total_num);
                    }

                }, (OnError) info -> {
                    showNetErrorView(true);
                    getPageLoadStatus().postValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore() {
        RxHttp.get("https://api.books.example/v100/bookshelf/reading_history")
                .add("page", page)
                .asParser(ResponseParser.getPageListData(ReadHistoryInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    if (ListUtils.isEmpty(info.list_data)) {
                        getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                    } else {
                        // If a request fails or returns an empty page, page stays the same, so the
                        // next load-more asks for that page again.
                        page++;
                        getMutableLiveDataMore().setValue(info.list_data);
                        getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                    }

                }, (OnError) info -> {
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }

    public void doDeleteHistory() {
        if (isDelHistoryRequest) return;
        isDelHistoryRequest = true;
        RxHttp.get("https://api.books.example/v100/bookshelf/clear_reading_history")
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    isDelHistoryRequest = false;
                    // Any message from the server is shown as a toast, and in either case the list
                    // is emptied locally without asking the server again.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.show(s);
                    }
                    showEmptyPageView(true);
                    getMutableLiveData().postValue(new ArrayList<>());
                    getPageLoadStatus().postValue(PageLoadStatus.NO_DATA);
                    LiveEventBus.get("CLEAR_READING_HISTORY").post(0);

                }, (OnError) info -> {
                    isDelHistoryRequest = false;
                    // The error reports itself through its own show(), and the list is left as it
                    // was.
                    info.show();
                });
    }
}
