/*
 * Exchanges a Google ID token or a Facebook access token for a UserInfo through form POST
 * requests. Each result goes to its own LiveData, which LoginActivity observes. Success logs an
 * analytics event and publishes the parsed user. Failure shows the error and publishes null, so
 * observers must handle a null value. A per-platform flag ignores new calls while that platform's
 * request is still in flight.
 */
package com.dorderix.novel.module.user;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.ErrorInfo;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.LoginWay;

import io.reactivex.functions.Consumer;
import rxhttp.RxHttp;

public class LoginViewModel extends BaseViewModel {

    /**
     * Guard flags that are set before a request and cleared in both the success and error
     * callbacks. A second tap during a request is therefore ignored instead of sending a duplicate
     * login.
     */
    private boolean isGoogleRequest = false;
    private boolean isFaceBookRequest = false;

    public LoginViewModel(Application application) {
        super(application);
    }

    public final MutableLiveData<UserInfo> googleLoginLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserInfo> faceBookLoginLiveData = new MutableLiveData<>();
    public void googleLogin(String idToken) {
        if(isGoogleRequest) return;
        isGoogleRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/login/google")
                .add("id_token", idToken)
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        isGoogleRequest = false;
                        AnalyticsEventHelper.logLoginEvent(LoginWay.Google);
                        googleLoginLiveData.setValue(userInfo);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        isGoogleRequest = false;
                        error.show();
                        // Null signals failure to the observer, which logs analytics and then
                        // returns without saving anything.
                        googleLoginLiveData.setValue(null);
                    }
                });
    }

    public void facebookLogin(String accessToken) {
        if(isFaceBookRequest) return;
        isFaceBookRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/login/facebook")
                .add("access_token", accessToken)
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        isFaceBookRequest = false;
                        AnalyticsEventHelper.logLoginEvent(LoginWay.Facebook);
                        faceBookLoginLiveData.setValue(userInfo);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        isFaceBookRequest = false;
                        error.show();
                        // The same failure rule as the Google path: the error is shown and null is
                        // published.
                        faceBookLoginLiveData.setValue(null);
                    }
                });
    }
}
