/*
 * Hosts the four main tabs as fragments in one container and switches between them with hide and
 * show rather than replace, so each tab keeps its state. The selected tab survives recreation. On
 * creation it initialises ads, selects the tab, starts update, bookshelf, login-guide, deep-link
 * and push checks, restores pending orders, asks for the notification permission and opens the
 * billing connection, which onDestroy closes. Bus events from other screens can switch tabs, hide
 * the tab bar, or trigger account, token, reward and order-restore handling. View-model data
 * drives the bookshelf badge, activity popups and the login guide, and a second back press within
 * two seconds exits.
 */
package com.dorderix.novel.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.common.lib.ad.lovin.LovinAdManger;
import com.common.lib.ui.BaseFragmentActivity;
import com.common.lib.utils.ActivityManager;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.common.AppConstants;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityMainBinding;
import com.dorderix.novel.help.active.ActiveDialog;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.module.bookClassify.BookStoreClassifyFragment;
import com.dorderix.novel.module.bookshelf.BookShelfFragment;
import com.dorderix.novel.module.bookshelf.BookShelfHasUpdateInfo;
import com.dorderix.novel.module.bookstore.BookStoreFragment;
import com.dorderix.novel.module.launch.LaunchActivity;
import com.dorderix.novel.module.mine.MineFragment;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.welfare.RewardDialog;
import com.dorderix.novel.module.welfare.entity.RewardInfo;
import com.dorderix.novel.pay.GooglePayManager;
import com.dorderix.novel.pay.RestoreOrderHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;
import com.dorderix.novel.thrid.deepLink.DeepLinkManager;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;
import com.dorderix.novel.thrid.googleAAID.GoogleAAIDManager;
import com.dorderix.novel.update.UpdateHelper;
import com.dorderix.novel.utils.PermissionUtils;
import com.dorderix.novel.widget.CheckableFrameLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseFragmentActivity<MainViewModel, ActivityMainBinding> implements ActiveDialog.ActivityDialogClickListener {
    /**
     * Bundle key written in onSaveInstanceState and read back in onCreateProxy before init selects
     * a tab.
     */
    private static final String SAVED_CURRENT_ID = "currentId";
    /**
     * Index order matters: fragments[i] belongs to fragmentClasses[i], init maps currentId onto
     * the tab views in this same order, and switchFragment indexes the array with the MainTab
     * constants.
     */
    private final static Class[] fragmentClasses = {
            BookStoreFragment.class,
            BookStoreClassifyFragment.class,
            BookShelfFragment.class,
            MineFragment.class
    };
    /**
     * Filled by initFragment; each slot is either the instance the FragmentManager restored under
     * its tag or a new one, never null.
     */
    private final Fragment[] fragments = new Fragment[fragmentClasses.length];
    private int currentId = 0;
    /**
     * Time of the last back press that showed the exit toast; 0 means the first press always shows
     * the toast.
     */
    private long firstTime = 0;
    private static final long TIME_SPACE = 2000;
    private RestoreOrderHelper orderHelper;

    /**
     * With SINGLE_TOP and CLEAR_TOP, activities above an existing MainActivity are finished and
     * that instance receives onNewIntent instead of a new one being created.
     */
    public static void popOut(Context context) {
        Intent t = new Intent(context, MainActivity.class);
        t.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(t);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        LovinAdManger.init(getApplicationContext());
        // The saved tab has to be restored before init, because init selects tabs[currentId].
        if (savedInstanceState != null) {
            currentId = savedInstanceState.getInt(SAVED_CURRENT_ID, 0);
        }
        init();
        setListeners();
        registerLiveEventBus();
        onObserveViewModel();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(SAVED_CURRENT_ID, currentId);
    }

    @Override
    public void init() {
        initFragment();
        // Every tab is unchecked first, because onMyRadioClick returns early for an
        // already-checked view and would otherwise skip selecting the restored tab.
        bindingView.radBook.setChecked(false);
        bindingView.radBookClassify.setChecked(false);
        bindingView.radBookshelf.setChecked(false);
        bindingView.radMy.setChecked(false);
        View[] tabs = {bindingView.radBook, bindingView.radBookClassify, bindingView.radBookshelf, bindingView.radMy};
        onMyRadioClick(tabs[currentId]);
        handlerLogic();
        orderHelper = new RestoreOrderHelper(this);
        // Runs once at start-up; the Mine tab and the ORDER_RESTORE event call restore again
        // later.
        orderHelper.restore();
        checkPermission();
        // Paired with endConn in onDestroy.
        GooglePayManager.getInstance().startConn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GooglePayManager.getInstance().endConn();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Catches push payloads delivered to an existing instance, such as one brought forward by
        // popOut, since onCreateProxy does not run again then.
        FirebaseMessageHelper.getInstance().autoSkip(this);
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentClasses.length; i++) {
            // After recreation the FragmentManager already holds the old fragments under these
            // tags; reusing them avoids adding a second copy of the same tab.
            fragments[i] = fragmentManager.findFragmentByTag(fragmentClasses[i].getSimpleName());
            if (fragments[i] == null) {
                try {
                    // newInstance needs a public no-argument constructor; if that fails, a blank
                    // Fragment takes the slot so later code never sees null.
                    fragments[i] = (Fragment) fragmentClasses[i].newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragments[i] = new Fragment();
                }
            }
            // 隐藏已添加的 Fragment
            if (fragments[i].isAdded()) {
                fragmentManager.beginTransaction()
                        .hide(fragments[i])
                        .commitAllowingStateLoss(); // 使用 commitAllowingStateLoss() 避免状态丢失异常
            }
        }
    }

    /**
     * Ignores views that are not CheckableFrameLayout and taps on the tab already checked.
     * Otherwise it makes the tapped tab the only checked one, switches the fragment and logs the
     * tab event.
     */
    public void onMyRadioClick(View v) {
        if (!(v instanceof CheckableFrameLayout)) {
            return;
        }
        CheckableFrameLayout cb = (CheckableFrameLayout) v;
        if (cb.isChecked()) {
            return;
        }
        bindingView.radBook.setChecked(false);
        bindingView.radBookClassify.setChecked(false);
        bindingView.radBookshelf.setChecked(false);
        bindingView.radMy.setChecked(false);
        cb.setChecked(true);
        switch (v.getId()) {
            case R.id.rad_book:
                switchFragment(AppConstants.MainTab.TAB_BOOKSTORE);
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_app_tab_home);
                break;
            case R.id.rad_book_classify:
                switchFragment(AppConstants.MainTab.TAB_BOOKCLASSIFY);
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_app_tab_genre);
                break;
            case R.id.rad_bookshelf:
                switchFragment(AppConstants.MainTab.TAB_BOOKSHELF);
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_app_tab_library);
                break;
            case R.id.rad_my:
                switchFragment(AppConstants.MainTab.TAB_MINE);
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_app_tab_mine);
                //进入我的页面时，恢复订单流程
                if (orderHelper != null) {
                    // Entering the Mine tab also reruns order restoration.
                    orderHelper.restore();
                }
                break;
        }
    }

    /**
     * Hides the current fragment and then shows the target, or adds it the first time with the
     * same tag initFragment looks up. For example, going from 0 to 2 hides fragments[0], then adds
     * fragments[2] as "BookShelfFragment", and sets currentId to 2.
     */
    private void switchFragment(int targetId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 隐藏当前显示的 Fragment
        Fragment currentFragment = fragments[currentId];
        if (currentFragment != null && currentFragment.isAdded()) {
            transaction.hide(currentFragment);
        }

        // 处理目标 Fragment
        Fragment targetFragment = fragments[targetId];
        if (targetFragment.isAdded()) {
            // 如果目标 Fragment 已经添加过
            transaction.show(targetFragment);
        } else {
            // 如果目标 Fragment 未添加过
            transaction.add(R.id.fragment_container, targetFragment, fragmentClasses[targetId].getSimpleName());
        }

        // 安全提交事务
        transaction.commitAllowingStateLoss();
        // currentId is updated only after the commit, so the next switch hides the fragment that
        // is now showing.
        currentId = targetId;

        //隐藏小红点
        if (AppConstants.MainTab.TAB_BOOKSHELF == targetId && bindingView.txtBookshelfPoint.isShown()) {
            bindingView.txtBookshelfPoint.setVisibility(View.GONE);
        }
    }

    private void registerLiveEventBus() {
        // Goes through onMyRadioClick so the checked state and analytics stay in step; values
        // matching no tab constant are ignored.
        LiveEventBus.get("CHANGE_TAB", Integer.class).observe(this, integer -> {
            if (integer == AppConstants.MainTab.TAB_BOOKSTORE) {
                onMyRadioClick(bindingView.radBook);
            } else if (integer == AppConstants.MainTab.TAB_BOOKCLASSIFY) {
                onMyRadioClick(bindingView.radBookClassify);
            } else if (integer == AppConstants.MainTab.TAB_BOOKSHELF) {
                onMyRadioClick(bindingView.radBookshelf);
            } else if (integer == AppConstants.MainTab.TAB_MINE) {
                onMyRadioClick(bindingView.radMy);
            }
        });
        LiveEventBus.get("CHANGE_MAIN_TAB_MENU", Boolean.class).observe(this, hide -> {
            // true hides the tab bar and false shows it again.
            bindingView.rgTab.setVisibility(hide ? View.GONE : View.VISIBLE);
        });
        LiveEventBus.get("DEEP_LINK", Integer.class).observe(this, integer -> {
            DeepLinkManager.getInstance().autoSkip(this);
        });

        // Only the value 0 is acted on. After 200 ms the dialog is shown on the top activity, or
        // on this one if there is none, and its button calls viewModel.ykLogin.
        LiveEventBus.get("ACCOUNT_INVALID", Integer.class).observe(this, integer -> {
            if (integer != 0) {
                return;
            }
            bindingView.getRoot().postDelayed(() -> {
                FragmentActivity fragmentActivity = ActivityManager.getActivityManager().getTopActivity();
                AccountInvalidDialog.buildAndShow(fragmentActivity == null ? MainActivity.this : fragmentActivity, (view) -> {
                    viewModel.ykLogin();
                });
            }, 200);

        });
        // As with ACCOUNT_INVALID, only 0 is handled here, by showing the forced re-login prompt.
        LiveEventBus.get("TOKEN_INVALID", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0) {
                    return;
                }
                showSingleDialog();
            }
        });
        // The posted value becomes the reward amount text, and the dialog opens on whatever
        // activity is on top 500 ms later.
        LiveEventBus.get("LOGIN_FACEBOOK_AMOUNT", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                //延迟500ms显示奖励弹窗
                SagoApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RewardInfo rewardInfo = new RewardInfo();
                        rewardInfo.reward_amount = String.valueOf(value);
                        RewardDialog.buildAndShow(ActivityManager.getActivityManager().getTopActivity(), rewardInfo);
                    }
                }, 500);

            }
        });

        LiveEventBus.get("ORDER_RESTORE", Integer.class).observe(this, integer -> {
            if (orderHelper != null) {
                orderHelper.restore();
            }
        });
    }

    private void onObserveViewModel() {
        // A null update is ignored; otherwise the bookshelf dot is shown only while isHasUpdated
        // is true, and switchFragment also hides it when the shelf opens.
        viewModel.getHasUpdateInfoLiveData().observe(this, new Observer<BookShelfHasUpdateInfo>() {
            @Override
            public void onChanged(BookShelfHasUpdateInfo bookShelfHasUpdateInfo) {
                if (bookShelfHasUpdateInfo == null) {
                    return;
                }
                bindingView.txtBookshelfPoint.setVisibility(bookShelfHasUpdateInfo.isHasUpdated() ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getStoreActivityLiveData().observe(this, this::showActiveDialog);
        // The emitted value is not read; any emission opens the login screen after 500 ms.
        viewModel.getLoginGuideLiveData().observe(this, s -> {
            SagoApplication.getHandler().postDelayed(() -> LoginActivity.go(context), 500);
        });
    }

    /**
     * Ordered start-up checks. checkUpdate decides when activity popups load, and deep-link and
     * push targets are both checked on entry.
     */
    private void handlerLogic() {

        checkUpdate();
        viewModel.checkBookShelfUpdate();
        viewModel.doLoginGuide();
        new GoogleAAIDManager(this).getGoogleAAID();
        // 进入主页面检测是否应该跳转深层链接
        DeepLinkManager.getInstance().autoSkip(this);

        FirebaseMessageHelper.getInstance().autoSkip(this);
    }


    /**
     * The only button clears the stored user, finishes every activity and restarts at
     * LaunchActivity. Both outside flags are false, and the dialog goes on the top activity's
     * fragment manager.
     */
    private void showSingleDialog() {
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setOnOkClickListener(v -> {
            UserInfoHelper.clearUserInfo();
            ActivityManager.getActivityManager().finishAllActivity();
            ActivityUtils.startActivity(context, LaunchActivity.class);
            promptDialog.dismissAllowingStateLoss();
        });
        // TH.getString takes numeric ids; these three supply the message, title and button text.
        promptDialog.setMessage(TH.getString(298));
        promptDialog.setTitle(TH.getString(250));
        promptDialog.setOkText(TH.getString(299));
        promptDialog.setDialogBtnType(PromptDialog.DialogBtnType.SINGLE);
        promptDialog.setOutCancel(false);
        promptDialog.setOutSide(false);
        promptDialog.show(ActivityManager.getActivityManager().getTopActivity().getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
    }

    /**
     * A null slide is ignored; otherwise the popup is shown and a view event carrying its
     * activity_id is logged.
     */
    private void showActiveDialog(SlideInfo slideInfo) {
        if (slideInfo == null) {
            return;
        }
        ActiveDialog.buildAndShow(this, slideInfo);
        Bundle bundle = new Bundle();
        bundle.putInt("activity_id", slideInfo.id);
        AnalyticsEventHelper.logEvent("index_activity_view", bundle);
    }

    @Override
    public void onObjectClick(View view, SlideInfo itemBean) {
        SlideHelper.clickBanner(this, itemBean);
        viewModel.doClickActiveReport(itemBean.id);
    }

    @Override
    public void onCloseClick(View view, SlideInfo itemBean) {
        viewModel.doClickActiveReport(itemBean.id);
    }

    /**
     * With an update pending, activity data loads only from the update dialog's callback;
     * otherwise it loads at once, so the two popups are not shown together.
     */
    private void checkUpdate() {
        if (UpdateHelper.checkUpdate()) {
            UpdateHelper.buildAndShow(this, version -> viewModel.loadActivityData());
        } else {
            viewModel.loadActivityData();
        }
    }

    private void checkPermission() {

        // The request is made only when the notification permission is not yet held; requestEach
        // emits one Permission result for it.
        if (PermissionUtils.hasPermissions(this, PermissionUtils.PERMISSION_NOTIFICATIONS)) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.requestEach(PermissionUtils.PERMISSION_NOTIFICATIONS).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限

                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - firstTime) > TIME_SPACE) {
            ToastUtils.show(TH.getString(206));
            firstTime = currentTime;
        } else {
            SagoApplication.getHandler().removeCallbacksAndMessages(null);
            ActivityManager.getActivityManager().appExit(false);
        }
    }

}
