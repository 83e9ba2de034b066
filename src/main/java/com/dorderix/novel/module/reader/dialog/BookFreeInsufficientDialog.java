/*
 * Shows a dialog built around a maximum unlock count, with a cancel action and an OK action whose
 * look depends on show_btn. buildAndShow copies the count, show_btn, maxUpRate and the OK listener
 * into a new instance before show(), and initView reads them to fill the texts. When show_btn is
 * 1, the OK text gets a coin icon on its start side. Any other value shows plain text and, if
 * maxUpRate is non-empty, a discount line. Cancel only dismisses, while the OK container dismisses
 * and then forwards the click to the caller's listener.
 */
package com.dorderix.novel.module.reader.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogBookFreeInsufficientBinding;

public class BookFreeInsufficientDialog extends BaseDialogDataBinding<DialogBookFreeInsufficientBinding> {
    private int max_unlock_num;
    private int show_btn;
    private String maxUpRate;

    public static void buildAndShow(FragmentActivity activity, int max_unlock_num, int show_btn,
                                    String maxUpRate, View.OnClickListener l) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (OnClickUtils.isFastClick()) {
            return;
        }
        BookFreeInsufficientDialog dialog = new BookFreeInsufficientDialog();
        dialog.setMax_unlock_num(max_unlock_num);
        dialog.setShow_btn(show_btn);
        dialog.setMaxUpRate(maxUpRate);
        dialog.setOnOkClickListener(l);
        dialog.setMargin(30);
        dialog.setOutSide(false);
        dialog.setOutCancel(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        String format = String.format(TH.getString(456), String.valueOf(max_unlock_num));
        bindingView.txtDialogHint.setText(format);
        // Only the value 1 selects the icon variant; 0 or any other value takes the else branch.
        if (1 == show_btn) {
            bindingView.txtDialogOk.setText(TH.getString(444));
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.public_popup_reward_coin, 0, 0, 0);
        } else {
            bindingView.txtDialogOk.setText(TH.getString(230));
            bindingView.txtDialogOk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // maxUpRate is text and gets a percent sign appended before formatting, so "20"
            // becomes "20%"; null or empty hides the line. In the show_btn == 1 branch,
            // txtBookDiscount keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(maxUpRate)) {
                String txt_book_discount = String.format(TH.getString(471), maxUpRate + "%");
                bindingView.txtBookDiscount.setText(txt_book_discount);
                bindingView.txtBookDiscount.setVisibility(View.VISIBLE);
            } else {
                bindingView.txtBookDiscount.setVisibility(View.GONE);
            }
        }

        bindingView.txtDialogCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // The click is taken on containerOkBtn, not on txtDialogOk. The dialog is dismissed first,
        // and the listener then receives that container view.
        bindingView.containerOkBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }
        });
    }

    /**
     * Set by buildAndShow and may be null; in that case OK only dismisses.
     */
    private View.OnClickListener onOkClickListener;

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void setMax_unlock_num(int max_unlock_num) {
        this.max_unlock_num = max_unlock_num;
    }

    public void setShow_btn(int show_btn) {
        this.show_btn = show_btn;
    }

    public void setMaxUpRate(String maxUpRate) {
        this.maxUpRate = maxUpRate;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_book_free_insufficient;
    }
}
