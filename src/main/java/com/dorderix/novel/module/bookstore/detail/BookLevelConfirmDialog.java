/*
 * Confirmation dialog with cancel and OK buttons: OK dismisses the dialog and then runs the
 * caller's listener, while cancel only dismisses. Callers go through buildAndShow, which sets the
 * listener and display options before showing the dialog on the activity's fragment manager.
 * initView then wires both buttons, and the OK handler reads the listener at click time, so a
 * listener set before the click is the one that runs.
 */
package com.dorderix.novel.module.bookstore.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogBookLevelConfirmBinding;

public class BookLevelConfirmDialog extends BaseDialogDataBinding<DialogBookLevelConfirmBinding> {

    private View.OnClickListener onOkClickListener;

    public static void buildAndShow(FragmentActivity activity, View.OnClickListener onOkClickListener) {
        // Nothing is shown for a missing or destroyed activity, or when OnClickUtils.isFastClick
        // reports a fast click, which prevents a second dialog from a repeated tap.
        if (activity == null || activity.isDestroyed() || OnClickUtils.isFastClick())
            return;

        BookLevelConfirmDialog dialog = new BookLevelConfirmDialog();
        dialog.setOnOkClickListener(onOkClickListener);
        dialog.setMargin(30);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        // The simple class name is used as the fragment tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();

        bindingView.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        bindingView.btnDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies; the listener is optional and may be null.
                dismissAllowingStateLoss();

                if (onOkClickListener != null) {
                    onOkClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_book_level_confirm;
    }
}
