/*
 * Screen where the user writes feedback and an optional email, then submits both through
 * FeedBackViewModel. A text watcher updates a character counter and enables the submit button only
 * once the trimmed text reaches five characters. The header's right button opens
 * FeedBackListActivity. On submit, the keyboard closes and a loading dialog shows. The result on
 * the returned LiveData either finishes the screen or only dismisses the dialog.
 */
package com.dorderix.novel.module.mine.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.lib.interfaces.TextWatcherImpl;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.KeyboardUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityFeedbackBinding;

public class FeedBackActivity extends BaseActivity<FeedBackViewModel, ActivityFeedbackBinding> {
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        showContentView();
        init();
    }

    @Override
    public void init() {
        setTitleText(TH.getString(267));
        getHeadView().setRightTvBtn(TH.getString(268), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(v.getContext(), FeedBackListActivity.class);
            }
        });
        bindingView.etFeedback.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // Counts trimmed characters, so text made only of spaces gives 0; for example "
                // abcd " gives 4.
                int count = TextUtils.isEmpty(charSequence.toString().trim()) ? 0 : charSequence.toString().trim().length();
                String enterText = String.format(getString(R.string.dialog_comment_input_number), count);
                bindingView.txtFeedbackCount.setText(enterText);
                // With 4 characters the button stays unclickable and shows the disabled
                // background; at 5 it becomes clickable with the normal background.
                boolean canClick = count >= 5;
                int background = canClick ? R.drawable.shape_common_btn_bg : R.mipmap.submit_bg_disable;
                bindingView.txtFeedbackCommitBtn.setClickable(canClick);
                bindingView.txtFeedbackCommitBtn.setBackgroundResource(background);
            }
        });
    }

    public void onClickCommentFeedback(View view) {
        String feedBack = bindingView.etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(feedBack)) return;
        showLoadingDialog();
        String email = bindingView.etEmail.getText().toString();
        KeyboardUtils.closeKeyboard(context, bindingView.etFeedback);
        // Each call returns a new LiveData, so this observer sees only this submit's result. The
        // dialog is cancelled whether the submit succeeds or fails.
        viewModel.doCommitFeedBack(feedBack, email).observe(this, success -> {
            if (success) {
                finish();
            }
            cancelLoadingDialog();
        });
    }
}
