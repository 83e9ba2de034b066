/*
 * Loads the message list page by page and marks single messages read. loadData resets the counter
 * to 1 and publishes through the first-page LiveData and page status. loadDataMore requests the
 * current counter and appends. The counter grows only after a non-empty result, so an empty or
 * failed load asks for the same page next time. RxLife ties each request to this view model and
 * delivers results on the main thread.
 */
package com.dorderix.novel.module.mine.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.LoadMoreStatus;
import com.common.lib.base.PageLoadStatus;
import com.common.lib.base.PageViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;

import rxhttp.RxHttp;

public class MessageViewModel extends PageViewModel<MessageInfo> {

    /**
     * While a read request is in flight, further doReadMessage calls are dropped; success and
     * error both clear it.
     */
    private boolean isRequest = false;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Carries the position of the message the server confirmed as read; the activity uses it as an
     * adapter index.
     */
    private MutableLiveData<Integer> codeLiveData = new SingleLiveEvent<>();

    public MutableLiveData<Integer> getCodeLiveData() {
        return codeLiveData;
    }

    @Override
    public void loadData() {
        // Example: the first load asks page 1 and, if rows come back, moves page to 2; the next
        // loadDataMore asks page 2 and then moves it to 3.
        page = 1;
        RxHttp.postForm("https://api.reader.example/v100/me/message_list")
                .add("page", page)
                .asParser(ResponseParser.getPageListData(MessageInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // An empty first page shows the empty view and leaves page at 1.
                    if (ListUtils.isEmpty(data.list_data)) {
                        showEmptyPageView(true);
                        getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                    } else {
                        showContentView(true);
                        page++;
                        getMutableLiveData().setValue(data.list_data);
                        getPageLoadStatus().setValue(PageLoadStatus.OK);
                    }
                },
                (OnError) errorInfo -> {
                    // A failed first load shows the network error view; the activity still stops
                    // its spinner on ERROR.
                    showNetErrorView(true);
                    getPageLoadStatus().setValue(PageLoadStatus.ERROR);
                });
    }

    @Override
    public void loadDataMore() {
        RxHttp.postForm("https://api.reader.example/v100/me/message_list")
                .add("page", page)
                .asParser(ResponseParser.getPageListData(MessageInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // An empty page tells the activity the list has ended; page is left unchanged.
                    if (ListUtils.isEmpty(data.list_data)) {
                        getLoadMoreStatus().setValue(LoadMoreStatus.NO_DATA);
                    } else {
                        page++;
                        getMutableLiveDataMore().setValue(data.list_data);
                        getLoadMoreStatus().setValue(LoadMoreStatus.OK);
                    }
                },
                (OnError) errorInfo -> {
                    // page is not advanced, so a retried load-more asks for the same page.
                    getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                });
    }

    public void doReadMessage(int position, int id) {
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttp.postForm("https://api.reader.example/v100/me/read_message")
                .add("id", id)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // The flag is cleared before emitting, so the next unread tap can send its own
                    // request.
                    isRequest = false;
                    getCodeLiveData().setValue(position);
                },
                (OnError) errorInfo -> {
                    // No position is emitted on failure, so the row stays unread and can be tapped
                    // again.
                    isRequest = false;
                });
    }
}
