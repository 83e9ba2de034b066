/*
 * Runs the launch screen. On creation it passes push extras on, records the first-install time and
 * resolves a deep link. It takes that link from SystemUtils.getChannelFromClip or, if there is
 * none, from the Facebook, Firebase and install-referrer helpers. After a three-second timer it
 * asks LaunchViewModel to run its startup chain. When configDone fires, it forwards the launching
 * intent's extras and data to PreferenceActivity or MainActivity, chosen by isRecentGuest, and
 * finishes. A TOKEN_INVALID event of 0 shows a one-button dialog that restarts at this screen, and
 * a failed step shows a retry view that reruns loadData.
 */
package com.dorderix.novel.module.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityLaunchBinding;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.MainActivity;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.dorderix.novel.thrid.GoogleReferrerHelper;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.utils.SystemUtils;

public class LaunchActivity extends BaseActivity<LaunchViewModel, ActivityLaunchBinding> {

    /**
     * Delay in seconds before loading starts: 3 becomes 3000 ms for the timer below.
     */
    private static final int MAX_TIME = 3;

    /**
     * Inflated lazily the first time an error is shown, then only made visible again on later
     * errors.
     */
    private View errorView;
    private CountDownTimer timer;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch, true);
        init();
    }

    @Override
    public void init() {
        super.init();
        control();
        // configDone is set only after login, language and version steps all succeed.
        // isRecentGuest is true only for a fresh guest login with no stored gender.
        viewModel.configDone.observe(this, unused -> {
            if (viewModel.isRecentGuest) {
                toNext(PreferenceActivity.class);
            } else {
                toNext(MainActivity.class);
            }
        });

        LiveEventBus.get("TOKEN_INVALID", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 0 opens the dialog; any other code is ignored.
                if (integer != 0) return;
                showSingleDialog();
            }
        });
    }

    private void control() {
        FirebaseMessageHelper.getInstance().handlerMessage(getIntent().getExtras());
        viewModel.saveAppInstallTime();

        SlideInfo slideInfo = SystemUtils.getChannelFromClip(SagoApplication.getAppContext());
        // A SlideInfo found here takes priority, and the three other deep-link sources are not
        // started.
        if (slideInfo != null) {
            DeepLinkManager.getInstance().fillData(slideInfo);
        } else {
            viewModel.facebookDeepLink();
            viewModel.firebaseDynamicLinks(LaunchActivity.this, getIntent());
            GoogleReferrerHelper.getIns().start(this);
        }

        // With 3000 ms total and a 1000 ms interval, onTick fires about each second and does
        // nothing. The startup chain begins only in onFinish, three seconds after start.
        timer = new CountDownTimer(MAX_TIME * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                viewModel.loadData();
            }
        };
        timer.start();
    }

    private void toNext(Class<? extends Activity> targetClazz) {
        Intent intent = new Intent(LaunchActivity.this, targetClazz);
        // Copies the launching intent's extras and data URI so push and deep-link payloads reach
        // the next screen. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in
        // the task and removes the activities above it.
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void showNetErrorView(boolean show) {
        if (errorView == null) {
            // A ViewStub replaces itself in the hierarchy when inflated, so this lookup works only
            // once; caching errorView avoids a second lookup. A layout without the stub leaves the
            // error view unshown.
            ViewStub vs = findViewById(R.id.vs_error_refresh);
            if (vs == null) return;

            errorView = vs.inflate();
            TextView txtLoadingErrorRefresh =
                    errorView.findViewById(R.id.txt_loading_error_refresh);
            // Falls back to the fixed label when TH returns null or empty text.
            txtLoadingErrorRefresh.setText(TextUtils.isEmpty(TH.getString(47)) ? "Retry" : TH.getString(47));
            // Hides the view and reruns loadData, which resumes at the first step that has not yet
            // succeeded.
            txtLoadingErrorRefresh.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                onRefresh();
            });


        } else {
            if (errorView.getVisibility() != View.VISIBLE)
                errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Checks again each time the window gains focus, so a SlideInfo that appears after launch
        // is still passed to DeepLinkManager.
        if (hasFocus) {
            SlideInfo slideInfo = SystemUtils.getChannelFromClip(SagoApplication.getAppContext());
            if (slideInfo != null) {
                DeepLinkManager.getInstance().fillData(slideInfo);
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .navigationBarDarkIcon(true)
                .navigationBarColor(android.R.color.white)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling prevents onFinish from calling loadData after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Counterpart of the start call in control; it runs even when control took the SlideInfo
        // branch and never started the helper.
        GoogleReferrerHelper.getIns().end();
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    private void showSingleDialog() {
        PromptDialog promptDialog = new PromptDialog();
        // Clears the stored user, finishes every activity and opens this screen again, so the
        // startup chain runs from the beginning.
        promptDialog.setOnOkClickListener(v -> {
            promptDialog.dismissAllowingStateLoss();
            UserInfoHelper.clearUserInfo();
            ActivityManager.getActivityManager().finishAllActivity();
            ActivityUtils.startActivity(context, LaunchActivity.class);
        });
        promptDialog.setMessage(TH.getString(298));
        promptDialog.setTitle(TH.getString(250));
        promptDialog.setOkText(TH.getString(299));
        promptDialog.setDialogBtnType(PromptDialog.DialogBtnType.SINGLE);
        promptDialog.setOutCancel(false);
        promptDialog.setOutSide(false);
        // The dialog is attached to the topmost activity's fragment manager rather than to this
        // activity's.
        promptDialog.show(ActivityManager.getActivityManager().getTopActivity().getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
    }
}
