/*
 * Shows the user's profile page: the header and item rows are filled from the cached user data in
 * UserInfoHelper, and item clicks open other screens, most of them also logging an analytics
 * event. Fresh data comes from MineViewModel.loadUserInfo, which is called on every resume, on
 * pull-to-refresh and on a LOGIN_CHANGE bus event. When the view model's result LiveData fires,
 * the refresh spinner stops and updateUserInfo redraws from the cache the view model has just
 * saved. The ORDER_VERIFY_CONSUME and REFRESH_USER_INFO bus events redraw from the cache without a
 * network call.
 */
package com.dorderix.novel.module.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.common.lib.ui.BaseFragment;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.FragmentMineBinding;
import com.dorderix.novel.module.TestActivity;
import com.dorderix.novel.module.mine.editInfo.EditInfoActivity;
import com.dorderix.novel.module.mine.feedback.HelpQAActivity;
import com.dorderix.novel.module.mine.message.MessageActivity;
import com.dorderix.novel.module.mine.purchaseRecord.PurchaseRecordActivity;
import com.dorderix.novel.module.mine.purchaseRecord.PurchaseType;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryActivity;
import com.dorderix.novel.module.mine.recharge.RechargeActivity;
import com.dorderix.novel.module.mine.settings.SettingsActivity;
import com.dorderix.novel.module.user.LoginActivity;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.pay.entity.OrderVerifyInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;
import com.dorderix.novel.utils.SagoUtils;
import com.dorderix.novel.utils.SystemUtils;
import com.dorderix.novel.web.CommonWebActivity;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {
    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mine);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        // init subscribes to the view model and bus and draws the cached data first; setListeners
        // then attaches the item handler and pull-to-refresh.
        init();
        setListeners();
    }

    @Override
    public void init() {
        showStatusBar();
        liveEventBus();
        showContentView();
        // Fires with true on success and false on failure, so the spinner stops either way; after
        // a failure the redraw just repeats the old cached data.
        viewModel.result.observe(this, aBoolean -> {
            ((FragmentMineBinding)bindingView).refreshLayout.finishRefresh();
            updateUserInfo();
        });
        // Draws once straight from the cache so the page is filled before the first request
        // returns.
        updateUserInfo();
    }

    /**
     * Every value comes from UserInfoHelper's cached bean, so calling this again only reflects
     * whatever was last saved there.
     */
    private void updateUserInfo() {
        bindingView.setUserInfo(UserInfoHelper.getUserInfoBean());
        // Guest sessions count as not logged in here, so a guest sees no avatar edit icon and gets
        // the logged-out reward tips.
        boolean isLogin = UserInfoHelper.isLogin() && !UserInfoHelper.isGuestLogin();
        bindingView.includeMineHead.txtUserName.setText(UserInfoHelper.getUserInfoBean().nickname);
        bindingView.includeMineHead.imgUserAvatarEdit.setVisibility(!isLogin ? View.GONE : View.VISIBLE);

        // Four texts are possible: logged in with today_signed == 1 gives 444, logged in with any
        // other value (e.g. 0) gives 173, logged out with isShowLoginReward true gives 438,
        // otherwise 57.
        if (isLogin) {
            if( UserInfoHelper.getUserInfoBean().today_signed == 1) {
                bindingView.includeMineHead.txtRewardTips.setText(TH.getString(444));
            }else {
                bindingView.includeMineHead.txtRewardTips.setText(TH.getString(173));
            }
        } else {
            if (UserInfoHelper.getUserInfoBean().isShowLoginReward()) {
                bindingView.includeMineHead.txtRewardTips.setText(TH.getString(438));
            } else {
                bindingView.includeMineHead.txtRewardTips.setText(TH.getString(57));
            }
        }

        // The shown ID uses getUidStr, while onClickCopyID copies the raw uid turned to text.
        bindingView.layoutFragmentMineItem.txtUserId.setText(UserInfoHelper.getUserInfoBean().getUidStr());
    }

    @Override
    public void setListeners() {
        // The layout's data binding calls MineItemListener methods by name, so renaming one must
        // be matched in the layout XML.
        bindingView.setOnItemListener(new MineItemListener());
        bindingView.refreshLayout.setOnRefreshListener((refreshLayout -> refresh()));
    }

    /**
     * Does not touch the view; the redraw happens in the result observer registered in init.
     */
    private void refresh() {
        viewModel.loadUserInfo();
    }

    private void liveEventBus() {
        // The Integer payload is ignored; any login change triggers a network reload. This
        // observer uses the fragment as lifecycle owner, the other two use the view lifecycle
        // owner.
        LiveEventBus
                .get("LOGIN_CHANGE", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                            viewModel.loadUserInfo();
                    }
                });


        LiveEventBus
                .get("ORDER_VERIFY_CONSUME", OrderVerifyInfo.class)
                .observe(getViewLifecycleOwner(), itemInfo -> {
                    // A null payload is skipped; otherwise the order details are not read, the
                    // event only triggers a redraw from the cache.
                    if (itemInfo == null) {
                        return;
                    }
                    updateUserInfo();
                });

        // Redraws from the cache only, with no request; the payload is ignored.
        LiveEventBus
                .get("REFRESH_USER_INFO", Integer.class)
                .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        updateUserInfo();
                    }
                });
    }

    /**
     * Each handler uses the clicked view's context to start a screen, and most log their analytics
     * event right after starting it.
     */
    public final class MineItemListener {
        public void onClickTest(View view) {
            ActivityUtils.startActivity(view.getContext(), TestActivity.class);
        }

        /**
         * 点击金额记录
         *
         * @param view
         */
        public void onClickCoinRecords(View view) {
            PurchaseRecordActivity.go(view.getContext(), PurchaseType.Coin);
        }


        public void onClickBoundRecords(View view) {
            PurchaseRecordActivity.go(view.getContext(), PurchaseType.Bound);
        }

        /**
         * 点击充值
         *
         * @param view
         */
        public void onClickRecharge(View view) {
            RechargeActivity.go(view.getContext());
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_topup);
        }

        /**
         * 点击设置
         *
         * @param view
         */
        public void onClickSettings(View view) {
            ActivityUtils.startActivity(view.getContext(), SettingsActivity.class);
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_setting);
        }

        /**
         * 点击消息
         *
         * @param view
         */
        public void onClickMessage(View view) {
            ActivityUtils.startActivity(view.getContext(), MessageActivity.class);

            UserInfoHelper.refreshUser();
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_messages);
        }

        /**
         * 点击头像
         *
         * @param view
         */
        public void onAvatarClick(View view) {
            // Same login rule as updateUserInfo, so the tap matches whether the edit icon is
            // shown: real users edit their info, guests and logged-out users go to login.
            boolean isLogin = UserInfoHelper.isLogin() && !UserInfoHelper.isGuestLogin();
            if (isLogin) {
                ActivityUtils.startActivity(view.getContext(), EditInfoActivity.class);
            } else {
                LoginActivity.go(view.getContext());
            }
        }

        public void onClickRewardTips(View view) {
            // Guests get no response; others open the same welfare screen and log the same event
            // as onClickWelfare.
            if (!UserInfoHelper.isGuestLogin(context)) {
                ActivityUtils.startActivity(view.getContext(), WelfareActivity.class);
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_earn_rewards);
            }
        }
        /**
         * 点击签到
         *
         * @param view
         */
        public void onClickWelfare(View view) {
            ActivityUtils.startActivity(view.getContext(), WelfareActivity.class);
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_earn_rewards);
        }

        /**
         * 点击作者入口
         *
         * @param view
         */
        public void onClickAuthorEntry(View view) {
            CommonWebActivity.go(view.getContext(), TH.getString(557));
        }

        /**
         * 点击阅读历史
         *
         * @param view
         */
        public void onClickHistory(View view) {
            ActivityUtils.startActivity(view.getContext(), ReadHistoryActivity.class);
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_viewed);
        }

        /**
         * 点击反馈
         *
         * @param view
         */
        public void onClickFeedback(View view) {
            HelpQAActivity.start(view.getContext());
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_help);
        }


        public void onClickCopyID(View view) {
            // Copies the uid field concatenated with an empty string, not the getUidStr text shown
            // on screen.
            String idStr = UserInfoHelper.getUserInfoBean().uid + "";
            SystemUtils.copyTextToClip(getActivity(), idStr);
            ToastUtils.show(TH.getString(355));
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_copyid);
        }

        /**
         * 点击在线客服 联系客服
         *
         * @param view
         */
        public void onClickOnlineService(View view) {
            SagoUtils.linkCustomer(view.getContext());
            FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_me_online_service);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page is shown; if a request is still in flight, loadUserInfo
        // ignores this call.
        refresh();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Opts out of the base class's immersion bar handling; init calls showStatusBar instead.
        return false;
    }
}
