/*
 * Fetches the language list and posts the server-side language switch, publishing results through
 * two LiveData fields. loadLanguageData marks the user's current language as checked before
 * posting the list. doSwitchLanguage refreshes the user and posts 0 on success or 1 on failure.
 * One isRequest flag guards both calls, so a load and a switch never overlap: either call is
 * dropped while the other is in flight.
 */
package com.dorderix.novel.module.mine.settings;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.ListUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;

import java.util.List;

import rxhttp.RxHttp;

public class LanguageSwitchViewModel extends BaseViewModel {

    private final MutableLiveData<List<LanguageInfo>> liveData = new MutableLiveData<>();
    /**
     * Result codes for the switch request, held as a SingleLiveEvent.
     */
    private final MutableLiveData<Integer> codeLiveData = new SingleLiveEvent<>();

    private boolean isRequest;

    public LanguageSwitchViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<LanguageInfo>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Integer> getCodeLiveData() {
        return codeLiveData;
    }

    public void loadLanguageData() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttp.postForm("https://api.novel.example/v100/system/lang_nav")
                .asResponseList(LanguageInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(languageInfo -> {
                    isRequest = false;
                    // An empty list shows the empty page instead of the list.
                    if (ListUtils.isEmpty(languageInfo)) {
                        showEmptyPageView(true);
                        return;
                    }

                    String curLang = UserInfoHelper.getUserLanguage();
                    // Each entry whose code equals the stored user language is checked and every
                    // other entry is cleared; with curLang "en" and entries en and es, only en is
                    // checked, and if none match nothing is.
                    for (LanguageInfo info : languageInfo) {
                        if (TextUtils.equals(curLang, info.lang)) {
                            info.isCheck = true;
                        } else {
                            info.isCheck = false;
                        }
                    }
                    getLiveData().setValue(languageInfo);
                    showContentView(true);
                }, (OnError) errorInfo -> {
                    isRequest = false;
                    errorInfo.show();
                    showNetErrorView(true);
                });
    }


    public void doSwitchLanguage(String lang) {
        if (isRequest) {
            return;
        }
        isRequest = true;
        RxHttp.postForm("https://api.novel.example/v100/me/switch_language")
                .add("lang", lang)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(it -> {
                    isRequest = false;

                    // 切换成功刷新用户信息
                    UserInfoHelper.refreshUser();
                    getCodeLiveData().setValue(0);
                    //Analytics - 修改语言
                    FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_setting_language.getAppEvent() + lang, null);


                }, (OnError) errorInfo -> {
                    isRequest = false;
                    errorInfo.show();
                    // 1 marks failure; the activity applies the language only on 0.
                    getCodeLiveData().setValue(1);
                });
    }


}
