/*
 * Shows report reasons as a two-column grid with a text box, in either comment-report or
 * book-feedback mode. The static launchers put either a comment id or book and chapter ids into
 * the extras. init picks the mode from which key is present, passes the ids to the view model and
 * builds the grid. Submitting needs a selected reason and non-blank text, and the page closes when
 * the view model posts result code 0.
 */
package com.dorderix.novel.module.bookstore.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.TH;
import com.gyf.immersionbar.ImmersionBar;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityReportBinding;
import com.dorderix.novel.widget.GridSpaceItemDecoration;

/**
 * 反馈或者是举报页面
 */
public class ReportActivity extends BaseActivity<ReportViewModel, ActivityReportBinding> {
    private ReportAdapter reportAdapter;
    private boolean isReportComment;

    /**
     * Opens book mode: no comment id key is put, so init takes the book branch.
     */
    public static void goBookReport(Context mContext, int bid, int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BID", bid);
        bundle.putInt("PARAM_CID", cid);
        ActivityUtils.startActivity(mContext, ReportActivity.class, bundle);
    }

    /**
     * Opens comment mode: init checks only whether this key is present.
     */
    public static void goCommentReport(Context mContext, int commentId) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_COMMENT_ID", commentId);
        ActivityUtils.startActivity(mContext, ReportActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report, true);
        init();
        setListeners();
        onObserveViewModel();
        onRefresh();
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        // The mode depends on whether the key exists, not on its value, so a comment id of 0 still
        // selects comment mode.
        if (bundle.containsKey("PARAM_COMMENT_ID")) {
            int commentId = bundle.getInt("PARAM_COMMENT_ID");
            isReportComment = true;
            viewModel.setCommentId(commentId);
            viewModel.setReportComment(true);
        } else {
            int bid = bundle.getInt("PARAM_BID");
            int cid = bundle.getInt("PARAM_CID");
            viewModel.setBid(bid);
            viewModel.setCid(cid);
            viewModel.setReportComment(false);
        }

        initImmersionBar();
        // isReportComment is set above this point so the layout binding, the adapter and the bar
        // colours all read the final mode.
        bindingView.setIsReportComment(isReportComment);

        bindingView.hvHead.setTitleText(TH.getString(112));
        bindingView.etComment.setHint(TH.getString(138));
        bindingView.rvReportList.setLayoutManager(new GridLayoutManager(this, 2));
        // Adds a 15dp gap between grid cells.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(15f))
                .setEndFromSize(0);
        bindingView.rvReportList.addItemDecoration(itemDecoration);
        reportAdapter = new ReportAdapter();
        reportAdapter.setReportComment(isReportComment);
        bindingView.rvReportList.setAdapter(reportAdapter);
    }

    @Override
    public void setListeners() {
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (reportAdapter == null) {
                    return;
                }
                reportAdapter.updatePosition(position);
            }
        });
    }

    private void onObserveViewModel() {
        // Each emitted list replaces the adapter data, which also clears any selection.
        viewModel.getLiveData().observe(this, strings -> reportAdapter.setNewInstance(strings));
        viewModel.getCodeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 is posted only after a successful request; on failure 1 is posted and the page
                // stays open so the user can retry.
                if (integer == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Ignores the tap silently when no reason is picked or the text is empty after trimming.
     */
    public void onClickSubmit(View view) {
        int select = reportAdapter.getSelectIndex();
        if (-1 == reportAdapter.getSelectIndex()) {
            return;
        }

        String reportReason = bindingView.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(reportReason)) {
            return;
        }

        // 上传
        viewModel.doReport(++select, reportReason);
    }

    @Override
    protected void initImmersionBar() {
        // Comment mode and book mode use different status bar and navigation bar colours.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .statusBarColor(isReportComment ? R.color.color_status_bar : R.color.color_1c)
                .navigationBarDarkIcon(true)
                .navigationBarColor(isReportComment ? R.color.color_status_bar : R.color.color_1c)
                .init();
    }

    @Override
    protected void onRefresh() {
        // Only builds the reason list locally; no request is made here.
        viewModel.loadReportTypeData();
    }
}
