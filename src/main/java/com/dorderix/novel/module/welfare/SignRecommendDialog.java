/*
 * Lists recommended books after a sign-in, and lets the user open a book's detail screen or close
 * the dialog through its button. buildAndShow refuses an empty list, stores the list and close
 * listener in fields, and shows the dialog with setOutCancel and setOutSide false and a margin of
 * 30. initView then builds the adapter, wires both clicks, and hands the stored list to the
 * adapter last.
 */
package com.dorderix.novel.module.welfare;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.OnClickUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.DialogSignRecommendBinding;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.welfare.adapter.SignRecommendAdapter;

import java.util.List;

public class SignRecommendDialog extends BaseDialogDataBinding<DialogSignRecommendBinding> {

    /**
     * Set by buildAndShow before show; initView passes it to the adapter as it is.
     */
    private List<BookInfo> infos;
    private SignRecommendAdapter recommendAdapter;

    private View.OnClickListener onCloseClickListener;

    public static void buildAndShow(FragmentActivity fragmentActivity, List<BookInfo> infos, View.OnClickListener onClickListener) {
        if (null == fragmentActivity || fragmentActivity.isDestroyed() || OnClickUtils.isFastClick()) {
            return;
        }
        if (ListUtils.isEmpty(infos)) return;

        SignRecommendDialog fragment = new SignRecommendDialog();
        fragment.setInfos(infos);
        fragment.setOnCloseClickListener(onClickListener);
        fragment.setOutCancel(false);
        fragment.setOutSide(false);
        fragment.setMargin(30);
        fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sign_recommend;
    }

    @Override
    protected void initView() {
        super.initView();
        recommendAdapter = new SignRecommendAdapter();
        bindingView.rvSignRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvSignRecommend.setAdapter(recommendAdapter);
        // Looks up the tapped row by its position and opens the detail screen with that book's
        // bid.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null == recommendAdapter) return;
            BookInfo bookInfo = recommendAdapter.getItem(position);
            BookDetailActivity.go(getContext(), bookInfo.bid);
        });
        // The close listener runs after dismissal and only when one was given. WelfareActivity
        // uses it to chain the sign-reminder prompt.
        bindingView.txtSignRecommendBtn.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(view);
            }
        });
        // An empty list never reaches this point through buildAndShow, which returns early on
        // empty input.
        recommendAdapter.setNewInstance(infos);
    }

    public SignRecommendDialog setInfos(List<BookInfo> infos) {
        this.infos = infos;
        return this;
    }

    public SignRecommendDialog setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }
}
