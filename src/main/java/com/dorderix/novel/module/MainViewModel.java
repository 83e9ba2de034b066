/*
 * Drives the main screen's background work: deciding whether to show a login prompt, registering a
 * guest account, checking the bookshelf for updates, fetching a store activity banner, and
 * reporting clicks on that banner. Each request goes through RxHttp and is bound to this view
 * model with RxLife.asOnMain, and results reach the screen through the three LiveData fields. Two
 * boolean flags stop a second guest-login or click-report request from starting while one is still
 * running. Each flag is cleared in both the success and the error callback.
 */
package com.dorderix.novel.module;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPStaticUtils;
import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.net.entity.ErrorInfo;
import com.common.lib.utils.SpDataStoreUtils;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.config.ConfigHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.bookshelf.BookShelfHasUpdateInfo;
import com.dorderix.novel.module.user.UserInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;

import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;

public class MainViewModel extends BaseViewModel {
    /**
     * True while a guest login request is running; ykLogin returns early until a callback clears
     * it.
     */
    private boolean isRequest = false;
    /**
     * True while a click report is running; doClickActiveReport skips both the request and its
     * analytics event until a callback clears it.
     */
    private boolean isActiveReportRequest = false;
    private final MutableLiveData<BookShelfHasUpdateInfo> hasUpdateInfoLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<SlideInfo> storeActivityLiveData = new SingleLiveEvent<>();
    /**
     * Only the value 0 is ever set here, and observers treat any emission as the signal to show
     * the login guide.
     */
    private final MutableLiveData<Integer> loginGuideLiveData = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getLoginGuideLiveData() {
        return loginGuideLiveData;
    }

    public MutableLiveData<BookShelfHasUpdateInfo> getHasUpdateInfoLiveData() {
        return hasUpdateInfoLiveData;
    }

    public MutableLiveData<SlideInfo> getStoreActivityLiveData() {
        return storeActivityLiveData;
    }

    /**
     * 启动次数 >= 1次以上(不包含第一次) && 用户未登录 同时满足这些条件才出现
     * 不能是推送、deeplink进入首页时
     */
    public void doLoginGuide() {
        // When the feature is off, the launch counter is not incremented either, so launches are
        // only counted while it is enabled.
        if (!ConfigHelper.getConfig().isLaunchShowLogin()) {
            return;
        }
        // The stored count is the number of earlier launches. On the first launch it reads 0, so
        // no guide is shown, and 1 is stored. From the second launch on it reads 1 or more, so the
        // guide shows if the other three checks pass.
        int spCount = SPStaticUtils.getInt("spCount", 0);
        if (spCount >= 1
                && UserInfoHelper.isGuestLogin() // 游客
                && !DeepLinkManager.getInstance().isDeepLink() // 非deeplink 进入首页
                && !FirebaseMessageHelper.getInstance().isPush() // 非推送进入首页
        ) {
            // 开启了登录引导
            getLoginGuideLiveData().setValue(0);
        }
        // The counter is incremented whether or not the guide was shown.
        SPStaticUtils.put("spCount", spCount + 1);
    }

    /**
     * yk 注册登录
     */
    public void ykLogin() {
        if (isRequest) return;
        isRequest = true;
        // Invite ids from local storage are sent with the request, and "0" is sent when none is
        // saved.
        RxHttp.postForm("https://api.reader.example/v100/login/guest")
                .add("r_id", SpDataStoreUtils.get().getString("SP_INVITE_RID", "0"))
                .add("bid", SpDataStoreUtils.get().getString("SP_INVITE_BID", "0"))
                .asResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    isRequest = false;
                    // 保持用户信息到本地
                    UserInfoHelper.saveLoginBean(res);
                }, (OnError) error -> {
                    isRequest = false;
                    // The failure is shown to the user, and the flag is already cleared, so a
                    // later call can retry.
                    error.show();
                });
    }

    /**
     * 检查用户书架上收藏的书籍 有没有更新
     */
    public void checkBookShelfUpdate() {
        // Failures are ignored, leaving the LiveData untouched, so nothing is shown when the check
        // cannot run.
        RxHttp.postForm("https://api.reader.example/v100/bookshelf/has_been_updated")
                .asResponse(BookShelfHasUpdateInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    getHasUpdateInfoLiveData().setValue(res);
                }, (OnError) error -> {

                });
    }

    /**
     * 首页数据，目前只有活动
     */
    public void loadActivityData() {
        // In review mode no activity request is made, so the store activity LiveData never emits.
        if (ConfigHelper.getConfig().isReviewMode()) {
            return;
        }
        // 书城活动
        RxHttp.postForm("https://api.reader.example/v100/store/activity")
                .asResponse(SlideInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // 该条数据不是一条无效数据 需要有点击事件
                    if (res != null && res.id != 0 && res.action_type != 0) {
                        // A response with a zero id or zero action type is dropped, so observers
                        // only receive a banner that can react to a tap.
                        getStoreActivityLiveData().setValue(res);
                    }
                }, (OnError) error -> {

                });
    }

    /**
     * 点击活动上报
     */
    public void doClickActiveReport(final int activityId) {
        if (isActiveReportRequest) {
            return;
        }
        isActiveReportRequest = true;
        //点击活动上报
        RxHttp.postForm("https://api.reader.example/v100/store/activity_joined")
                .add("id", activityId)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The response body is not used; the callback only allows the next report.
                        isActiveReportRequest = false;
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        isActiveReportRequest = false;
                    }
                });
        // 分析事件
        Bundle bundle = new Bundle();
        bundle.putInt("activity_id", activityId);
        // The event is logged as soon as the request is started, without waiting for its result.
        AnalyticsEventHelper.logEvent("index_activity_click", bundle);
    }
}
