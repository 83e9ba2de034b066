/*
 * Fetches a list of QA items as a plain response list and exposes it through getMutableLiveData.
 * isRequest drops calls made while a request is in flight.
 */
package com.dorderix.novel.module.mine.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.RxHttp;

public class HelpQAViewModel extends BaseViewModel {
    private boolean isRequest = false;
    private MutableLiveData<List<QA>> mutableLiveData = new MutableLiveData<>();

    public HelpQAViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<QA>> getMutableLiveData() {
        return mutableLiveData;
    }

    public void loadData() {
        if (isRequest) return;
        isRequest = true;
        // No page parameters are sent, so the whole list comes back in one response.
        RxHttp.get("https://api.reader-app.example/v100/me/faq")
                .asResponseList(QA.class)
                .as(RxLife.asOnMain(this))
                .subscribe(feedBackModelPageDataInfo -> {
                    isRequest = false;
                    // postValue queues the update for the main thread. The observer therefore gets
                    // it on a later main-loop pass, not synchronously as it would with setValue.
                    getMutableLiveData().postValue(feedBackModelPageDataInfo);
                    showContentView(true);
                }, (OnError) error -> {
                    isRequest = false;
                    showNetErrorView(true);
                });
    }
}
