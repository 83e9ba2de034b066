/*
 * Shows the reading history as a paged list with a highlighted total, opens a book when a row is
 * tapped, and clears the whole history after the user confirms. init creates the adapter and
 * connects refresh and load-more, setListeners adds the row tap handler, and then the view model's
 * LiveData is observed. The first page replaces the list, later pages are appended, and status
 * values drive the refresh spinner and the load-more footer. An event on UPDATE_READER_HISTORY
 * with the value 0 reloads the first page.
 */
package com.dorderix.novel.module.mine.readHistory;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityReadHistoryBinding;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;
import com.dorderix.novel.utils.SpannableUtils;

public class ReadHistoryActivity extends BaseActivity<ReadHistoryViewModel, ActivityReadHistoryBinding> {

    private ReadHistoryAdapter historyAdapter;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_read_history);
        init();
        setListeners();
        onObserveViewModel();
        onRefresh();

        // This observer is tied to the activity's lifecycle, and values other than 0 are ignored.
        LiveEventBus.get("UPDATE_READER_HISTORY", Integer.class)
                .observe(this, integer -> {
                    if (integer == 0) {
                        onRefresh();
                    }
                });
    }

    @Override
    public void init() {
        setTitleText(TH.getString(89));
        setEmptyViewStyle(true);
        historyAdapter = new ReadHistoryAdapter();
        bindingView.rvReaderHistoryList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvReaderHistoryList.setAdapter(historyAdapter);
        bindingView.refreshLayout.setOnRefreshListener(layout -> viewModel.loadData());
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());
    }

    @Override
    public void setListeners() {
        bindingView.refreshLayout.setOnRefreshListener(layout -> viewModel.loadData());
        // Reopens the tapped book at its recorded chapter id and chapter number.
        historyAdapter.setOnItemClickListener((adapter, view, pos) -> {
            ReadHistoryInfo bookInfo = (ReadHistoryInfo) adapter.getItem(pos);
            ReaderOpenUtils.openBook(context, bookInfo.bid, bookInfo.cid, bookInfo.chapter_num);
        });
    }

    private void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(this, status -> {
            // Every page status ends the refresh spinner, and only OK switches load-more on.
            bindingView.refreshLayout.finishRefresh();
            switch (status) {
                case OK:
                    historyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                default:
                    break;
            }
        });
        viewModel.getLoadMoreStatus().observe(this, status -> {
            // Each load-more result first takes the footer out of its loading state; ERROR then
            // shows a retry state and NO_DATA marks the end of the list.
            historyAdapter.getLoadMoreModule().loadMoreComplete();
            switch (status) {
                case ERROR:
                    historyAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    historyAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });
        viewModel.getTotalHistoryLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer total) {
                updateTotalHistory(total);
            }
        });
        viewModel.getMutableLiveData().observe(this, list -> {
            historyAdapter.setNewInstance(list);
        });
        viewModel.getMutableLiveDataMore().observe(this, list -> {
            historyAdapter.addData(list);
        });
    }

    /**
     * Formats the count into its string and passes the count's own text to SpannableUtils to be
     * highlighted; for example, a total of 12 highlights the text 12.
     */
    private void updateTotalHistory(int total) {
        String text = String.format(TH.getString(97), total);
        SpannableStringBuilder spannableStringBuilder = SpannableUtils.highlight(text, total + "", "#888BFF");
        bindingView.txtHistoryTotal.setText(spannableStringBuilder);
    }

    private void showDeletePromptDialog() {
        // When the list is empty no dialog opens, so no clear request is sent.
        if (ListUtils.isEmpty(historyAdapter.getData())) return;
        PromptDialog.buildAndShow(this, TH.getString(93), view -> {
            viewModel.doDeleteHistory();
        });
    }

    /**
     * Has the click-handler shape that takes a View, and only opens the confirmation dialog.
     */
    public void onClickClearHistory(View view) {
        showDeletePromptDialog();
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }
}
