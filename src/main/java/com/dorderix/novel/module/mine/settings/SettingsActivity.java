/*
 * Settings screen that binds the auto-unlock and push switches, the version name and navigation
 * buttons, and drives logout. Toggling auto-unlock logs an analytics event and asks
 * SettingViewModel to save; its result makes the switch re-read the cached user bean. Logging out
 * from a non-guest account, after confirmation, signs out of Google, blanks the stored invite and
 * marketing ids, shows a loading dialog and starts the logout chain. The screen closes when that
 * chain reports 0.
 */
package com.dorderix.novel.module.mine.settings;

import android.os.Bundle;
import android.view.View;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.hjq.toast.ToastUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivitySettingsBinding;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.firebasePush.NotificationUtils;
import com.dorderix.novel.update.UpdateHelper;
import com.dorderix.novel.utils.SystemUtils;

/**
 * @ Description :
 * 设置页面
 */
public class SettingsActivity extends BaseActivity<SettingViewModel, ActivitySettingsBinding> {

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settings);
        showContentView();
        init();
    }

    @Override
    public void init() {
        setTitleText(TH.getString(145));


        boolean isAutoLock = UserInfoHelper.getUserInfoBean().is_auto == 1;
        bindingView.setIsAutoLock(isAutoLock);
        String versionName = SystemUtils.getVersionName(this);
        bindingView.setVersionName(versionName);

        viewModel.getCode().observe(this, aBoolean -> {
            // Both outcomes re-read the bean: after a failed save the bean still holds the old
            // value, so the switch flips back.
            bindingView.setIsAutoLock(UserInfoHelper.getUserInfoBean().is_auto == 1);
        });

        viewModel.getLogoutLiveData().observe(this, code -> {
            cancelLoadingDialog();
            // On 1 only the dialog is dismissed and the screen stays open.
            if (code == 0) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume syncs the switch and the stored PUSH_SWITCH to the system notification
        // permission, overriding an earlier manual choice; turning the switch on, denying in
        // system settings and returning shows it off again.
        boolean havePush = NotificationUtils.isNotificationEnabled(this);
        bindingView.setIsPush(havePush);
        SpDataStoreUtils.get().putBoolean("PUSH_SWITCH", havePush);
    }

    //是否开启通知权限
    public void onSwitchPush(View view) {
        // Only the stored flag changes here; turning it on while notifications are disabled also
        // opens the system settings.
        if (bindingView.cbPush.isChecked()) {
            if (!NotificationUtils.isNotificationEnabled(this)) {
                NotificationUtils.goSetting(this);
            }
            SpDataStoreUtils.get().putBoolean("PUSH_SWITCH", true);
        } else {
            SpDataStoreUtils.get().putBoolean("PUSH_SWITCH", false);
        }

    }

    //自动解锁
    public void onChapterAuto(View view) {
        //1=自动 0=关闭
        int is_auto = bindingView.cbAutoLock.isChecked() ? 1 : 0;
        //自动解锁打点 开/关
        if (is_auto == 1) {
            AnalyticsEventHelper.logReadUnlockEvent();
        } else {
            AnalyticsEventHelper.logReadUnlockCloseEvent();
        }
        viewModel.doChapterAuto(is_auto);
    }

    public void onClickCache(View view) {
        ToastUtils.show(TH.getString(366));
    }

    public void onClickXieyi(View view) {
        ActivityUtils.startActivity(view.getContext(),AboutUsActivity.class);
    }

    public void onClickCheckUpdate(View view) {
        // The update flow starts only when checkUpdate returns true.
        boolean isUpdate = UpdateHelper.checkUpdate(true);
        if (isUpdate) {
            UpdateHelper.doUpdate(SettingsActivity.this);
        }
    }

    public void onClickPraiseSupport(View view) {
        SystemUtils.goMarket(view.getContext());
    }

    public void onClickLoginOut(View view) {
        // Guest accounts get no prompt, so the tap does nothing for them.
        if (!UserInfoHelper.isGuestLogin(view.getContext())) {
            PromptDialog.buildAndShow(this, TH.getString(365), view1 -> {
                loginOut();
            });
        }
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Google sign-out is not awaited; its completion listener is empty and logout continues at
        // once.
        clearAuth();
        // These ids are blanked before doLogout, so the guest login that follows reads them only
        // after blanking.
        SpDataStoreUtils.get().putString("SP_INVITE_RID", "");
        SpDataStoreUtils.get().putString("SP_INVITE_BID", "");
        SpDataStoreUtils.get().putString("SP_MARKETING_ID", "");

        showLoadingDialog();
        viewModel.doLogout();
    }


    private void clearAuth() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();

        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mGoogleSignInClient
                .signOut()
                .addOnCompleteListener(this, task -> {

                });
    }

    public void onClickLanguage(View view) {
        ActivityUtils.startActivity(this,LanguageSwitchActivity.class);
    }


    public void onGenderClick(View view) {
        PreferenceActivity.start(this, true);
    }
}
