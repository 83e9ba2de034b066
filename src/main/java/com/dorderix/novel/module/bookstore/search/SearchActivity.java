/*
 * Runs the book search screen: it reads a start key from the intent, wires three book lists and
 * two tag flows to SearchViewModel, and turns the view model's LiveData into views. onCreateProxy
 * starts the hot-book and history loads before it registers the observers, and the hot-book
 * observer then shows the default area and runs any start key. A search stores the key in the view
 * model, writes history and loads page one. The page status observer then picks one of three areas
 * (default, results or no-result), and each shown area hides the other two. Load more on the
 * result list asks the view model for the next page.
 */
package com.dorderix.novel.module.bookstore.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.KeyboardUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivitySearchBinding;
import com.dorderix.novel.databinding.RecyclerItemSearchNodataHeadBinding;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.home.adapter.BookStoreHomeMultipleListAdapter;
import com.dorderix.novel.module.bookstore.more.BookMoreAdapter;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.dorderix.novel.utils.SpanUtils;
import com.dorderix.novel.utils.SpannableUtils;
import com.dorderix.novel.widget.flowlayout.FlowLayout;
import com.dorderix.novel.widget.flowlayout.TagAdapter;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {
    /**
     * Intent extra name under which start() passes the text to search for when the screen opens.
     */
    private static String PARAM_INPUT_KEY = "inputKey";

    private String inputKey;

    private SearchHistoryAdapter historyAdapter;

    private TagAdapter<BookHotInfo> hotBookInfoTagAdapter;

    private BookStoreHomeMultipleListAdapter guessAdapter;

    private BookMoreAdapter listAdapter;

    private BookMoreAdapter noResultAdapter;

    /**
     * Binding of the header above the no-result list; the no-result observer writes the
     * highlighted hint into it.
     */
    private RecyclerItemSearchNodataHeadBinding nodataHeadBinding;

    /**
     * Opens this screen from any Context; init() reads searchInput back, and a null or empty value
     * runs no search.
     */
    public static void start(Context context, String searchInput) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(PARAM_INPUT_KEY, searchInput);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search, true);
        init();
        setListeners();
        // These loads start before the observers below exist; their results arrive later through
        // LiveData, which also hands its latest value to an observer when it is registered.
        viewModel.loadHotBookData();
        viewModel.loadSearchHistory();
        onObserveViewModel();
    }

    @Override
    public void init() {
        inputKey = getIntent().getStringExtra(PARAM_INPUT_KEY);
        guessAdapter = new BookStoreHomeMultipleListAdapter();
        // The guess list scrolls only horizontally; canScrollVertically returning false keeps it
        // from taking vertical scrolls.
        bindingView.rvGuessBook.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bindingView.rvGuessBook.setAdapter(guessAdapter);
        listAdapter = new BookMoreAdapter();
        bindingView.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvSearchResult.setAdapter(listAdapter);
        noResultAdapter = new BookMoreAdapter();
        bindingView.rvNoSearchResult.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvNoSearchResult.setAdapter(noResultAdapter);
        // Inflated without attaching to the list, because addHeaderView adds it as a header item
        // of noResultAdapter.
        nodataHeadBinding = RecyclerItemSearchNodataHeadBinding.inflate(getLayoutInflater(), bindingView.rvNoSearchResult, false);
        noResultAdapter.addHeaderView(nodataHeadBinding.getRoot());
        // The no-result list has no paging; only the result list loads more pages.
        noResultAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    public void setListeners() {
        // Clearing the input only switches back to the default area; the view model key and all
        // lists stay as they are.
        bindingView.etSearchInput.setOnClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDefault();
            }
        });
        // Only the keyboard's search action runs a search and returns true to consume it; other
        // actions return false and get default handling.
        bindingView.etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        bindingView.imgSearchHistoryDelete.setOnClickListener(v -> showDeleteHistoryDialog());
        // Both result lists and the guess list open the tapped book's detail page by its bid.
        noResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfo bookInfo = (BookInfo) adapter.getItem(position);
            BookDetailActivity.go(context, bookInfo.bid);
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookInfo bookInfo = (BookInfo) adapter.getItem(position);
            BookDetailActivity.go(context, bookInfo.bid);
        });
        guessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null == adapter) return;
                BookInfo bookInfo = (BookInfo) adapter.getItem(position);
                BookDetailActivity.go(context, bookInfo.bid);
            }
        });
        // Load more is wired on the result list alone; the view model ignores the call while
        // another list request is pending.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());
    }

    /**
     * Runs the search passed to start(); null or empty does nothing. It is called from the
     * hot-book observer, so it runs after that data arrives, only while no search has run yet.
     */
    private void initSearch() {
        if (TextUtils.isEmpty(inputKey)) return;
        bindingView.etSearchInput.setText(inputKey);
        search();
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickSearch(View view) {
        search();
    }

    /**
     * The dialog is shown first and closed right away on blank input. Otherwise the page-load
     * status observer closes it, or the load-more one when the view model drops the search.
     */
    private void search() {
        showLoadingDialog();
        // Trimmed, so input of only spaces counts as blank, and "  abc " is searched as "abc".
        String searchInput = bindingView.etSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchInput)) {
            cancelLoadingDialog();
            return;
        }
        // The key must be set before loadData(), which sends it, and before results arrive, since
        // the observers read it for highlighting and the hint.
        viewModel.setKey(searchInput);
        // History is written on every non-blank search, even when the view model drops the request
        // because one is already running.
        updateHistoryData(searchInput);
        viewModel.loadData();
        AnalyticsEventHelper.logSearchEvent(searchInput);
        KeyboardUtils.closeKeyboard(this, bindingView.etSearchInput);
    }

    /**
     * Each of these three methods makes one of scrollView, containerSearchArea and
     * rvNoSearchResult visible and hides the other two.
     */
    private void showDefault() {
        bindingView.scrollView.setVisibility(View.VISIBLE);
        bindingView.containerSearchArea.setVisibility(View.GONE);
        bindingView.rvNoSearchResult.setVisibility(View.GONE);
    }

    private void showSearchResult() {
        bindingView.scrollView.setVisibility(View.GONE);
        bindingView.containerSearchArea.setVisibility(View.VISIBLE);
        bindingView.rvNoSearchResult.setVisibility(View.GONE);
    }

    private void showNoSearchResult() {
        bindingView.scrollView.setVisibility(View.GONE);
        bindingView.containerSearchArea.setVisibility(View.GONE);
        bindingView.rvNoSearchResult.setVisibility(View.VISIBLE);
    }

    private void showDeleteHistoryDialog() {
        // With no history there is nothing to confirm; the confirm action clears the stored rows
        // and, through the history observer, the shown tags.
        if (ListUtils.isEmpty(viewModel.getSearchHistoryData().getValue())) return;
        PromptDialog.buildAndShow(context, TH.getString(362),
                (View view) -> viewModel.clearSearchHistory());
    }


    private void fillHotBookData(List<BookHotInfo> dataList) {
        if (ListUtils.isEmpty(dataList)) return;
        // Tag padding is given in dp and converted to pixels: 12 dp at the sides, 6 dp at top and
        // bottom; the 6 dp value also spaces the icon from the text.
        final int hPadding = DensityUtils.dp2px(12f);
        final int vPadding = DensityUtils.dp2px(6f);
        // A new adapter is built for each list the observer delivers, so the tags always reflect
        // that list.
        hotBookInfoTagAdapter = new TagAdapter<BookHotInfo>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, BookHotInfo bookHotInfo) {
                TextView tv = new TextView(parent.getContext());
                tv.setBackgroundResource(R.drawable.shape_bookstore_search_hot_bg);
                tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_99ffffff));
                tv.setCompoundDrawablePadding(vPadding);
                tv.setTextSize(13);
                tv.setText(bookHotInfo.name);
                tv.setPadding(hPadding, vPadding, hPadding, vPadding);
                // An is_hot of 1 puts the hot icon at the start; any other value passes 0, which
                // sets no drawable.
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(1 == bookHotInfo.is_hot ? R.mipmap.home_icon_hot : 0, 0, 0, 0);
                return tv;
            }
        };
        bindingView.flowTagsHot.setAdapter(hotBookInfoTagAdapter);
        bindingView.flowTagsHot.setOnTagClickListener((view, position, parent) -> {
            // Looks up the bid in the same list the adapter was built from, by the tapped
            // position.
            BookDetailActivity.go(context, dataList.get(position).bid);
            return false;
        });
    }

    /**
     * Chooses update or insert by whether the text is among the shown history tags: with "abc" and
     * "xyz" shown, searching "abc" calls updateSearchHistory, while "abd" calls
     * insertSearchHistory. Before the history first loads, historyAdapter is null and every search
     * inserts.
     */
    private void updateHistoryData(String text) {
        SearchHistoryInfo info = new SearchHistoryInfo(System.currentTimeMillis(), text);
        if (null != historyAdapter && historyAdapter.isExist(text)) {
            viewModel.updateSearchHistory(info);
        } else {
            viewModel.insertSearchHistory(info);
        }
    }

    private void fillHistoryData(List<SearchHistoryInfo> dataList) {
        // Old tag views are removed before the new list is applied, on the empty path as well.
        if (bindingView.flowTagsHistory.getChildCount() > 0) bindingView.flowTagsHistory.removeAllViews();
        if (ListUtils.isEmpty(dataList)) {
            // The cleared entries no longer count as shown, so the next search is inserted.
            historyAdapter = null;
            bindingView.imgSearchHistoryDelete.setVisibility(View.INVISIBLE);
            return;
        }
        bindingView.imgSearchHistoryDelete.setVisibility(View.VISIBLE);
        // The adapter is replaced for every new list, so isExist() checks the latest rows.
        historyAdapter = new SearchHistoryAdapter(dataList);
        bindingView.flowTagsHistory.setAdapter(historyAdapter);
        // Tapping a history tag puts its text in the input and searches it; because that text is
        // shown, updateHistoryData takes the update path.
        bindingView.flowTagsHistory.setOnTagClickListener((view, position, parent) -> {
            SearchHistoryInfo info = historyAdapter.getItem(position);
            bindingView.etSearchInput.setText(info.searchText);
            search();
            return false;
        });
    }

    private void onObserveViewModel() {
        viewModel.getHotBookLiveData().observe(this, dataList -> {
            fillHotBookData(dataList);
            // Once a search has run, its area and key are kept.
            if (!TextUtils.isEmpty(viewModel.getKey())) return;
            showDefault();
            initSearch();
        });
        viewModel.getSearchNoResultData().observe(this, dataList -> {
            // The hint formats the key into one text and appends a second, then highlights the key
            // in it with #888BFF.
            SpannableStringBuilder spanBuilder = SpannableUtils.highlight(String.format(TH.getString(88), viewModel.getKey()) + TH.getString(139), viewModel.getKey(), "#888BFF");
            nodataHeadBinding.txtSearchNoDataHint.setText(spanBuilder);
            noResultAdapter.setNewInstance(dataList);
        });
        viewModel.getGuessBookLiveData().observe(this, dataList -> guessAdapter.setNewInstance(dataList));
        // Closes the loading dialog for every status; ERROR changes no area, so whatever area was
        // shown stays.
        viewModel.getPageLoadStatus().observe(this, loadStatus -> {
            cancelLoadingDialog();
            switch (loadStatus) {
                case OK:
                    showSearchResult();
                    break;
                case NO_DATA:
                    showNoSearchResult();
                    break;
            }
        });
        viewModel.getLoadMoreStatus().observe(this, loadStatus -> {
            // Also closes the dialog of a search that was dropped while this page loaded.
            cancelLoadingDialog();
            // loadMoreComplete runs first for every status; ERROR or NO_DATA then mark the footer
            // as failed or ended.
            listAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadStatus) {
                case ERROR:
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });
        viewModel.getMutableLiveData().observe(this, dataList -> {
            // The key is given to the adapter before the new list, so the rows are bound with the
            // current key.
            listAdapter.setKey(viewModel.getKey());
            listAdapter.setNewInstance(dataList);
            // A page of 10 or more items keeps load more on; 9 or fewer turn it off as the last
            // page.
            boolean enableLoadMore = dataList.size() >= 10;
            listAdapter.getLoadMoreModule().setEnableLoadMore(enableLoadMore);
        });
        viewModel.getMutableLiveDataMore().observe(this, dataList -> {
            // Appends the page to the existing rows instead of replacing them; the same 10-item
            // rule decides whether more can load.
            listAdapter.addData(dataList);
            boolean enableLoadMore = dataList.size() >= 10;
            listAdapter.getLoadMoreModule().setEnableLoadMore(enableLoadMore);
        });
        viewModel.getSearchCountData().observe(this, total -> {
            // A total of 25 shows the label text followed by " (25)" in #888BFF; 0 or less hides
            // the count view.
            if (total > 0) {
                SpanUtils.create()
                        .addSection(TH.getString(87))
                        .addForeColorSection(" (" + total + ")", Color.parseColor("#888BFF"))
                        .showIn(bindingView.txtSearchCount);
                bindingView.txtSearchCount.setVisibility(View.VISIBLE);
            } else {
                bindingView.txtSearchCount.setVisibility(View.GONE);
            }
        });
        // Every history change, a clear included, rebuilds the tags through fillHistoryData.
        viewModel.getSearchHistoryData().observe(this, dataList -> fillHistoryData(dataList));
    }
}
