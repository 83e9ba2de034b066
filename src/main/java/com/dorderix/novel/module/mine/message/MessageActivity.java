/*
 * Shows the user's messages in a pull-to-refresh list that pages in more rows as it scrolls.
 * MessageViewModel does the network work and reports back through LiveData: one stream for the
 * first page, one for appended pages, two for load status, and one for read confirmations. Tapping
 * a row opens MessageDetailActivity. For an unread row (status 0) it also asks the view model to
 * mark the message read. The confirmed position then clears that row's unread mark in place.
 * onResume reloads the first page each time the screen returns to the front.
 */
package com.dorderix.novel.module.mine.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.common.UserInfoHelper;
import com.dorderix.novel.databinding.ActivitySmartrefreshRecycleviewBinding;

public class MessageActivity extends BaseActivity<MessageViewModel, ActivitySmartrefreshRecycleviewBinding> {


    /**
     * Created in init; the observers below use it without a null check, so init must run before
     * onObserveViewModel.
     */
    private MessageItemAdapter messageItemAdapter;

    public static void go(Context context) {
        ActivityUtils.startActivity(context, MessageActivity.class, new Bundle());
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_smartrefresh_recycleview);
        // This order matters: the LiveData observers registered next dereference the adapter and
        // layout views that init sets up.
        init();
        onObserveViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The initial load also comes from here, since onResume follows onCreate; coming back from
        // a detail screen reloads page 1 and replaces the list.
        onRefresh();
    }

    @Override
    public void init() {
        setEmptyViewStyle(true);
        setTitleText(TH.getString(236));
        messageItemAdapter = new MessageItemAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(messageItemAdapter);
        // The refresh spinner is stopped in the page-status observer, not here.
        bindingView.refreshLayout.setOnRefreshListener(view -> viewModel.loadData());
        // The view model keeps the page counter, so this simply asks for the next page.
        messageItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());
        messageItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (messageItemAdapter == null) {
                    return;
                }
                MessageInfo messageInfo = messageItemAdapter.getItem(position);
                // The detail screen opens for every tap, read or not.
                MessageDetailActivity.go(view.getContext(), messageInfo);
                // Only unread messages (status 0) send a read request; already-read ones just
                // open.
                if (messageInfo.status != 0) {
                    return;
                }
                // The position is passed along so the confirmation can update exactly this row
                // without reloading the list.
                viewModel.doReadMessage(position, messageInfo.id);
            }
        });
    }

    private void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(this, pageLoadStatus -> {
            // Runs for every status, including ERROR and NO_DATA, so the spinner always stops;
            // load-more is switched on only after a successful first page.
            bindingView.refreshLayout.finishRefresh();
            switch (pageLoadStatus) {
                case OK: {
                    messageItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                }
            }
        });

        viewModel.getLoadMoreStatus().observe(this, loadMoreStatus -> {
            // Each result first ends the current load-more; OK leaves the module ready for the
            // next page, ERROR shows a retry state, NO_DATA marks the end.
            messageItemAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadMoreStatus) {
                case ERROR: {
                    messageItemAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                }
                case NO_DATA: {
                    messageItemAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                }
            }
        });

        // A first page replaces the adapter's data, while later pages are appended.
        viewModel.getMutableLiveData().observe(this, list -> messageItemAdapter.setNewInstance(list));
        viewModel.getMutableLiveDataMore().observe(this, list -> messageItemAdapter.addData(list));

        viewModel.getCodeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@NonNull Integer integer) {
                if (messageItemAdapter == null) {
                    return;
                }
                // The emitted value is an adapter position; setting status to 1 and redrawing
                // makes convert drop the unread dot, then the user info is refreshed.
                messageItemAdapter.getItem(integer).status = 1;
                messageItemAdapter.notifyItemChanged(integer);
                UserInfoHelper.refreshUser();
            }
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }
}
