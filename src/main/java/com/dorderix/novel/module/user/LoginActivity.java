/*
 * Shows the Google and Facebook sign-in screen, opened through go() with extras that choose the
 * close-on-success behaviour and the entry page. init reads those extras and the stored user to
 * set reward hints and whether the Google button shows. It also builds the Google client and
 * registers the Facebook listener. Each SDK hands back a token, and the view model sends it to the
 * server. The view model's LiveData then returns a UserInfo to loginSuccessHandler, which saves it
 * and may close the screen. onActivityResult must keep feeding results both to the Facebook
 * manager and to the Google handler.
 */
package com.dorderix.novel.module.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.NetworkUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityLoginBinding;
import com.dorderix.novel.thrid.afAnalytics.AFAnalyticsHelper;
import com.dorderix.novel.utils.SagoUtils;
import com.dorderix.novel.utils.SystemUtils;

import java.lang.ref.WeakReference;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {
    private GoogleSignInClient googleApiClient;
    /**
     * Request code used to match the Google sign-in intent's result in onActivityResult.
     */
    private final static    int  RC_SIGN_IN = 1;

    public static void go(Context mContext) {
        go(mContext, true, LoginPage.Page_Common);
    }

    public static void go(Context mContext, int loginPage) {
        go(mContext, true, loginPage);
    }

    public static void go(Context mContext, boolean justFinish) {
        go(mContext, justFinish, LoginPage.Page_Common);
    }

    /**
     * A null context is ignored. The two extras are read back in init under the same keys, so the
     * keys must stay in sync.
     */
    public static void go(Context mContext, boolean justFinish, int loginPage) {
        if (mContext == null) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAM_LOGIN_FINISH", justFinish);
        bundle.putInt("PARAM_PAGE_LOGIN", loginPage);
        ActivityUtils.startActivity(mContext, LoginActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login, true);
        showContentView();
        init();
    }

    /**
     * Checked together with PHONE_LOGIN_REQUESTCODE in onActivityResult: only that exact pair of
     * codes closes the screen early.
     */
    private final int STATUS_OK              = 200;
    private final int PHONE_LOGIN_REQUESTCODE = 100;
    /**
     * Decides whether a successful login closes this screen. It is overwritten from the extras
     * whenever they are present.
     */
    private boolean justFinish = true;

    @Override
    public void init() {
        int loginPage = LoginPage.Page_Common;

        Bundle bundle = this.getIntent()
                .getExtras();
        // With no extras the defaults stay: close on success and the common page.
        if (bundle != null) {
            justFinish = bundle.getBoolean("PARAM_LOGIN_FINISH");
            loginPage = bundle.getInt("PARAM_PAGE_LOGIN", LoginPage.Page_Common);
        }


        // The reward hints show only when a stored user exists, has the show flag set to 1, and
        // has a reward amount that parses above zero. Any other case hides both reward labels.
        if (UserInfoHelper.getUserInfoBean() != null && UserInfoHelper
                .getUserInfoBean()
                .isShowFbLoginReward() && UserInfoHelper
                .getUserInfoBean()
                .isRewardAmount0()) {
            // The recharge page gets a different top hint, and the formatted reward moves into the
            // separate reward label instead.
            if (loginPage != LoginPage.Page_Recharge) {
                bindingView.txtTopHint.setText(String.format(TH.getString(440), UserInfoHelper
                        .getUserInfoBean().fb_login_reward_amount));
            } else {
                bindingView.txtTopHint.setText(TH.getString(441));
                bindingView.txtLoginReward.setText(String.format(TH.getString(440), UserInfoHelper
                        .getUserInfoBean().fb_login_reward_amount));
                bindingView.txtLoginReward.setVisibility(View.VISIBLE);
            }

            bindingView.txtLoginTipReward.setText("+" + UserInfoHelper
                    .getUserInfoBean().fb_login_reward_amount);
            bindingView.txtLoginTipReward.setVisibility(View.VISIBLE);
        } else {
            bindingView.txtLoginReward.setVisibility(View.GONE);
            bindingView.txtLoginTipReward.setVisibility(View.GONE);
        }


        // 已绑定google时隐藏按钮，福利页面不显示google登录
        if (UserInfoHelper.getUserInfoBean() != null && !UserInfoHelper.isGuestLogin() && UserInfoHelper
                .getUserInfoBean()
                .isBindGoogle()) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while a non-guest
            // user who already bound Google is signed in.
            bindingView.imgGoogleBtn.setVisibility(View.INVISIBLE);
        } else {
            // If the button is not hidden for a bound account, it is GONE on the welfare page and
            // VISIBLE on every other page.
            int visible = LoginPage.Page_Welfare == loginPage? View.GONE : View.VISIBLE;
            bindingView.imgGoogleBtn.setVisibility(visible);
        }

        xiyeUI();

        // The ID token is requested here because handleGoogleSignInResult sends it to the server,
        // and email is requested as well.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        googleApiClient = GoogleSignIn.getClient(this, gso);

        // Registers a new callback on every init. The listener holds this activity only weakly
        // because the manager is long-lived.
        FaceBookLoginManager.getInstance().initFaceBook(this,new FaceBookLoginListener(this));

        // Both observers share one handler, and the platform string they pass picks the prompt
        // text and the reward event.
        viewModel.googleLoginLiveData.observe(this, userInfo -> {
            loginSuccessHandler(userInfo, PLATFORM_GOOGLE);
        });
        viewModel.faceBookLoginLiveData.observe(this, userInfo -> {
            loginSuccessHandler(userInfo, PLATFORM_FACEBOOK);
        });

    }




    private void xiyeUI() {
        // Builds two clickable spans in the same grey colour, one opening the user agreement and
        // one opening the privacy policy, with an ampersand between them.
        SpanUtils.with(bindingView.txtLoginXieyi)
                .appendLine(TH.getString(52))
                .append(TH.getString(53)).setClickSpan(Color.parseColor("#666666"), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SagoUtils.linkUserAgreement();

            }
        }).append(" & ").append(TH.getString(60)).setClickSpan(Color.parseColor("#666666"), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SagoUtils.linkPrivacyPolicy();

            }
        }).create();
    }

    public void onClickFacebookLogin(View view) {
        // Both login buttons stop early with a toast when no network is available, so no SDK flow
        // starts offline.
        if (!NetworkUtils.isNetworkAvailable(LoginActivity.this)) {
            ToastUtils.show(TH.getString(296));
            return;
        }
        FaceBookLoginManager.getInstance().faceBookLogin(LoginActivity.this);
    }

    public void onClickGoogleLogin(View view) {
        if (!NetworkUtils.isNetworkAvailable(LoginActivity.this)) {
            ToastUtils.show(TH.getString(296));
            return;
        }
        startActivityForResult(googleApiClient.getSignInIntent(), RC_SIGN_IN);
    }

    private static final String PLATFORM_FACEBOOK = "facebook";
    private static final String PLATFORM_GOOGLE = "google";
    /**
     * Analytics is logged before the null check, so failed requests, which the view model delivers
     * as null, still produce a login event.
     */
    private void loginSuccessHandler(UserInfo data, String platform) {
        AFAnalyticsHelper.logLoginEvent(platform);
        if (data == null) {
            return;
        }
        // With switch_account == 1 the screen stays open and the data is saved only when the
        // prompt is confirmed.
        if (data.switch_account == 1) {
            String message = TH.getString(54, platform);
            PromptDialog.buildAndShow(context, message, view -> {
                UserInfoHelper.saveLoginBean(data);
                if (justFinish) {
                    finish();
                }
            });
        } else {
            UserInfoHelper.saveLoginBean(data);
            if (justFinish) {
                finish();
            }
        }

        // These run right away even while the switch-account prompt is still open. For example, a
        // Facebook login returning reward_amount 5 posts 5 to the LOGIN_FACEBOOK_AMOUNT channel.
        if (TextUtils.equals(PLATFORM_FACEBOOK, platform) && data.reward_amount > 0) {
            LiveEventBus.get("LOGIN_FACEBOOK_AMOUNT").post(data.reward_amount);
        }
        SystemUtils.clearClipboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first and for every request code, so the Facebook SDK can pick out its own
        // results.
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The pair of codes 100 and 200 closes the screen and skips the Google handling.
        if (STATUS_OK == resultCode && PHONE_LOGIN_REQUESTCODE == requestCode) {
            finish(); //登录成功返回后直接关闭自己
            return;
        }

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);

        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled, and that case only shows a
     * toast without calling the server.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            //登录成功
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            //获取token，调用后台登录接口
            String id_token = account.getIdToken();
            viewModel.googleLogin(id_token);
        } catch (ApiException e) {
            //登录失败
            ToastUtils.show(TH.getString(297));
        }
    }


    /**
     * Sends the SDK access token to the server, and the response comes back through
     * faceBookLoginLiveData.
     */
    private void handleFacebookSignInResult(LoginResult loginResult) {
        String token = loginResult.getAccessToken().getToken();
        viewModel.facebookLogin(token);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_status_bar)
                .init();
    }

    public void onClickBack(View view) {
        finish();
    }




    /**
     * Static nested class with a weak reference, so the listener kept by the manager does not keep
     * a finished activity alive.
     */
    private static class FaceBookLoginListener implements FaceBookLoginManager.OnLoginSuccessListener {

        private final  WeakReference<LoginActivity> reference;

        public FaceBookLoginListener(LoginActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void onError(FacebookException error) {
            // Errors are shown even after the activity has been collected, because this path does
            // not use the reference.
            ToastUtils.show(error.toString());
        }

        @Override
        public void OnSuccess(LoginResult loginResult) {
            // If the activity is already gone, the successful result is dropped and no server
            // login happens.
            if(reference.get()==null){
                return;
            }
            reference.get().handleFacebookSignInResult(loginResult);
        }

        @Override
        public void onCancel() {

        }
    }
}
