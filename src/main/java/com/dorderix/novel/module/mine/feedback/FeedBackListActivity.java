/*
 * Lists the user's past feedback entries, with pull-to-refresh. Data flows from
 * FeedBackListViewModel's mutableLiveData into FeedBackListAdapter. Tapping a row opens
 * FeedBackDetailActivity with that row's FeedBackInfo.
 */
package com.dorderix.novel.module.mine.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.databinding.ViewCommonLoadingEmptyBinding;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityFeedbackListBinding;

public class FeedBackListActivity extends BaseActivity<FeedBackListViewModel, ActivityFeedbackListBinding> {

    private FeedBackListAdapter feedBackListAdapter;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_list);
        init();
        // Loading before observing works: the result arrives asynchronously, and LiveData hands
        // its latest value to an observer when it attaches.
        viewModel.loadData();
        viewModel.mutableLiveData.observe(this, feedBackModelBeans -> {
            feedBackListAdapter.setNewInstance(feedBackModelBeans);
            // Stops the pull-to-refresh indicator once a new list has been delivered.
            bindingView.refreshLayout.finishRefresh();
        });
    }

    @Override
    public void init() {
        setTitleText(TH.getString(268));
        feedBackListAdapter = new FeedBackListAdapter();
        bindingView.rvFeedbackList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvFeedbackList.setAdapter(feedBackListAdapter);
        // Inflated with the RecyclerView as parent but not attached. The adapter shows it when the
        // list is empty. Its refresh button is hidden, so pull-to-refresh is the way to reload.
        ViewCommonLoadingEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_common_loading_empty, bindingView.rvFeedbackList, false);
        feedBackListAdapter.setEmptyView(emptyBinding.getRoot());
        emptyBinding.txtLoadingEmptyRefresh.setVisibility(View.GONE);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadData());
        feedBackListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItem returns the adapter's current FeedBackInfo, which go() passes on as a
                // Serializable extra.
                FeedBackDetailActivity.go(view.getContext(), feedBackListAdapter.getItem(position));
            }
        });

    }
}
