/*
 * Bottom dialog with close, refresh and contact-support actions. buildAndShow is the entry point:
 * it attaches the caller's refresh callback, makes the dialog non-cancelable and shows it through
 * the activity's fragment manager. initView wires the three click areas, and onStart positions the
 * window.
 */
package com.dorderix.novel.pay;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.lib.ui.BaseDialogDataBinding;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogPayNoReadyBinding;
import com.dorderix.novel.utils.SagoUtils;

/**
 * 对话框：支付过程中的未就绪状态
 */

public class PayNoReadyDialog extends BaseDialogDataBinding<DialogPayNoReadyBinding> {
    /**
     * Run only by the refresh area, after the dialog dismisses; it may be null.
     */
    private View.OnClickListener onOkClickListener;

    public static void buildAndShow(FragmentActivity activity, View.OnClickListener clickListener) {
        // Returns without showing when the activity is missing or destroyed.
        if (activity == null || activity.isDestroyed()) return;

        PayNoReadyDialog dialog = new PayNoReadyDialog();
        dialog.setOnOkClickListener(clickListener);
        // Back press cannot dismiss the dialog, so the user leaves through one of the three click
        // areas.
        dialog.setCancelable(false);
        dialog.setOutSide(false);
        FragmentManager manager = activity.getSupportFragmentManager();
        dialog.show(manager, dialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pay_no_ready;
    }

    @Override
    protected void initView() {
        super.initView();

        //关闭
        bindingView.imgDialogLockClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });

        //点击刷新
        bindingView.txtDialogRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the callback runs while the dialog is already closing.
                dismissAllowingStateLoss();

                if (onOkClickListener != null) {
                    onOkClickListener.onClick(v);
                }
            }
        });

        //联系客服
        bindingView.containerKefuArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();

                SagoUtils.linkCustomer(v.getContext());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placement is applied on each start, putting the dialog at the bottom with the
        // BottomDialog animation.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }
}
