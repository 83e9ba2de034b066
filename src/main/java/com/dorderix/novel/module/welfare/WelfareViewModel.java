/*
 * Sends the welfare screen's network requests and exposes their results as LiveData for
 * WelfareActivity. loadData fetches the whole page. Signing in, claiming a task or watch-ad
 * reward, and saving the reminder each post their own request and call loadData on success.
 * loadData, doSign and the two reward calls use boolean flags that drop repeat calls while one is
 * running, and each flag is cleared on both success and error. Callbacks run on the main thread
 * and are tied to this view model through RxLife.
 */
package com.dorderix.novel.module.welfare;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.common.lib.base.BaseViewModel;
import com.common.lib.net.OnError;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.DialogUtils;
import com.common.lib.utils.TH;
import com.rxjava.rxlife.RxLife;
import com.dorderix.novel.common.SingleLiveEvent;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.module.reader.helper.ReaderReportTimerUtils;
import com.dorderix.novel.module.welfare.entity.RewardInfo;
import com.dorderix.novel.module.welfare.entity.WelfareInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class WelfareViewModel extends BaseViewModel {

    /**
     * Maps a task_spcid to the endpoint doGetReward posts to; the keys match the
     * TaskInfo.task_spcid values the activity passes in.
     */
    private static Map<String, String> stringMap = new HashMap<>();

    static {
        stringMap.put("daily_recharge", "https://api.reader-app.example/v100/task/daily_recharge"); //充值
        stringMap.put("read30_award", "https://api.reader-app.example/v100/task/reading_award");  //阅读30分钟
        stringMap.put("socail_login", "https://api.reader-app.example/v100/task/socail_login");  //登录
        stringMap.put("first_unlock_chapter", "https://api.reader-app.example/v100/task/first_unlock_chapter");  //首次解锁章节
        stringMap.put("first_add_bookshelf", "https://api.reader-app.example/v100/task/first_add_bookshelf");  //添加书架
        stringMap.put("bind_email", "https://api.reader-app.example/v100/task/bind_email");  //邮箱
    }

    private final MutableLiveData<WelfareInfo> contentData = new MutableLiveData<>();
    private final MutableLiveData<RewardInfo> rewardData = new MutableLiveData<>();
    /**
     * Kept apart from rewardData, so the activity attaches the post-sign dialog chain only to sign
     * rewards. It is a SingleLiveEvent rather than a plain MutableLiveData.
     */
    private final MutableLiveData<RewardInfo> signRewardData = new SingleLiveEvent<>();

    //是否开启签到提醒
    private boolean notifyDailySign;

    public WelfareViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<RewardInfo> getRewardData() {
        return rewardData;
    }

    public MutableLiveData<RewardInfo> getSignRewardData() {
        return signRewardData;
    }

    public MutableLiveData<WelfareInfo> getContentData() {
        return contentData;
    }

    public boolean isNotifyDailySign() {
        return notifyDailySign;
    }

    public void setNotifyDailySign(boolean notifyDailySign) {
        this.notifyDailySign = notifyDailySign;
    }

    /**
     * isGetRewardRequest guards both doGetWatchAdReward and doGetReward, so only one of those two
     * can be running at a time.
     */
    private boolean isSignRequest = false;
    private boolean isGetRewardRequest = false;
    private boolean isWelfareIndexRequest = false;

    public void loadData() {
        if (isWelfareIndexRequest) return;

        // The read-time value times 60 is sent as sec, for example 5 becomes 300. Here it is sent
        // even when it is 0.
        long readTime = ReaderReportTimerUtils.getReadTime() * 60L;

        isWelfareIndexRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/task/index")
                .add("sec", readTime)
                .asResponse(WelfareInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(welfareInfo -> {
                    isWelfareIndexRequest = false;
                    // A null body shows the empty page instead of content. notifyDailySign is
                    // updated before contentData, so observers that call isNotifyDailySign see the
                    // new value.
                    if (null == welfareInfo) {
                        showEmptyPageView(true);
                        return;
                    }
                    setNotifyDailySign(1 == welfareInfo.notify_daily_sign);
                    getContentData().setValue(welfareInfo);
                    showContentView(true);
                }, (OnError) error -> {
                    isWelfareIndexRequest = false;
                    error.show();
                    showNetErrorView(true);
                });
    }

    /**
     * This method has no in-flight flag, so each call sends a request. A loading dialog on the top
     * activity covers the request and is dismissed on both outcomes. On success the page reloads,
     * and status 1 shows a toast when that text is non-empty.
     */
    public void doSignWarn(int status) {
        DialogUtils.showLoading(ActivityManager.getActivityManager().getTopActivity());
        RxHttp.postForm("https://api.reader-app.example/v100/me/save_notify_topic")
                .add("topic", "daily_sign")
                .add("status", status)
                .asResponse(RewardInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rewardInfo -> {
                    loadData();
                    DialogUtils.dismissLoading();
                    if (1 == status && !TextUtils.isEmpty(TH.getString(517))) {
                        ToastUtils.showLong(TH.getString(517));
                    }
                }, (OnError) error -> {
                    error.show();
                    DialogUtils.dismissLoading();
                });
    }

    public void doSign() {
        if (isSignRequest) return;
        isSignRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/task/daily_sign")
                .asResponse(RewardInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rewardInfo -> {
                    isSignRequest = false;
                    getSignRewardData().setValue(rewardInfo);
                    loadData();
                    UserInfoHelper.refreshUser();
                }, (OnError) error -> {
                    isSignRequest = false;
                    error.show();
                });
        // Logged when the request is sent, before its result is known; a call dropped by the flag
        // logs nothing.
        AnalyticsEventHelper.logEvent("checkin");
    }

    public void doGetWatchAdReward() {
        if (isGetRewardRequest) return;
        isGetRewardRequest = true;
        RxHttp.postForm("https://api.reader-app.example/v100/task/daily_watch_advert")
                .asResponse(RewardInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rewardInfo -> {
                    isGetRewardRequest = false;
                    getRewardData().setValue(rewardInfo);
                    loadData();
                    UserInfoHelper.refreshUser();
                }, (OnError) error -> {
                    isGetRewardRequest = false;
                    error.show();
                });
    }

    public void doGetReward(String taskSpcid) {
        if (isGetRewardRequest) return;
        isGetRewardRequest = true;

        // The endpoint comes from stringMap by task_spcid, and the spcid is also sent as a form
        // field.
        RxHttpFormParam param = RxHttp.postForm(stringMap.get(taskSpcid))
                .add("task_spcid", taskSpcid);

        long readTime = ReaderReportTimerUtils.getReadTime() * 60L;
        // Unlike loadData, sec is added only when positive, so a read time of 0 sends no sec
        // field.
        if (0 < readTime) {
            param.add("sec", readTime);
        }

        param.asResponse(RewardInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rewardInfo -> {
                    isGetRewardRequest = false;
                    getRewardData().setValue(rewardInfo);
                    loadData();
                    UserInfoHelper.refreshUser();
                }, (OnError) error -> {
                    isGetRewardRequest = false;
                    error.show();
                });
    }

}
