/*
 * Rating prompt dialog with three buttons: ok, cancel and other. Each button first dismisses the
 * dialog with state loss allowed, then calls its own optional View.OnClickListener. The listeners
 * are plain fields set by the caller before showing. A button whose listener is unset just closes
 * the dialog.
 */
package com.dorderix.novel.help.appScore;

import android.view.View;

import com.common.lib.ui.BaseDialogDataBinding;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogAppScoreBinding;

public class AppScoreDialog extends BaseDialogDataBinding<DialogAppScoreBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_app_score;
    }

    @Override
    protected void initView() {
        super.initView();
        // dismissAllowingStateLoss is used so a tap arriving after the activity saved its state
        // still closes the dialog without throwing. The listener then runs after the dismiss.
        bindingView.txtDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onOkClickListener != null) {
                    onOkClickListener.onClick(v);
                }
            }
        });
        bindingView.txtDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });
        bindingView.txtDialogOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onOtherClickListener != null) {
                    onOtherClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Listeners are called only if set before the tap. AppScoreHelper sets all three before show.
     */
    private View.OnClickListener onOkClickListener;
    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onOtherClickListener;

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnOtherClickListener(View.OnClickListener onOtherClickListener) {
        this.onOtherClickListener = onOtherClickListener;
    }
}
