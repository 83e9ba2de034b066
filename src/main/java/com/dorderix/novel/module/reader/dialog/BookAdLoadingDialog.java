/*
 * Shows a dialog whose text holds a chapter number, filled into the format string from
 * TH.getString(458) when the view is built. buildAndShow stores the number with setChapter_num
 * before show(), because initView reads chapter_num only at that point. It returns null and shows
 * nothing when the activity is null or destroyed, or when OnClickUtils.isFastClick() is true.
 */
package com.dorderix.novel.module.reader.dialog;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogBookAdLoadingBinding;

public class BookAdLoadingDialog extends BaseDialogDataBinding<DialogBookAdLoadingBinding> {
    private int chapter_num;

    public static BookAdLoadingDialog buildAndShow(FragmentActivity activity, int chapter_num) {
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        if (OnClickUtils.isFastClick()) {
            return null;
        }
        BookAdLoadingDialog dialog = new BookAdLoadingDialog();
        dialog.setChapter_num(chapter_num);
        dialog.setMargin(30);
        dialog.setOutSide(false);
        dialog.setOutCancel(true);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        return dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // The number is passed to the format as text, for example 12 as "12".
        String format = String.format(TH.getString(458), String.valueOf(chapter_num));
        bindingView.txtLockChapter.setText(format);
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_book_ad_loading;
    }
}
