/*
 * Shows one book's comments as a paged list and lets the user like, open, report or shield a
 * comment, or write a new one. CommentViewModel loads the pages: the first page replaces the
 * adapter's data and each later page is appended. Its status LiveData drive the refresh spinner
 * and the load-more footer. Bus events for an added comment, a like or a reply reload the list
 * from page 1. init must run before setListeners and loadData, because it creates the adapter and
 * gives the view model its book id.
 */
package com.dorderix.novel.module.bookstore.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.databinding.ViewCommonLoadingEmptyBinding;
import com.common.lib.interfaces.OnItemObjectClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityCommentBinding;
import com.dorderix.novel.module.bookstore.commentDetail.CommentDetailActivity;
import com.dorderix.novel.module.bookstore.report.ReportActivity;
import com.dorderix.novel.widget.RecyclerViewHelper;

import java.util.ArrayList;

public class CommentActivity extends BaseActivity<CommentViewModel, ActivityCommentBinding> {

    /**
     * Puts the book id under "PARAM_BID", which init reads back.
     */
    public static void go(Context context, int bid) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BID", bid);
        ActivityUtils.startActivity(context, CommentActivity.class, bundle);
    }

    private CommentAdapter commentAdapter;
    private CommentManager commentManager;
    private int bid;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);

        init();
        setListeners();

        registerLiveEventBus();

        onObserveViewModel();
        // Runs only after init has called setBid, so the first request asks for this book.
        viewModel.loadData();
    }

    @Override
    public void init() {
        commentManager = new CommentManager(this);

        // Falls back to 0 when the key is absent, and onClickComment then does nothing.
        bid = getIntent().getExtras().getInt("PARAM_BID", 0);
        viewModel.setBid(bid);

        setTitleText(TH.getString(128));

        commentAdapter = new CommentAdapter();

        bindingView.rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvCommentList.setAdapter(commentAdapter);

        // The view is inflated against the list for its layout params but not attached to it,
        // because the adapter owns it. It appears when the data is empty, for example after
        // NO_DATA sets an empty list.
        ViewCommonLoadingEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_common_loading_empty, bindingView.rvCommentList, false);
        emptyBinding.txtLoadingEmptyRefresh.setVisibility(View.GONE);
        emptyBinding.imgLoadingEmptyIcon.setImageResource(R.mipmap.default_icon_comment);
        emptyBinding.txtLoadingEmptyTip.setText(R.string.loading_empty_txt);
        commentAdapter.setEmptyView(emptyBinding.getRoot());
        RecyclerViewHelper.closeAnimator(bindingView.rvCommentList);
    }

    @Override
    public void setListeners() {
        // A refresh restarts at page 1. While a next-page request runs, it only ends the spinner.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (commentAdapter.getLoadMoreModule().isLoading()) {
                refreshLayout.finishRefresh();
                return;
            }
            viewModel.loadData();
        });

        // loadDataMore requests whatever page the view model currently holds as next.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());

        // The like request reloads the list through the COMMENT_LIKE event rather than changing
        // this row here.
        commentAdapter.setOnChildItemObjectClickListener((OnItemObjectClickListener<CommentInfo>) (view, position, data) -> {
            //点赞
            commentManager.onBookCommentLike(data.id);
        });
        //阅读评论全文
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is the data index passed by the adapter, so getItem returns the tapped
            // comment.
            CommentInfo commentInfo = (CommentInfo) adapter.getItem(position);
            CommentDetailActivity.go(view.getContext(), commentInfo);
        });
        //屏蔽用户
        commentAdapter.setOnClickShieldListener(new OnItemObjectClickListener<CommentInfo>() {
            @Override
            public void onItemClick(View view, int position, CommentInfo data) {
                if (commentAdapter == null)
                    return;
                // Shields only after the user confirms. doBookShield then reloads the list itself.
                PromptDialog.buildAndShow(context, TH.getString(364), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.doBookShield(data.user_id);
                    }
                });
            }
        });
        //举报评论
        commentAdapter.setOnClickReportListener(new OnItemObjectClickListener<CommentInfo>() {
            @Override
            public void onItemClick(View view, int position, CommentInfo data) {
                ReportActivity.goCommentReport(context, data.id);
            }
        });
    }

    private void registerLiveEventBus() {
        // Each observer is tied to this activity's lifecycle. Only state 0 triggers a reload.
        LiveEventBus.get("COMMENT_ADD", Integer.class).observe(this, state -> {
            if (state == 0) {
                //刷新评论列表
                viewModel.loadData();
            }
        });

        LiveEventBus.get("COMMENT_LIKE", Integer.class).observe(this, state -> {
            // CommentManager and CommentDetailViewModel post 0 after a like: the list reloads
            // from page 1 with the server's counts.
            if (state == 0) {
                viewModel.loadData();
            }
        });

        LiveEventBus.get("REPLY_ADD", Integer.class).observe(this, state -> {
            if (state == 0) {
                //回复成功重新刷新
                viewModel.loadData();
            }
        });
    }

    private void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(CommentActivity.this, pageLoadStatus -> {
            // Stops the spinner for every status, including ERROR, which keeps the rows already
            // shown.
            bindingView.refreshLayout.finishRefresh();
            switch (pageLoadStatus) {
                case ERROR:
                    break;
                case NO_DATA:
                    commentAdapter.setNewInstance(new ArrayList<>());
                    break;
                case OK:
                    // Re-enabled after each successful first page, in case an earlier loadMoreEnd
                    // had turned it off.
                    commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        });
        viewModel.getLoadMoreStatus().observe(CommentActivity.this, loadMoreStatus -> {
            // Marks the footer complete first; ERROR and NO_DATA then switch it to the fail or end
            // state, and OK keeps it complete.
            commentAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadMoreStatus) {
                case ERROR:
                    commentAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    commentAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });
        viewModel.getMutableLiveData().observe(this, commentInfos -> commentAdapter.setNewInstance(commentInfos));
        viewModel.getMutableLiveDataMore().observe(this, commentInfos -> commentAdapter.addData(commentInfos));
    }

    @Override
    protected void onRefresh() {
        // Reloads from page 1, the same path as pull-to-refresh.
        viewModel.loadData();
    }

    public void onClickComment(View view) {
        // A bid of 0 means no book id came in the extras, so no comment can be posted.
        if (bid == 0)
            return;
        // On success, CommentManager posts COMMENT_ADD, and that reloads the list.
        CommentDialog.builderAndShow(this, (comment, score) -> commentManager.onBookCommentAdd(bid, score, comment));
    }
}
