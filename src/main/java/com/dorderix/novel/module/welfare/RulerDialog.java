/*
 * Shows a fixed layout whose single button only dismisses the dialog. buildAndShow sets a margin
 * of 20, calls setOutCancel and setOutSide with false, and shows the dialog. It skips all of this
 * for a null or destroyed activity or when OnClickUtils.isFastClick() returns true.
 */
package com.dorderix.novel.module.welfare;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogRulerBinding;

public class RulerDialog extends BaseDialogDataBinding<DialogRulerBinding> {

    public static void buildAndShow(FragmentActivity fragmentActivity) {
        if (null == fragmentActivity || fragmentActivity.isDestroyed() || OnClickUtils.isFastClick()) {
            return;
        }

        RulerDialog fragment = new RulerDialog();
        fragment.setMargin(20);
        fragment.setOutCancel(false);
        fragment.setOutSide(false);
        fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_ruler;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.txtRulerBtn.setOnClickListener(view -> dismissAllowingStateLoss());
    }
}
