/*
 * Loads one feedback entry's detail by id and publishes it through liveData for
 * FeedBackDetailActivity.
 */
package com.dorderix.novel.module.mine.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class FeedBackDetailViewModel extends BaseViewModel {

    MutableLiveData<FeedBackDetailInfo> liveData=new MutableLiveData<>();
    public FeedBackDetailViewModel(Application application) {
        super(application);
    }

    public void loadData(int id) {
        // There is no isRequest guard here, so every call starts a new request. RxLife.asOnMain
        // delivers results on the main thread, which setValue requires, and ties the request to
        // this ViewModel's lifetime.
        RxHttp.get("https://api.reader-app.example/v100/me/feedback_detail")
                .add("id", id)
                .asResponse(FeedBackDetailInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(feedBackModelPageDataInfo -> {
                    liveData.setValue(feedBackModelPageDataInfo);
                    showContentView(true);
                }, (OnError) error -> showNetErrorView(true));
    }
}
