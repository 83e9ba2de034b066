/*
 * Shows an update prompt with a title, body text, an update button and a cancel button through
 * data binding. Callers fill the fields with the chained setters before the dialog is shown;
 * initView then copies them into the binding. A forced update calls setOutCancel(false) and
 * setOutSide(false). Update and cancel both dismiss the dialog, and only update forwards to the ok
 * listener.
 */
package com.dorderix.novel.update;

import android.content.DialogInterface;
import android.view.View;

import com.common.lib.ui.BaseDialogDataBinding;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogUpdateBinding;

public class UpdateDialog extends BaseDialogDataBinding<DialogUpdateBinding> {
    private String updateTitle;
    private String updateContent;
    private boolean forceUpdate;
    private DialogInterface.OnDismissListener onDismissListener;
    private View.OnClickListener onOkClickListener;

    @Override
    protected void initView() {
        super.initView();
        // Fields are copied into the binding only here, so setter calls made after the view is
        // built do not reach the layout.
        bindingView.setUpdateTitle(updateTitle);
        bindingView.setUpdateContent(updateContent);
        bindingView.setIsForceUpdate(forceUpdate);
        // The layout calls methods on this listener object for its buttons.
        bindingView.setOnUpdateDialogClickListener(new OnUpdateDialogClickListener());
        // Only a forced update changes the cancel settings; otherwise the base class defaults
        // apply.
        if (forceUpdate) {
            setOutCancel(false);
            setOutSide(false);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_update;
    }

    /**
     * An inner class so it can call dismiss and read onOkClickListener from the enclosing dialog.
     */
    public class OnUpdateDialogClickListener {
        public void onClickUpdate(View v) {//点击更新
            // Dismisses before forwarding, so the dialog closes even when the ok listener moves to
            // another screen.
            dismiss();
            if (onOkClickListener != null)
                onOkClickListener.onClick(v);
        }

        public void onClickCancel(View v) {//关闭窗口
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs first, then the caller's listener, for both update and cancel.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    public UpdateDialog setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateDialog setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public UpdateDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }
}
