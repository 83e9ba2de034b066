/*
 * Shows a promotional image dialog for one SlideInfo and reports image and close taps to the
 * hosting activity. buildAndShow checks its inputs and passes the SlideInfo through the fragment
 * arguments. initView reads it back, loads the thumb with Glide and wires both buttons. The
 * callbacks reach the activity only when it implements ActivityDialogClickListener.
 */
package com.dorderix.novel.help.active;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogActiveBinding;
import com.dorderix.novel.help.slide.SlideInfo;

public class ActiveDialog extends BaseDialogDataBinding<DialogActiveBinding> {

    /**
     * Nothing is shown for a null or destroyed activity, for a null slide, or when OnClickUtils
     * reports a fast repeat click.
     */
    public static void buildAndShow(FragmentActivity context, SlideInfo slideInfo) {
        if (null == context
                || context.isDestroyed()
                || OnClickUtils.isFastClick()) {
            return;
        }
        if (slideInfo == null) {
            return;
        }

        ActiveDialog activeDialog = new ActiveDialog(context);
        Bundle bundle = new Bundle();
        // The slide travels in the arguments Bundle rather than a field, so initView can read it
        // even when the dialog was built with the no-argument constructor.
        bundle.putSerializable("slideInfo", slideInfo);
        activeDialog.setArguments(bundle);
        activeDialog.showDialog();
    }

    private ActivityDialogClickListener activityDialogClickListener;

    private SlideInfo slideInfo;

    public ActiveDialog() {
    }

    public ActiveDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims whatever lies behind the dialog to 70 percent. getDialog may be null, for example
        // when no dialog is attached, and then this step is skipped.
        params.dimAmount = 0.7f;
        window.setAttributes(params);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_active;
    }

    @Override
    protected void initView() {
        super.initView();
        // This cast assumes buildAndShow or an equivalent call set the "slideInfo" argument.
        // Without it, reading thumb on the next line would fail.
        slideInfo = (SlideInfo) getArguments().getSerializable("slideInfo");

        if (!TextUtils.isEmpty(slideInfo.thumb)) {
            RequestOptions requestOptions = new RequestOptions();

            Glide.with(getContext()).load(slideInfo.thumb)
                    .apply(requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    // If the image fails to load, the dialog closes instead of staying open with
                    // nothing to show.
                    dismissDialog();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    if (bindingView != null) {
                        // Once the image is ready pagView is hidden. Returning false lets Glide
                        // still put the drawable into imgDialogActive.
                        bindingView.pagView.setVisibility(View.GONE);
                    }
                    return false;
                }
            }).into(bindingView.imgDialogActive);
        } else {
            if (bindingView != null) {
                // With no thumb URL, no image is requested; pagView is hidden and imgDialogActive
                // stays empty.
                bindingView.pagView.setVisibility(View.GONE);
            }
        }
        if (getActivity() instanceof ActivityDialogClickListener) {
            activityDialogClickListener = (ActivityDialogClickListener) getActivity();
        }
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closing.
        bindingView.imgDialogActive.setOnClickListener(v -> {
            dismissDialog();
            if (slideInfo == null) return;
            if (activityDialogClickListener != null) {
                activityDialogClickListener.onObjectClick(v, slideInfo);
            }
        });

        bindingView.imgDialogActiveClose.setOnClickListener(v -> {
            dismissDialog();
            if (activityDialogClickListener != null) {
                activityDialogClickListener.onCloseClick(v, slideInfo);
            }
        });

    }

    /**
     * Implemented by the hosting activity, which receives the same SlideInfo the dialog was shown
     * with.
     */
    public interface ActivityDialogClickListener {
        void onObjectClick(View v, SlideInfo adInfo);

        void onCloseClick(View v, SlideInfo adInfo);
    }

}
