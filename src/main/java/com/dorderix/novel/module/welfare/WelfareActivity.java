/*
 * Hosts the welfare screen: a sign-in panel, a watch-ad reward area and a task list, all filled
 * from the WelfareInfo that WelfareViewModel loads. User taps become view-model requests, and the
 * view model's LiveData results come back as dialogs that chain together. A sign reward leads to
 * either the app-score prompt or the recommend dialog, and from there to the sign-reminder and
 * notification-permission prompts. isClickSettings links the trip to system settings with
 * onResume. Data reloads on resume, pull-to-refresh, a login change and the end of the countdown.
 */
package com.dorderix.novel.module.welfare;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.common.lib.ad.base.QxADListener;
import com.common.lib.ad.utils.AdLoadUtil;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.databinding.ActivityWelfareBinding;
import com.dorderix.novel.help.appScore.AppScoreHelper;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.user.LoginPage;
import com.dorderix.novel.module.welfare.adapter.WelfareAdapter;
import com.dorderix.novel.module.welfare.entity.RewardInfo;
import com.dorderix.novel.module.welfare.entity.TaskInfo;
import com.dorderix.novel.module.welfare.entity.WatchAdInfo;
import com.dorderix.novel.module.welfare.entity.WelfareInfo;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.thrid.firebasePush.NotificationUtils;
import com.dorderix.novel.utils.SpanUtils;

public class WelfareActivity extends BaseActivity<WelfareViewModel, ActivityWelfareBinding> {

    private WelfareAdapter welfareAdapter;

    /**
     * Set once the permission re-prompt has been opened, so later content updates in this activity
     * instance skip the check.
     */
    private boolean isShow = false;
    /**
     * Set when the user is sent to notification settings; onResume reads and clears it to save the
     * reminder instead of doing a plain reload.
     */
    private boolean isClickSettings = false;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welfare);
        init();
        setListeners();
        onObserveViewModel();
        // Any login change event reloads the page, so the task list reflects the current login
        // state.
        LiveEventBus.get("LOGIN_CHANGE", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onRefresh();
            }
        });
        FirebaseMessageHelper.getInstance().sendRegistrationToServer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from settings, the daily-sign reminder is saved with status 1 whatever
        // was changed there. doSignWarn reloads data on success, so no separate refresh is done
        // here.
        if (isClickSettings) {
            viewModel.doSignWarn(1);
            isClickSettings = false;
        } else {
            onRefresh();
        }
    }

    @Override
    public void init() {
        setTitleText(TH.getString(169));

        bindingView.rvWelfare.setLayoutManager(new LinearLayoutManager(this));
        welfareAdapter = new WelfareAdapter();
        bindingView.rvWelfare.setAdapter(welfareAdapter);
    }

    @Override
    public void setListeners() {
        setRight2BackgroundResource(R.mipmap.welfare_icon_rule, view -> RulerDialog.buildAndShow(context));
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        // finished == 2 claims the reward by task_spcid; any other value starts the task instead.
        // For example, finished 0 with action_type 9 opens login, and any other action type goes
        // through SlideHelper with the task's slide info.
        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null == welfareAdapter) return;
            TaskInfo taskInfo = welfareAdapter.getItem(position);
            if (2 != taskInfo.finished) {
                if (9 == taskInfo.action_type) {//登录
                    LoginActivity.go(context, LoginPage.Page_Welfare);
                } else {
                    SlideHelper.clickBanner(context, taskInfo.getSlideInfo());
                }
            } else {
                viewModel.doGetReward(taskInfo.task_spcid);
            }
        });
        bindingView.viewSign.setOnClickSignListener(view -> viewModel.doSign());
        // The switch maps to status 1 when checked and 0 when unchecked.
        bindingView.viewSign.
                setOnSignWarnChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        viewModel.doSignWarn(b ? 1 : 0);
                    }
                });
        // The reward request and the ad-view event are sent only from onPlayComplete, the one
        // callback overridden here.
        bindingView.containerReceiveArea.setOnClickListener(view -> AdLoadUtil.loadVideo(context, "task_watch_advert", new QxADListener() {
            @Override
            public void onPlayComplete() {
                viewModel.doGetWatchAdReward();
                AFAnalyticsHelper.logAdViewEvent();
            }
        }));
        // When the countdown ends the page reloads, and the new left_time decides which area
        // shows.
        bindingView.txtWatchAdCountdown.setOnCountdownEndListener(view -> viewModel.loadData());
    }

    private void onObserveViewModel() {
        // Each new WelfareInfo redraws the sign panel, the watch-ad area and the task list, and
        // ends any pull-to-refresh. A null value is ignored.
        viewModel.getContentData().observe(this, welfareInfo -> {
            if (null == welfareInfo) return;
            bindingView.viewSign.fillData(welfareInfo.today_signed, welfareInfo.sign_day, welfareInfo.sign_reward, welfareInfo.notify_daily_sign);
            updateWatchAdData(welfareInfo.watch_advert_task);
            bindingView.refreshLayout.finishRefresh();
            welfareAdapter.setNewInstance(welfareInfo.task_list);
            if (isShow) return;
            if (1 == welfareInfo.notify_daily_sign) {//之前是否开启签到提醒
                if (!NotificationUtils.isNotificationEnabled(context)) {//没有开启通知栏权限
                    isShow = true;
                    showNotificationReDialog();
                }
            }
        });
        viewModel.getRewardData().observe(this, rewardInfo -> RewardDialog.buildAndShow(context, rewardInfo));
        viewModel.getSignRewardData().observe(this, new Observer<RewardInfo>() {
            @Override
            public void onChanged(RewardInfo rewardInfo) {
                RewardDialog.buildAndShow(context, rewardInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Counts the sign day first, then shows either the score prompt after 200
                        // ms or the recommend dialog, never both.
                        AppScoreHelper.addSignDay();
                        if (AppScoreHelper.isAppScore()) {
                            SagoApplication.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppScoreHelper.buildAndShow(context);
                                }
                            }, 200);
                        } else {
                            showSignRecommendDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * Hides all three ad widgets first, then shows only what the state calls for. Nothing shows
     * when finished == 1, the countdown and unreceive area show when left_time > 0, and the
     * receive area shows otherwise. For example, left_time 90 starts a 90000 ms countdown.
     */
    private void updateWatchAdData(WatchAdInfo watchAdInfo) {
        if (null == watchAdInfo) return;
        bindingView.containerReceiveArea.setVisibility(View.GONE);
        bindingView.containerUnReceiveArea.setVisibility(View.GONE);
        bindingView.txtWatchAdCountdown.setVisibility(View.GONE);
        // The title is followed by the count at size 15, for example join_cnt 2 and join_limit 5
        // give "(2/5)".
        SpanUtils.create()
                .addSection(watchAdInfo.title)
                .addAbsSizeSection("(" + watchAdInfo.join_cnt + "/" + watchAdInfo.join_limit + ")", 15)
                .showIn(bindingView.txtWatchAdTitle);
        bindingView.txtWatchAdDesc.setText(watchAdInfo.desc);
        bindingView.txtWatchAdBtnText1.setText(watchAdInfo.btn_text);
        bindingView.txtWatchAdBtnText2.setText(watchAdInfo.btn_text2);

        if (1 == watchAdInfo.finished) return;//全部任务完成
        if (watchAdInfo.left_time > 0) {
            bindingView.txtWatchAdCountdown.start(watchAdInfo.left_time * 1000L);
            bindingView.txtWatchAdCountdown.setVisibility(View.VISIBLE);
            bindingView.containerUnReceiveArea.setVisibility(View.VISIBLE);
        } else {
            bindingView.containerReceiveArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the latest loaded WelfareInfo and does nothing without recommended books. Closing the
     * dialog leads to the sign-reminder prompt after 200 ms, unless the view model says the
     * reminder is already on.
     */
    private void showSignRecommendDialog() {
        WelfareInfo welfareInfo = viewModel.getContentData().getValue();
        if (null == welfareInfo || ListUtils.isEmpty(welfareInfo.recom_books)) return;
        SignRecommendDialog.buildAndShow(this, welfareInfo.recom_books, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.isNotifyDailySign()) return;
                SagoApplication.getHandler().postDelayed(() -> showSignWarnDialog(), 200);
            }
        });
    }

    /**
     * Opens only while the stored signWarn flag is unset, and either button stores it, so the
     * prompt appears once until that preference is cleared. With notifications allowed, the
     * positive button saves the reminder as on; otherwise it opens the permission dialog.
     */
    private void showSignWarnDialog() {
        boolean isShow = SPStaticUtils.getBoolean("signWarn", false);
        if (isShow) return;
        PromptDialog.buildAndShow(this,
                TH.getString(501),
                TH.getString(502),
                TH.getString(200),
                TH.getString(503),
                view -> {
                    SPStaticUtils.put("signWarn", true);
                    if (NotificationUtils.isNotificationEnabled(context)) {//系统开启了权限
                        viewModel.doSignWarn(1);
                        isClickSettings = false;
                    } else {//系统没有开启权限
                        showNotificationDialog();
                    }
                },
                view -> SPStaticUtils.put("signWarn", true));
    }

    private void showNotificationReDialog() {
        // Only the negative button stores this flag. Going to settings leaves it unset, so the
        // prompt can come back when the screen is opened again.
        boolean isShow = SPStaticUtils.getBoolean("showNotificationReDialog");
        if (isShow) return;
        PromptDialog.buildAndShow(this,
                TH.getString(506),
                TH.getString(508),
                TH.getString(200),
                TH.getString(503),
                view -> {
                    NotificationUtils.goSetting(context);
                    isClickSettings = true;
                },
                view -> SPStaticUtils.put("showNotificationReDialog", true));
    }

    /**
     * This dialog keeps no stored flag. Its settings button sets isClickSettings so that onResume
     * saves the reminder. Its negative button goes back to showSignWarnDialog, which opens only if
     * signWarn is still unset; on the path from that dialog's positive button, the flag has just
     * been stored.
     */
    private void showNotificationDialog() {
        PromptDialog.buildAndShow(this,
                TH.getString(506),
                TH.getString(507),
                TH.getString(200),
                TH.getString(503),
                view -> {
                    NotificationUtils.goSetting(context);
                    isClickSettings = true;
                },
                view -> showSignWarnDialog());
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }
}
