/*
 * Bottom sheet for writing a comment with a star rating. It returns the trimmed text and a
 * whole-number score to a listener. The submit button turns clickable once the text reaches
 * MIN_TEXT_SIZE characters. Submitting also needs a rating of at least 1 and dismisses the dialog
 * before the result is delivered.
 */
package com.dorderix.novel.module.bookstore.comment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.interfaces.TextWatcherImpl;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogCommentBinding;

public class CommentDialog extends BaseDialogDataBinding<DialogCommentBinding> {

    /**
     * The text watcher compares the untrimmed length, while the rating listener and submit compare
     * trimmed text. So "ab" followed by three spaces enables the button, but submit then returns
     * without a result.
     */
    private final static int MIN_TEXT_SIZE = 5;

    public static void builderAndShow(FragmentActivity activity, OnResultListener onResultListener) {
        // Skipped for a missing or destroyed activity. Outside taps and cancel are turned off, so
        // only the close icon or a submit dismisses it.
        if (activity == null || activity.isDestroyed())
            return;
        CommentDialog dialog = new CommentDialog();
        dialog.setOnResultListener(onResultListener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        // The window fills the screen and is anchored to the bottom with the slide style.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private OnResultListener onResultListener;

    @Override
    protected void initView() {
        super.initView();
        // Changing the stars re-checks the button against the current text, using the same rule as
        // the text watcher.
        bindingView.rbRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            String s = bindingView.etDialogComment.getText().toString().trim();
            int len = TextUtils.isEmpty(s) ? 0 : s.length();
            boolean clickable = len >= MIN_TEXT_SIZE;
            int bgRes = clickable ? R.drawable.shape_common_btn_bg : R.mipmap.submit_bg_disable;
            bindingView.txtCommentBtn.setBackgroundResource(bgRes);
            bindingView.txtCommentBtn.setClickable(clickable);
        });
        bindingView.imgDialogCommentClosed.setOnClickListener(v -> dismiss());
        bindingView.etDialogComment.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int len = TextUtils.isEmpty(s) ? 0 : s.length();
                String txtCount = String.format(getString(R.string.dialog_comment_input_number), len);
                bindingView.txtDialogCommentContent.setText(txtCount);
                boolean clickable = len >= MIN_TEXT_SIZE;
                int bgRes = clickable ? R.drawable.shape_common_btn_bg : R.mipmap.submit_bg_disable;
                bindingView.txtCommentBtn.setBackgroundResource(bgRes);
                bindingView.txtCommentBtn.setClickable(clickable);
            }
        });
        bindingView.txtCommentBtn.setOnClickListener(v -> {
            String comment = bindingView.etDialogComment.getText().toString().trim();
            if (comment.length() < MIN_TEXT_SIZE)
                return;
            // The float rating is truncated, so 3.5 stars gives 3 and 0.5 gives 0, which shows a
            // toast instead of submitting.
            int score = (int) bindingView.rbRating.getRating();
            if (score <= 0) {
                ToastUtils.show(TH.getString(376));
                return;
            }
            dismiss();
            if (onResultListener != null) {
                onResultListener.onResult(comment, score);
            }

        });
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_comment;
    }

    public interface OnResultListener {
        void onResult(String content, int score);
    }
}
