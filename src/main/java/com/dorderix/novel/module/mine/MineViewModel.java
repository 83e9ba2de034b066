/*
 * Fetches the user-centre data from the server, stores it through UserInfoHelper and reports
 * through result: true after saving, false after showing the error. The isRequest flag lets only
 * one request run at a time, so overlapping calls from resume, refresh and bus events collapse
 * into one.
 */
package com.dorderix.novel.module.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.user.UserInfo;

import rxhttp.RxHttp;

public class MineViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    /**
     * Set before the request and cleared in both callbacks; while true, further loadUserInfo calls
     * return at once and emit no result.
     */
    private boolean isRequest = false;

    public MineViewModel(Application application) {
        super(application);
    }

    /**
     * 用户中心信息
     */
    public void loadUserInfo() {
        if (isRequest) {
            return;
        }

        isRequest = true;

        RxHttp.postForm("https://api.bookapp.example/v100/me/info")
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(respInfo -> {
                    isRequest = false;
                    // Saved before result is set so observers reading UserInfoHelper see the new
                    // data.
                    UserInfoHelper.saveMeInfoBean(respInfo);
                    result.setValue(true);
                }, (OnError) info -> {
                    isRequest = false;
                    result.setValue(false);
                    info.show();
                });
    }
}
