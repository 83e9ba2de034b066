/*
 * Fetches the user's feedback list and publishes it through mutableLiveData. isRequest stops a
 * second load from starting while one is in flight.
 */
package com.dorderix.novel.module.mine.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.parser.ResponseParser;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.RxHttp;

public class FeedBackListViewModel extends BaseViewModel {
    public MutableLiveData<List<FeedBackInfo>> mutableLiveData = new MutableLiveData<>();
    private boolean isRequest = false;

    public FeedBackListViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        if (isRequest) return;
        isRequest = true;
        // Only page 1 with list_num 100 is requested, so one call returns just that single page.
        // The page parser unwraps the response, and list_data is the list that gets published.
        RxHttp.get("https://api.reader-app.example/v100/me/feedback")
                .add("page", 1)
                .add("list_num", 100)
                .asParser(ResponseParser.getPageListData(FeedBackInfo.class))
                .as(RxLife.asOnMain(this))
                .subscribe(feedBackModelPageDataInfo -> {
                    // isRequest is cleared in both callbacks; if it stayed set, every later
                    // refresh would return at once.
                    isRequest = false;
                    mutableLiveData.setValue(feedBackModelPageDataInfo.list_data);
                    showContentView(true);
                }, (OnError) error -> {
                    isRequest = false;
                    showNetErrorView(true);
                });
    }
}
