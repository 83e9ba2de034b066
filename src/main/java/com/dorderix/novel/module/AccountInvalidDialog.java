/*
 * Shows a notice dialog on a FragmentActivity whose single button dismisses it and then runs the
 * listener supplied by the caller.
 */
package com.dorderix.novel.module;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogAccountInvalidBinding;

public class AccountInvalidDialog extends BaseDialogDataBinding<DialogAccountInvalidBinding> {

    private View.OnClickListener onOkClickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_account_invalid;
    }

    @Override
    protected void initView() {
        super.initView();
        // The dialog is dismissed before the listener runs; with no listener set, a tap only
        // closes it.
        bindingView.txtAccountInvalidRetry.setOnClickListener(v -> {
            dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }
        });
    }

    public AccountInvalidDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    /**
     * Returns without showing anything for a null or destroyed activity. The outside-touch and
     * cancel flags are both set to false, and the fragment tag is the class's simple name.
     */
    public static void buildAndShow(FragmentActivity activity, View.OnClickListener onOkClickListener) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        AccountInvalidDialog accountInvalidDialog = new AccountInvalidDialog();
        accountInvalidDialog.setOnOkClickListener(onOkClickListener);
        accountInvalidDialog.setOutSide(false);
        accountInvalidDialog.setOutCancel(false);

        accountInvalidDialog.show(activity.getSupportFragmentManager(), accountInvalidDialog.getClass().getSimpleName());
    }
}
