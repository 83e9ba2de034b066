/*
 * A dialog fragment whose texts, listeners and button mode sit in fields until the base class
 * calls initView, which binds them into the prompt layout. So each setter must run before the
 * dialog builds its view; a later call changes only the field. buildAndShow fills the fields from
 * its arguments and shows the dialog on the activity's fragment manager, tagged with the class's
 * simple name.
 */
package com.common.lib.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.R;
import com.common.lib.databinding.LibDialogPromptBinding;
import com.common.lib.ui.BaseDialogDataBinding;

/**
 * A question with OK and cancel (or OK alone for DialogBtnType.SINGLE). Either button closes the
 * dialog and then runs its listener. Texts not set fall back to the system's OK / Cancel, and an
 * empty title hides the title line.
 */
public class PromptDialog extends BaseDialogDataBinding<LibDialogPromptBinding> {

    public enum DialogBtnType {
        /** OK only */
        SINGLE,
        /** cancel and OK */
        DOUBLE
    }

    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private View.OnClickListener onOkClickListener;
    private View.OnClickListener onCancelClickListener;
    /**
     * Defaults to two buttons, and buildAndShow never changes it, so SINGLE needs setDialogBtnType
     * on an instance the caller shows itself.
     */
    private DialogBtnType dialogBtnType = DialogBtnType.DOUBLE;

    public PromptDialog() {
        setMargin(40);
    }

    public static PromptDialog buildAndShow(FragmentActivity activity, String message, View.OnClickListener onOk) {
        // Title, both button texts and the cancel listener are null here, so initView hides the
        // title and uses the system OK and Cancel labels.
        return buildAndShow(activity, null, message, null, null, onOk, null);
    }

    public static PromptDialog buildAndShow(FragmentActivity activity, String message, String okText, String cancelText,
                                            View.OnClickListener onOk, View.OnClickListener onCancel) {
        return buildAndShow(activity, null, message, okText, cancelText, onOk, onCancel);
    }

    /**
     * Shows a two-button prompt on activity; null when the activity is gone.
     */
    public static PromptDialog buildAndShow(FragmentActivity activity, String title, String message, String okText,
                                            String cancelText, View.OnClickListener onOk, View.OnClickListener onCancel) {
        // Skips showing on a finishing or destroyed activity and returns null, so callers that
        // keep the result must handle null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        PromptDialog dialog = new PromptDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setOkText(okText);
        dialog.setCancelText(cancelText);
        dialog.setOnOkClickListener(onOk);
        dialog.setOnCancelClickListener(onCancel);
        dialog.show(activity.getSupportFragmentManager(), PromptDialog.class.getSimpleName());
        return dialog;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOkText(String okText) {
        this.okText = okText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setDialogBtnType(DialogBtnType dialogBtnType) {
        this.dialogBtnType = dialogBtnType;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.lib_dialog_prompt;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty covers both null and "", so either one hides the title line.
        bindingView.txtPromptTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        bindingView.txtPromptTitle.setText(title);
        bindingView.txtPromptMessage.setText(message);
        if (TextUtils.isEmpty(okText)) {
            bindingView.txtPromptOk.setText(android.R.string.ok);
        } else {
            bindingView.txtPromptOk.setText(okText);
        }
        if (TextUtils.isEmpty(cancelText)) {
            bindingView.txtPromptCancel.setText(android.R.string.cancel);
        } else {
            bindingView.txtPromptCancel.setText(cancelText);
        }
        // In SINGLE mode the cancel text above is still set; only this visibility hides the
        // button.
        bindingView.txtPromptCancel.setVisibility(dialogBtnType == DialogBtnType.SINGLE ? View.GONE : View.VISIBLE);
        bindingView.txtPromptOk.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closing, so it may
            // open another dialog; the allowing-state-loss form does not throw when the activity
            // has already saved its state.
            dismissAllowingStateLoss();
            if (onOkClickListener != null) onOkClickListener.onClick(v);
        });
        bindingView.txtPromptCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCancelClickListener != null) onCancelClickListener.onClick(v);
        });
    }
}
