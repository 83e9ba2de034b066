/*
 * A book-store category screen with a tag list and a book list, plus a custom title bar with a
 * search entry. Once the activity is created it wires up the adapters and listeners, then attaches
 * observers, then asks the view model for tags. The view model selects the first tag and loads its
 * books. Tapping a tag marks it in the tag adapter and reloads page 1 for that tag.
 * Pull-to-refresh reloads the tags. Scrolling to the end asks for the next page, whose results are
 * appended.
 */
package com.dorderix.novel.module.bookClassify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.lib.ui.BaseFragment;
import com.common.lib.utils.ActivityUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.FragmentBookstoreClassifyBinding;
import com.dorderix.novel.databinding.TitleViewClassifyBinding;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.entity.BookTagInfo;

public class BookStoreClassifyFragment extends BaseFragment<BookStoreClassifyViewModel, FragmentBookstoreClassifyBinding> {
    private BookStoreClassifyTagsAdapter tagsAdapter;
    private BookStoreClassifyListAdapter listAdapter;
    private TitleViewClassifyBinding titleViewClassifyBinding;

    public static BookStoreClassifyFragment getInstance() {
        return new BookStoreClassifyFragment();
    }

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_bookstore_classify);
        // The title bar is inflated with no parent and is handed to the base fragment through
        // getTitleView.
        titleViewClassifyBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.title_view_classify, null, false);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        showContentView();
        init();
        setListeners();
        // Observers are attached before the first tag request is made.
        onObserveViewModel();
        //加载数据
        viewModel.loadClassifyTag();
    }

    @Override
    public ViewDataBinding getTitleView() {
        return titleViewClassifyBinding;
    }

    @Override
    public void init() {
        bindingView.rvClassifyTags.setLayoutManager(new LinearLayoutManager(context));
        tagsAdapter = new BookStoreClassifyTagsAdapter();
        bindingView.rvClassifyTags.setAdapter(tagsAdapter);

        bindingView.rvClassifyList.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new BookStoreClassifyListAdapter();
        bindingView.rvClassifyList.setAdapter(listAdapter);
    }

    @Override
    public void setListeners() {
        //列表
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            final BookInfo item = (BookInfo) adapter.getItem(position);
            // Opens the detail page using the tapped book's bid.
            BookDetailActivity.go(context, item.bid);
        });

        tagsAdapter.setOnItemClickListener((adapter, view, position) -> {
            final BookTagInfo item = (BookTagInfo) adapter.getItem(position);
            //循环设置 选中状态
            ((BookStoreClassifyTagsAdapter) adapter).updatePosition(position, true);
            // 书籍标签
            viewModel.setTagId(item.id);
            viewModel.loadData();
        });
        //刷新
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        //加载更多
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());

        // Search taps from the title layout go to the static handler below.
        titleViewClassifyBinding.setOnHeadClickListener(new OnHeadClickListener());
    }

    private void onObserveViewModel() {
        // 书籍标签
        viewModel.getBookTagsLiveData().observe(this, bookTagInfos -> {
            tagsAdapter.setNewInstance(bookTagInfos);
        });

        // 书籍列表
        viewModel.getPageLoadStatus().observe(this, pageLoadStatus -> {
            // The refresh spinner is stopped for every page status, including NO_DATA and ERROR.
            bindingView.refreshLayout.finishRefresh();
            switch (pageLoadStatus) {
                case OK:
                    // After each successful first page, loading more is enabled again, so a list
                    // that reached its end under an earlier tag can page again.
                    listAdapter.getLoadMoreModule().setEnableLoadMore(true);//页面数据请求 成功 都恢复可以加载更多
                    break;
            }

        });
        viewModel.getLoadMoreStatus().observe(this, loadMoreStatus -> {
            // 加载更多的状态
            listAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadMoreStatus) {
                case ERROR:
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });

        viewModel.getMutableLiveData().observe(this, bookInfos -> {
            // 重置条目
            listAdapter.setNewInstance(bookInfos);
        });

        viewModel.getMutableLiveDataMore().observe(this, bookInfos -> {
            // 加载新数据
            listAdapter.addData(bookInfos);
        });
    }

    @Override
    protected void onRefresh() {
        // Refreshing reloads the tag list, not only the books, so the first tag becomes selected
        // again.
        viewModel.loadClassifyTag();
    }

    /**
     * Holds the click handler set on the title binding and starts the search screen.
     */
    public static final class OnHeadClickListener {
        public void onClickSearch(View view) {
            ActivityUtils.startActivity(view.getContext(), SearchActivity.class);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
