/*
 * Help screen that lists QA items which expand in place, with buttons leading to the feedback form
 * and to SagoUtils.linkCustomer. onCreateProxy builds the views, starts observing the ViewModel,
 * then triggers the first load through onRefresh. Pull-to-refresh also calls onRefresh. Each
 * delivered list replaces the adapter's data and ends the refresh indicator.
 */
package com.dorderix.novel.module.mine.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.databinding.ViewCommonLoadingEmptyBinding;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityHelpQaBinding;
import com.dorderix.novel.utils.SagoUtils;

import java.util.List;

public class HelpQAActivity extends BaseActivity<HelpQAViewModel, ActivityHelpQaBinding> {
    private HelpQAListAdapter listAdapter;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, HelpQAActivity.class);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_qa);
        // init must run before the observer is set up, since onChanged writes to listAdapter,
        // which init creates.
        init();
        onObserveViewModel();
        onRefresh();
    }

    @Override
    public void init() {
        setTitleText(TH.getString(262));
        listAdapter = new HelpQAListAdapter();
        bindingView.rvFeedbackList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvFeedbackList.setAdapter(listAdapter);
        // Inflated with the RecyclerView as parent for layout params but not attached. The adapter
        // shows it when the list is empty, and its own refresh button is hidden.
        ViewCommonLoadingEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_common_loading_empty, bindingView.rvFeedbackList, false);
        listAdapter.setEmptyView(emptyBinding.getRoot());
        emptyBinding.txtLoadingEmptyRefresh.setVisibility(View.GONE);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Expansion is stored in each item's isExpend flag. Flipping the flag and calling
                // notifyItemChanged rebinds only that row, and convert reads the flag. A refresh
                // replaces the list with newly parsed objects, so earlier toggles are not carried
                // over.
                QA qa = listAdapter.getData().get(position);
                qa.isExpend = !qa.isExpend;
                adapter.notifyItemChanged(position);
            }
        });
        bindingView.btFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(v.getContext(), FeedBackActivity.class);
            }
        });
        bindingView.btCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SagoUtils.linkCustomer(v.getContext());
            }
        });
    }

    @Override
    protected void onRefresh() {
        // Calls made while a load is in flight are ignored by the ViewModel's isRequest guard.
        viewModel.loadData();
    }

    private void onObserveViewModel() {
        viewModel.getMutableLiveData().observe(this, new Observer<List<QA>>() {
            @Override
            public void onChanged(List<QA> qaList) {
                listAdapter.setNewInstance(qaList);
                bindingView.refreshLayout.finishRefresh();
            }
        });
    }
}
