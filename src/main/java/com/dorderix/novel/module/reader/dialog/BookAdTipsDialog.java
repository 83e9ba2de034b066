/*
 * Shows a dialog with a book cover and a count filled into the format string from
 * TH.getString(455), at most once while the SP_AD_BOOK preference stays true. buildAndShow checks
 * that flag through SPStaticUtils and writes it before it sets the thumb and number and calls
 * show(). initView then loads the cover with Glide and sets the count text. In this class, only
 * the OK button's listener dismisses the dialog.
 */
package com.dorderix.novel.module.reader.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.SagoApplication;
import com.dorderix.novel.databinding.DialogBookAdTipsBinding;

public class BookAdTipsDialog extends BaseDialogDataBinding<DialogBookAdTipsBinding> {
    private static final String SP_AD_BOOK = "SP_AD_BOOK";
    private String bookThumb;
    private int number;

    public static void buildAndShow(FragmentActivity activity, String bookThumb, int number) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (OnClickUtils.isFastClick()) {
            return;
        }
        // The flag is written before show(), so every later call returns here, even if this dialog
        // never appears. buildAndShow shows it again only after SP_AD_BOOK is cleared.
        if (SPStaticUtils.getBoolean(SP_AD_BOOK, false)) {
            return;
        }
        SPStaticUtils.put(SP_AD_BOOK, true);
        BookAdTipsDialog dialog = new BookAdTipsDialog();
        dialog.setBookThumb(bookThumb);
        dialog.setNumber(number);
        dialog.setMargin(30);
        dialog.setOutSide(false);
        dialog.setOutCancel(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    protected void initView() {
        super.initView();
        // Using the application context ties the Glide request to the app, not to this dialog.
        // default_book_bg shows until bookThumb loads, and stays if it fails.
        Glide.with(SagoApplication.getAppContext())
                .load(bookThumb)
                .placeholder(R.drawable.default_book_bg)
                .into(bindingView.imgBookThumb);
        String format = String.format(TH.getString(455), String.valueOf(number));
        bindingView.txtFreeCount.setText(format);

        bindingView.txtDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Both setters return this so they can be chained. buildAndShow calls them separately, before
     * show().
     */
    public BookAdTipsDialog setBookThumb(String bookThumb) {
        this.bookThumb = bookThumb;
        return this;
    }

    public BookAdTipsDialog setNumber(int number) {
        this.number = number;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_book_ad_tips;
    }
}
