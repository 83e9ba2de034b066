/*
 * Posts the chosen gender value to the server as a form and reports the outcome through
 * saveSuccess, which PreferenceActivity observes.
 */
package com.dorderix.novel.module.preference;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.UserInfoHelper;

import rxhttp.RxHttp;

public class PreferenceViewModel extends BaseViewModel {
    /**
     * Stays 0 unless an option is clicked, so saving without a pick sends 0, which is the third
     * option's tag.
     */
    public int gender=0;
    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public PreferenceViewModel(Application application){
        super(application);
    }
    public void setGender(){
        RxHttp.postForm("https://api.bookapp.example/v100/me/save_gender")
                .add( "gender", gender)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    //保存成功
                    UserInfoHelper.getUserInfoBean().gender=gender;
                    // Results arrive on the main thread through RxLife.asOnMain, so setValue can
                    // be used. True is sent only after the cached user's gender has been updated.
                    saveSuccess.setValue(true);
                }, (OnError) error -> {
                    //保存失败
                    saveSuccess.setValue(false);
                    error.show();
                });

    }
}
