/*
 * Backs the settings screen's network actions: saving the chapter auto-unlock choice and logging
 * out. doChapterAuto sends the flag, updates the cached user bean on success and posts true or
 * false to code. doLogout calls the account logout endpoint and, on success, chains into ykLogin,
 * which clears local user data and signs in as a guest. logoutLiveData receives 0 once the guest
 * login succeeds and 1 if either request fails.
 */
package com.dorderix.novel.module.mine.settings;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.ErrorInfo;
import com.common.lib.utils.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.user.UserInfo;
import com.dorderix.novel.utils.IPInfo;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class SettingViewModel extends BaseViewModel {

    /**
     * True when the auto-unlock save succeeded and false when it failed; observers re-read the
     * user bean either way.
     */
    private MutableLiveData<Boolean> code = new MutableLiveData<>();
    /**
     * 0 means logout and guest login both succeeded; 1 means one of them failed.
     */
    private MutableLiveData<Integer> logoutLiveData = new MutableLiveData<>();

    /**
     * Guards the auto-unlock save.
     */
    private boolean isRequest = false;

    /**
     * Guards the guest login after logout.
     */
    private boolean isLoginRequest = false;

    public SettingViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getCode() {
        return code;
    }

    public MutableLiveData<Integer> getLogoutLiveData() {
        return logoutLiveData;
    }

    public void doChapterAuto(int is_auto) {
        if (isRequest) {
            return;
        }

        isRequest = true;
        // Sends auto_unlock as 1 or 0 in a GET query.
        RxHttp.get("https://api.novel.example/v100/me/save_auto_unlock")
                .add("auto_unlock", Integer.valueOf(is_auto))
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    isRequest = false;
                    // The cached bean changes only after the server accepts, so a failed save
                    // leaves the old value for the screen to show again.
                    UserInfoHelper.getUserInfoBean().is_auto = is_auto;
                    code.setValue(true);
                }, (OnError) errorInfo -> {
                    errorInfo.show();
                    isRequest = false;
                    code.setValue(false);
                });
    }

    public void doLogout() {
        RxHttp.postForm("https://api.novel.example/v100/login/account_logout")
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // Logout success alone is not reported; the screen hears 0 only after the
                        // guest login completes.
                        ykLogin();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo errorInfo) throws Exception {
                        getLogoutLiveData().setValue(1);
                    }
                });
    }

    private void ykLogin() {
        if (isLoginRequest) {
            return;
        }
        isLoginRequest = true;
        // Local user data is cleared before the guest request, so it stays cleared even if that
        // request fails.
        UserInfoHelper.clearUserInfo();
        Map<String, String> param = new HashMap<>();
        //邀请人用户id，没有邀请为 0
        param.put("r_id", SpDataStoreUtils.get().getString(
                "SP_INVITE_RID",
                "0"));
        //裂变 id，没有邀请为 0
        param.put("bid", SpDataStoreUtils.get().getString(
                "SP_INVITE_BID",
                "0"));

        // 渠道SP_MARKETING_ID
        String marketingId = SpDataStoreUtils.get().getString("SP_MARKETING_ID");
        // Optional fields are sent only when non-empty; after the settings screen stores an empty
        // marketing id, for example, ag_id is left out.
        if (!TextUtils.isEmpty(marketingId)) {
            param.put("ag_id", marketingId);
        }
        // ip国家
        String ip_country = IPInfo.getInstance().getCountryCode();
        if (!TextUtils.isEmpty(ip_country)) {
            param.put("ip_country", ip_country);
        }

        RxHttp.postForm("https://api.novel.example/v100/login/guest")
                .addAll(param)
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    isLoginRequest = false;
                    UserInfoHelper.saveLoginBean(res);
                    UserInfoHelper.noticeLoginOutSuccess();
                    getLogoutLiveData().setValue(0);
                }, (OnError) errorInfo -> {
                    isLoginRequest = false;
                    errorInfo.show();
                    getLogoutLiveData().setValue(1);
                });
    }
}
