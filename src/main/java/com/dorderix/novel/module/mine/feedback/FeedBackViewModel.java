/*
 * Submits the feedback text and email as a form post and reports the outcome through a new
 * LiveData on each call.
 */
package com.dorderix.novel.module.mine.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class FeedBackViewModel extends BaseViewModel {
    private boolean isRequest = false;

    public FeedBackViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> doCommitFeedBack(String feedBack, String email) {
        MutableLiveData<Boolean> stringInfo = new MutableLiveData<>();
        // While a submit is in flight, a second call gets a LiveData that is never set, so its
        // observer never fires.
        if (isRequest) return stringInfo;
        isRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/me/add_feedback")
                .add("feedback", feedBack)
                .add("email", email)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // On success a toast shows and true is set. On error, the error's show() runs
                    // and false is set. isRequest is cleared in both cases.
                    isRequest = false;
                    ToastUtils.show(TH.getString(162));
                    stringInfo.setValue(true);
                }, (OnError) error -> {
                    error.show();
                    isRequest = false;
                    stringInfo.setValue(false);
                });
        return stringInfo;
    }
}
