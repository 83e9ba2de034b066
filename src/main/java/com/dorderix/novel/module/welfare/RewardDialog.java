/*
 * Shows a reward amount in a dialog and runs an optional callback when its button is tapped. The
 * static buildAndShow entry points create the instance, store the RewardInfo and listener through
 * the fluent setters, and then show it. initView reads those fields later, so the setters must run
 * before show is called.
 */
package com.dorderix.novel.module.welfare;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogRewardBinding;
import com.dorderix.novel.module.welfare.entity.RewardInfo;

public class RewardDialog extends BaseDialogDataBinding<DialogRewardBinding> {

    private RewardInfo rewardInfo;
    private View.OnClickListener onOkClickListener;

    public static void buildAndShow(FragmentActivity fragmentActivity, RewardInfo rewardInfo) {
        buildAndShow(fragmentActivity, rewardInfo, null);
    }

    /**
     * Returns without showing when the activity is null or destroyed, when
     * OnClickUtils.isFastClick() returns true, or when rewardInfo is null. The two-argument
     * overload passes a null listener, so the button then only dismisses.
     */
    public static void buildAndShow(FragmentActivity fragmentActivity, RewardInfo rewardInfo, View.OnClickListener onClickListener) {
        if (null == fragmentActivity || fragmentActivity.isDestroyed() || OnClickUtils.isFastClick()) {
            return;
        }
        if (null == rewardInfo) return;

        RewardDialog fragment = new RewardDialog();
        fragment.setRewardInfo(rewardInfo);
        fragment.setOnOkClickListener(onClickListener);
        fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_reward;
    }

    @Override
    protected void initView() {
        super.initView();
        if (null == bindingView) return;
        if (null != rewardInfo) {
            bindingView.txtDialogRewardNumber.setText(rewardInfo.reward_amount);
        }
        // The dialog is dismissed before the listener runs, and the listener gets the tapped
        // button view.
        bindingView.txtDialogRewardBtn.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(view);
            }
        });
    }

    public RewardDialog setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
        return this;
    }

    public RewardDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }
}
