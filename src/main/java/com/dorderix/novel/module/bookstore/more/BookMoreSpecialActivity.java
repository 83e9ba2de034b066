/*
 * Shows a paged book list by type string. It reuses BookMoreViewModel in its default non-tag mode,
 * so each request goes to the type endpoint with no genre list, genre panel or filter buttons.
 * Title and type come from the launch extras. Page one replaces the adapter data, later pages are
 * appended, and the load-more status drives the adapter footer.
 */
package com.dorderix.novel.module.bookstore.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityBookMoreSpecialBinding;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleListDescAdapter;
import com.dorderix.novel.module.reader.entity.BookInfo;

/**
 * 书籍部分列表页
 */
public class BookMoreSpecialActivity extends BaseActivity<BookMoreViewModel, ActivityBookMoreSpecialBinding> {

    private BookStoreHomeMultipleListDescAdapter bookMoreAdapter;

    /**
     * PARAM_MTYPE becomes the "type" form field of every request.
     */
    public static void goMore(Context context, String title, String type){
        if (context == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_TITLE", title);
        bundle.putString("PARAM_MTYPE", type);
        ActivityUtils.startActivity(context, BookMoreSpecialActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_book_more_special);
        init();
        setListeners();
        onRefresh();
    }


    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent == null){
            finish();
            return;
        }
        // A relaunch with new extras swaps the type and title, then reloads page one into the same
        // list.
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("PARAM_TITLE");
        String mType = bundle.getString("PARAM_MTYPE");
        viewModel.setType(mType);
        setTitleText(title);
        onRefresh();
    }

    @Override
    public void init() {
        setEmptyViewStyle(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("PARAM_TITLE");
        String mType = bundle.getString("PARAM_MTYPE");
        viewModel.setType(mType);
        setTitleText(title);

        bookMoreAdapter = new BookStoreHomeMultipleListDescAdapter();
        bindingView.rvBookMore.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvBookMore.setAdapter(bookMoreAdapter);
        onObserveViewModel();

    }

    @Override
    public void setListeners() {

        // Pull-to-refresh and the first load share onRefresh, which has the same busy check.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        bookMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfo item = (BookInfo)adapter.getItem(position);
            BookDetailActivity.go(context, item.bid);
        });

        bookMoreAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.loadDataMore();
        });

    }

    private void onObserveViewModel() {

        viewModel.getPageLoadStatus().observe(this, status -> {
            bindingView.refreshLayout.finishRefresh();
        });

        viewModel.getLoadMoreStatus().observe(this, status -> {
            switch (status){
                case NO_DATA:
                    bookMoreAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case ERROR:
                    bookMoreAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                default:
                    bookMoreAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });

        viewModel.getMutableLiveData().observe(this, data -> {
            bookMoreAdapter.setNewInstance(data);
        });

        viewModel.getMutableLiveDataMore().observe(this, data -> {
            bookMoreAdapter.addData(data);
        });

    }

    @Override
    protected void onRefresh() {
        if (bookMoreAdapter.getLoadMoreModule().isLoading()) {
            bindingView.refreshLayout.finishRefresh();
            return;
        }
        viewModel.loadData();
    }
}
