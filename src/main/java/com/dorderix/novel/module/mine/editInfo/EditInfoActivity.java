/*
 * Lets the user edit nickname and email: fields start from the cached user bean, the submit button
 * is styled as enabled only while both are non-empty, and a tap copies the text into
 * EditInfoViewModel and calls commit. The saveSuccess observer hides the loading dialog and, on
 * success, shows a toast and closes the screen; on failure the screen stays open with the entered
 * text.
 */
package com.dorderix.novel.module.mine.editInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.common.lib.interfaces.TextWatcherImpl;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivityEditInfoBinding;

public class EditInfoActivity extends BaseActivity<EditInfoViewModel, ActivityEditInfoBinding> {

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_info);
        // init fills the fields before the text watchers are attached, so setText does not trigger
        // them; init calls setBtnStyle itself for the first state.
        init();
        setListeners();
        onObserveViewModel();
        showContentView();
    }

    @Override
    public void init() {
        setTitleText(TH.getString(209));
        bindingView.etNickname.setText(UserInfoHelper.getUserInfoBean().nickname);
        bindingView.etEmail.setText(UserInfoHelper.getUserInfoBean().email);
        Glide.with(this).load(UserInfoHelper.getUserInfoBean().avatar)
                .placeholder(R.mipmap.mine_default_avatar)
                .into(bindingView.imgUserAvatar);
        setBtnStyle();
    }

    @Override
    public void setListeners() {
        bindingView.txtCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = bindingView.etNickname.getText().toString();
                String email = bindingView.etEmail.getText().toString();
                // Empty fields send nothing and show no message.
                if (!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(email)) {
                    viewModel.nickname = nick;
                    viewModel.email = email;
                    // The dialog is closed in the saveSuccess observer, which fires for both
                    // success and failure.
                    showLoadingDialog();
                    viewModel.commit();
                }
            }
        });

        bindingView.etNickname.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                setBtnStyle();
            }
        });

        bindingView.etEmail.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                setBtnStyle();
            }
        });
    }
    private void onObserveViewModel() {
        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                cancelLoadingDialog();
                // Boolean.TRUE.equals also treats a null value as failure.
                if (Boolean.TRUE.equals(isSuccess)) {
                    ToastUtils.show(TH.getString(162));
                    finish();
                }
            }
        });
    }

    /**
     * Example: nickname "Ann" and email "" make isValid false, giving the disabled background and
     * a non-clickable button; typing any email character runs this again and enables it.
     */
    private void setBtnStyle() {
        String nick = bindingView.etNickname.getText().toString();
        String email = bindingView.etEmail.getText().toString();
        boolean isValid = !TextUtils.isEmpty(nick) && !TextUtils.isEmpty(email);
        int bgRes = isValid ? R.drawable.shape_common_btn_bg : R.mipmap.submit_bg_disable;
        bindingView.txtCommentBtn.setBackgroundResource(bgRes);
        bindingView.txtCommentBtn.setClickable(isValid);
    }
}
