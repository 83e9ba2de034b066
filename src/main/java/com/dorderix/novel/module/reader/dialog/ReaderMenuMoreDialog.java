/*
 * Bottom-sheet menu for the reader with about-book, share and report-error actions plus a close
 * button. buildAndShow creates it, records the night setting and the listener, and shows it under
 * its simple class name. initView then binds the night flag into the layout and wires up the
 * buttons. Each action dismisses the dialog first and then calls the matching listener method with
 * the tapped view; nothing is called when no listener was set.
 */
package com.dorderix.novel.module.reader.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.ui.BaseDialogDataBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogReaderMenuMoreBinding;
import com.dorderix.novel.module.reader.SettingsManager;

public class ReaderMenuMoreDialog extends BaseDialogDataBinding<DialogReaderMenuMoreBinding> {

    public static void buildAndShow(final FragmentActivity activity, OnReaderMenuMoreClickListener listener) {
        // Showing on a missing or destroyed activity is skipped silently, so the caller gets no
        // dialog and no callback.
        if (null == activity || activity.isDestroyed()) {
            return;
        }
        ReaderMenuMoreDialog readerMenuMoreDialog = new ReaderMenuMoreDialog();
        // The night flag is captured here for the system bars, while initView reads the setting
        // again for the layout.
        readerMenuMoreDialog.setNight(SettingsManager.getInstance().isNight());
        readerMenuMoreDialog.setOnReaderMenuMoreClickListener(listener);
        readerMenuMoreDialog.show(activity.getSupportFragmentManager(), readerMenuMoreDialog.getClass().getSimpleName());
    }

    private OnReaderMenuMoreClickListener onReaderMenuMoreClickListener;
    private boolean isNight;

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the catalog dialog, no window size is set here.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    protected void initView() {
        super.initView();
        // 昼夜间
        bindingView.setIsNight(SettingsManager.getInstance().isNight());

        // 关于书籍
        bindingView.txtMenuAboutsBook.setOnClickListener(view -> {
            // dismissAllowingStateLoss does not throw when the activity has already saved its
            // state, and the callback still runs afterwards.
            dismissAllowingStateLoss();
            if (onReaderMenuMoreClickListener != null) {
                onReaderMenuMoreClickListener.onClickAboutBook(view);
            }
        });

        // 分享书
        bindingView.txtMenuShareBook.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onReaderMenuMoreClickListener != null) {
                onReaderMenuMoreClickListener.onClickShareBook(view);
            }
        });

        // 书籍报错
        bindingView.txtMenuReportErrors.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onReaderMenuMoreClickListener != null) {
                onReaderMenuMoreClickListener.onClickReportErrors(view);
            }

        });

        bindingView.txtDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses; no listener method is called.
                dismissAllowingStateLoss();
            }
        });
    }

    public ReaderMenuMoreDialog setOnReaderMenuMoreClickListener(OnReaderMenuMoreClickListener onReaderMenuMoreClickListener) {
        this.onReaderMenuMoreClickListener = onReaderMenuMoreClickListener;
        return this;
    }

    /**
     * When this is never called, isNight stays false and initImmersionBar uses the white
     * navigation bar with dark icons.
     */
    public ReaderMenuMoreDialog setNight(boolean night) {
        isNight = night;
        return this;
    }

    @Override
    protected void initImmersionBar() {
        // The navigation bar colour and icon shade follow night mode. Status bar text stays
        // light in both modes.
        int navColor = isNight ? R.color.color_2 : android.R.color.white;
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(!isNight)
                .navigationBarColor(navColor)
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_reader_menu_more;
    }

    /**
     * Each method receives the tapped menu view and is called after the dialog has been dismissed.
     */
    public interface OnReaderMenuMoreClickListener {
        void onClickAboutBook(View view);

        void onClickShareBook(View view);

        void onClickReportErrors(View view);
    }
}
