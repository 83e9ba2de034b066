/*
 * Sends nickname and email to the save endpoint and reports the outcome in saveSuccess: true on a
 * successful response, false after showing the error. The caller must set both fields before
 * commit, since their values at call time are what is sent.
 */
package com.dorderix.novel.module.mine.editInfo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class EditInfoViewModel extends BaseViewModel {
    /**
     * Set by EditInfoActivity just before commit; not filled from the cached user data here.
     */
    public String nickname;
    public String email;
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public EditInfoViewModel(Application application) {
        super(application);
    }

    public void commit() {
        RxHttp.postForm("https://api.bookapp.example/v100/me/save_userinfo")
                .add("nickname", nickname)
                .add("email", email)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(respInfo -> {
                    // The String response body is not read, and the cached user data in
                    // UserInfoHelper is not updated here.
                    saveSuccess.setValue(true);
                }, (OnError) info -> {
                    saveSuccess.setValue(false);
                    info.show();
                });
    }
}
