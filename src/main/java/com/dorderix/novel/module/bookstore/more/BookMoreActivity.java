/*
 * Shows a paged book list in one of two modes chosen from the launch extras. In tag mode it
 * searches by tag id with a serial/complete filter, and in the other mode it asks for a list by
 * type string. The activity and GenresDialogFragment share one BookMoreViewModel. Start-up first
 * loads the genre list; its arrival adds the action-bar button and triggers the first page load.
 * Refresh replaces the adapter data, load-more appends to it, and the load-more status tells the
 * adapter's footer whether to end, fail or complete.
 */
package com.dorderix.novel.module.bookstore.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.hjq.shape.view.ShapeTextView;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityBookmoreBinding;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.BookTagInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 书籍部分列表页
 */
public class BookMoreActivity extends BaseActivity<BookMoreViewModel, ActivityBookmoreBinding> {

    private BookMoreAdapter bookMoreAdapter;

    /**
     * Launches the activity in tag mode. Callers of the other mode must put PARAM_MTYPE in the
     * extras and leave COMMON_BOOL_FLAG unset.
     */
    public static void goTagSearch(Context context, String title, int tagId){
        if (context == null) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("COMMON_BOOL_FLAG", true);
        bundle.putString("PARAM_TITLE", title);
        bundle.putInt("PARAM_TAG_ID", tagId);
        ActivityUtils.startActivity(context, BookMoreActivity.class, bundle);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_bookmore);
        init();
        setListeners();
    }

    private void setActionbarRightButton() {
        // This button is added only once the genre list has arrived, so the panel it opens always
        // has tags to list.
        setRight2BackgroundResource(R.mipmap.list_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGenresPanel();
            }
        });
    }

    private void showGenresPanel() {
        // The dialog builds its chips from bookTagsLiveData's value, so it is not opened until
        // that list has loaded.
        if (viewModel.bookTagsLiveData.getValue() == null) return;
        GenresDialogFragment dialogFragment = GenresDialogFragment.newInstance();
        dialogFragment.show(getSupportFragmentManager(), GenresDialogFragment.class.getSimpleName());
    }

    /**
     * Holds the three filter buttons in the order all, serialize, complete. A button's index in
     * this list is the value sent as the "complete" filter.
     */
    private ArrayList<ShapeTextView> filterButton = new ArrayList<>();

    /**
     * Copies the mode, tag id or type into the view model before any request is made. In tag mode
     * it also seeds bookTypeData, so the title and the selected chip follow the launch tag.
     */
    void getIntentData(@NonNull Intent intent) {
        Bundle bundle = intent.getExtras();
        String title = bundle.getString("PARAM_TITLE");
        boolean isSearchTag = bundle.getBoolean("COMMON_BOOL_FLAG");
        if (isSearchTag) {
            int tagId = bundle.getInt("PARAM_TAG_ID");
            viewModel.setBookTypeData(new BookTagInfo(tagId, title));
            viewModel.setTagId(tagId);
        } else {
            String mType = bundle.getString("PARAM_MTYPE");
            viewModel.setType(mType);
        }
        viewModel.setSearchTag(isSearchTag);
        setTitleText(title);
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent == null){
            finish();
            return;
        }
        getIntentData(intent);
        viewModel.loadClassifyTag();
    }

    @Override
    public void init() {
        setEmptyViewStyle(true);
        Intent intent = getIntent();
        getIntentData(intent);

        bookMoreAdapter = new BookMoreAdapter();
        bookMoreAdapter.setHasStableIds(true);
        bindingView.rvBookMore.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvBookMore.setAdapter(bookMoreAdapter);
        onObserveViewModel();

        viewModel.loadClassifyTag();

    }

    @Override
    public void setListeners() {

        // If a load-more is running, loadData would be dropped by the view model's busy flag and
        // no status would stop the spinner, so the refresh is ended here.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (bookMoreAdapter.getLoadMoreModule().isLoading()) {
                refreshLayout.finishRefresh();
                return;
            }
            viewModel.loadData();
        });

        bookMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfo item = (BookInfo)adapter.getItem(position);
            BookDetailActivity.go(context, item.bid);
        });

        bookMoreAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.loadDataMore();
        });

        //过滤事件
        filterButton.addAll(Arrays.asList(bindingView.btAll, bindingView.btSerialize, bindingView.btComplete));
        // A non-null tag marks the selected filter, so "all" starts out selected and clicking it
        // again does nothing.
        bindingView.btAll.setTag(true);
        for (ShapeTextView shapeTextView : filterButton) {
            shapeTextView.setOnClickListener(view -> {
                filter((ShapeTextView) view);
            });
        }

    }

    private void filter(ShapeTextView v) {
        // Clicking the button that is already selected does not reload.
        if (v.getTag() != null) return;
        for (int i = 0; i < filterButton.size(); i++) {
            ShapeTextView shapeTextView = filterButton.get(i);
            if (shapeTextView == v) {
                shapeTextView.setTag(true);
                shapeTextView.getShapeDrawableBuilder().setSolidColor(0xff888bff).intoBackground();
                // The index becomes the filter value. Clicking btComplete, at index 2, sends
                // complete=2 and reloads page one with the loading view shown.
                viewModel.setFilter(i);
            } else {
                shapeTextView.setTag(null);
                shapeTextView.getShapeDrawableBuilder().setSolidColor(0xff343d67).intoBackground();
            }
        }
    }

    private void onObserveViewModel() {

        // Any page-one result (OK, NO_DATA or ERROR) stops the pull-to-refresh spinner.
        viewModel.getPageLoadStatus().observe(this, status -> {
            bindingView.refreshLayout.finishRefresh();
        });

        // Maps load-more results to the footer. NO_DATA ends paging, ERROR shows a retry, and
        // anything else allows the next page.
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

        // Page-one data replaces the whole list, while later pages are appended below.
        viewModel.getMutableLiveData().observe(this, data -> {
            bookMoreAdapter.setNewInstance(data);
        });

        viewModel.getMutableLiveDataMore().observe(this, data -> {
            bookMoreAdapter.addData(data);
        });

        // Each delivery of the genre list (first start and every onNewIntent) re-adds the button
        // and reloads page one.
        viewModel.bookTagsLiveData.observe(this, new Observer<List<BookTagInfo>>() {
            @Override
            public void onChanged(List<BookTagInfo> bookTagInfos) {
                setActionbarRightButton();

                viewModel.loadData();
            }
        });

        viewModel.bookTypeData.observe(this, new Observer<BookTagInfo>() {
            @Override
            public void onChanged(BookTagInfo bookTagInfo) {
                setTitleText(bookTagInfo.name);
                // checkBookType lists a new genre unfiltered, so "all" is shown selected again; of
                // the two reloads that follow, the second is dropped while the first is in flight.
                filter(bindingView.btAll);
            }
        });

    }
}
