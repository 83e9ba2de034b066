/*
 * A bottom-anchored dialog that lets the user pick a share target. buildAndShow drops the request
 * when the activity is null or destroyed, or when a fast repeated tap is detected, and otherwise
 * attaches the listener and shows the dialog through the activity's support fragment manager. A
 * click on any of the four buttons closes the dialog. Facebook, copy and other then report the
 * matching ShareType to the listener, and cancel only closes.
 */
package com.dorderix.novel.help.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.common.entity.ShareInfo;
import com.dorderix.novel.databinding.DialogShareBinding;

public class ShareDialog extends BaseDialogDataBinding<DialogShareBinding>
        implements View.OnClickListener {


    /**
     * Receives the chosen ShareType. When it is null, clicks only close the dialog.
     */
    private OnShareListener onShareListener;

    /**
     * Returns without showing anything if the activity is gone or OnClickUtils reports a fast
     * click, so a double tap opens a single dialog.
     */
    public static void buildAndShow(AppCompatActivity appCompatActivity,
                                    OnShareListener onShareListener) {

        if (appCompatActivity == null
                || appCompatActivity.isDestroyed()) return;

        if (OnClickUtils.isFastClick()) {
            return;
        }

        ShareDialog dialog = new ShareDialog();
        dialog.setOnShareListener(onShareListener);

        // The fragment tag is the simple class name, "ShareDialog".
        dialog.show(appCompatActivity.getSupportFragmentManager(),
                dialog.getClass().getSimpleName());
    }


    private boolean delShow;

    public void setDelShow(boolean delShow) {
        this.delShow = delShow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All four buttons share the onClick below, which tells them apart by view id.
        bindingView.tvFacebook.setOnClickListener(this);
        bindingView.tvOther.setOnClickListener(this);
        bindingView.tvCopy.setOnClickListener(this);
        bindingView.tvDialogCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is anchored to the screen bottom and given the BottomDialog style's
        // animations. This runs each time the dialog starts.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    public ShareDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        // Dismissal comes before the switch, so every click closes the dialog, including cancel
        // and unknown ids. dismissAllowingStateLoss avoids the exception a plain dismiss throws
        // after state is saved.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.tv_facebook:
                if (onShareListener != null) {
                    onShareListener.onShare(ShareType.facebook);
                }
                break;
            case R.id.tv_copy:
                if (onShareListener != null) {
                    onShareListener.onShare(ShareType.copy);
                }
                break;
            case R.id.tv_other:
                if (onShareListener != null) {
                    onShareListener.onShare(ShareType.other);
                }
                break;
            // The cancel button ends up here and does nothing beyond the dismiss above.
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share;
    }


    /**
     * This dialog only calls the single-argument onShare. The two-argument form does nothing
     * unless overridden.
     */
    public interface OnShareListener {
        void onShare(ShareType shareType);

        default void onShare(ShareType shareType, ShareInfo shareInfo) {

        }
    }


}
