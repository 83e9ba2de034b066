/*
 * Shows a dialog whose message combines a coin amount with an optional, highlighted bonus amount,
 * and runs an optional callback when its OK button is tapped. buildAndShow stores the texts and
 * listener in the fragment before showing it, because initView reads them when the view is built.
 * Every setter has to be called before show for its value to appear.
 */
package com.dorderix.novel.module.mine.recharge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogPaySusBinding;
import com.dorderix.novel.utils.SpanUtils;

public class PaySusDialog extends BaseDialogDataBinding<DialogPaySusBinding> {

    /**
     * Inserted into the format string returned by TH.getString(255).
     */
    private String coinText;
    /**
     * Optional bonus amount; null or empty leaves out both the coloured section and the text after
     * it.
     */
    private String boundsText;
    private View.OnClickListener onOkClickListener;

    public static void buildAndShow(FragmentActivity context, String coinText, String boundsText,View.OnClickListener onOkClickListener) {
        // Returns without showing anything when the activity is null or destroyed, or when
        // OnClickUtils.isFastClick() reports true.
        if (context == null || context.isDestroyed() || OnClickUtils.isFastClick()) {
            return;
        }
        PaySusDialog confirmDialog = new PaySusDialog();
        confirmDialog.setBoundsText(boundsText);
        confirmDialog.setCoinText(coinText);
        confirmDialog.setOnOkClickListener(onOkClickListener);
        confirmDialog.setMargin(50);
        confirmDialog.setOutCancel(false);
        confirmDialog.setOutSide(false);
        confirmDialog.show(context.getSupportFragmentManager(),
                confirmDialog.getClass().getSimpleName());
    }
    @Override
    protected void initView() {
        super.initView();
        SpanUtils.SpanBuilder spanBuilder = SpanUtils.create()
                .addSection(String.format(TH.getString(255),coinText));
        if (!TextUtils.isEmpty(boundsText)){
            // The bonus is appended with a leading " +" in its own colour, so a bonus of "50" adds
            // " +50" after the coin text, followed by TH.getString(302).
            spanBuilder.addForeColorSection(" +"+boundsText, Color.parseColor("#BA5DFB"));
            spanBuilder.addSection(TH.getString(302));
        }
        spanBuilder.showIn(bindingView.txtRechareCoin);
        bindingView.txtDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and then the callback runs; with a null listener
                // the tap only closes the dialog.
                dismissAllowingStateLoss();
                if (onOkClickListener != null) {
                    onOkClickListener.onClick(v);
                }
            }
        });
    }
    public void setOnOkClickListener(View.OnClickListener l) {
        this.onOkClickListener = l;
    }

    public void setCoinText(String coinText) {
        this.coinText = coinText;
    }

    public void setBoundsText(String boundsText) {
        this.boundsText = boundsText;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pay_sus;
    }
}
