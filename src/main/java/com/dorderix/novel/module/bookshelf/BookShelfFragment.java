/*
 * Shows the user's bookshelf as a three-column grid and a horizontal recent-reading row, both
 * filled from BookShelfViewModel.loadData through two LiveData observers. onActivityCreatedProxy
 * wires things up in order: init builds the adapters and starts the first load, then setListeners
 * attaches to them. After that, event-bus subscriptions reload the shelf when books are added,
 * login changes or history changes. A delete mode, toggled by OnHeadClickListener through
 * switchDeleteStyle, is kept in step across the title view, the page binding, the grid adapter and
 * the main tab bar. Confirmed deletions go through BookManager and end in a reload.
 */
package com.dorderix.novel.module.bookshelf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.databinding.ViewCommonLoadingEmptyBinding;
import com.common.lib.interfaces.RequestOkListener;
import com.common.lib.ui.BaseFragment;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.TH;
import com.common.lib.widget.PromptDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.FragmentBookshelfBinding;
import com.dorderix.novel.databinding.TitleViewBookshelfBinding;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.module.bookstore.search.SearchActivity;
import com.dorderix.novel.module.mine.readHistory.ReadHistoryActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.module.reader.helper.BookManager;
import com.dorderix.novel.module.reader.helper.ReaderOpenUtils;
import com.dorderix.novel.module.welfare.WelfareActivity;
import com.dorderix.novel.widget.GridSpaceItemDecoration;

import java.util.List;

/**
 * @ClassName: BookShelfFragment
 * @Description: 书架
 */
public class BookShelfFragment extends BaseFragment<BookShelfViewModel, FragmentBookshelfBinding> {

    /**
     * Title bar binding, inflated detached in onCreateViewProxy and handed to the base class
     * through getTitleView; its delete flag must track the page's.
     */
    private TitleViewBookshelfBinding titleViewBookshelfBinding;
    private BookManager bookManager;

    private ViewCommonLoadingEmptyBinding emptyBinding;
    private BookShelfMultipleAdapter shelfMultipleAdapter;
    private BookLatelyRecordAdapter latelyRecordAdapter;

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_bookshelf);

        titleViewBookshelfBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.title_view_bookshelf, null, false);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        // init must run before setListeners, because the listeners attach to the adapters and the
        // empty view that init creates.
        init();
        setListeners();

        registerLiveEventBus();

        onObserveViewModel();
    }

    @Override
    public ViewDataBinding getTitleView() {
        return titleViewBookshelfBinding;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void init() {
        titleViewBookshelfBinding.setOnHeadClickListener(new OnHeadClickListener());
        // Both the title binding and the page binding get a handler instance, so click handlers
        // declared in either layout reach the same methods.
        bindingView.setOnHeadClickListener(new OnHeadClickListener());

        bookManager = new BookManager(this);

        shelfMultipleAdapter = new BookShelfMultipleAdapter();
        bindingView.rvBookshelfList.setLayoutManager(new GridLayoutManager(context, 3));
        bindingView.rvBookshelfList.setAdapter(shelfMultipleAdapter);
        // Inflated against the grid without attaching, so it gets the grid's layout params. It
        // shows when the adapter holds no items, which happens when the server returns no books,
        // since no add cell is appended then.
        emptyBinding = ViewCommonLoadingEmptyBinding.inflate(getLayoutInflater(), bindingView.rvBookshelfList, false);
        shelfMultipleAdapter.setEmptyView(emptyBinding.getRoot());
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(15)).setEndFromSize(0);
        bindingView.rvBookshelfList.addItemDecoration(spaceItemDecoration);
        // Starts in normal mode, which hides the check marks and also posts false to the main tab
        // bar.
        switchDeleteStyle(false);

        latelyRecordAdapter = new BookLatelyRecordAdapter();
        // Vertical scrolling is turned off, so the row only scrolls sideways inside the page.
        bindingView.rvLatelyRecord.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bindingView.rvLatelyRecord.setAdapter(latelyRecordAdapter);

        // The result is delivered on the main thread, so the observers registered later in
        // onObserveViewModel are in place before it arrives.
        onRefresh();
    }

    @Override
    public void setListeners() {
        // The empty view's button opens the book store rather than reloading.
        emptyBinding.txtLoadingEmptyRefresh.setOnClickListener(view -> SlideHelper.toBookStore());

        bindingView.imgHistoryReadingMore.setOnClickListener(view -> ActivityUtils.startActivity(context, ReadHistoryActivity.class));

        // Pull-to-refresh calls the ViewModel directly; the spinner is stopped by the LiveData
        // observers when the data comes back.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadData());

        shelfMultipleAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookShelfMultipleAdapter multipleAdapter = (BookShelfMultipleAdapter) adapter;
            // The click position excludes headers, while getItemViewType expects an adapter
            // position, so the header count is added back. For example, with one header, data
            // position 2 is adapter position 3.
            switch (multipleAdapter.getItemViewType(multipleAdapter.getHeaderLayoutCount() + position)) {
                case BookShelfMultipleItem.TYPE_ADD:
                    SlideHelper.toBookStore();
                    break;
                case BookShelfMultipleItem.TYPE_CONTENT:

                    // In delete mode a tap toggles the book's check mark instead of opening it,
                    // then updates the delete count and the select-all label.
                    if (multipleAdapter.isDelete()) {
                        multipleAdapter.selectPosition(position);
                        refreshDeleteBtnText();

                        if (multipleAdapter.isSelectAll())
                            bindingView.txtBookshelfSelectAll.setText(TH.getString(361));
                        else
                            bindingView.txtBookshelfSelectAll.setText(TH.getString(91));
                        return;
                    }

                    // Opens the reader at the chapter stored in the shelf entry's BookInfo.
                    BookInfo bookInfo = multipleAdapter.getItem(position).getBookInfo();
                    ReaderOpenUtils.openBook(context, bookInfo.bid, bookInfo.cid, bookInfo.chapter_num);
                    break;
            }
        });

        bindingView.txtBookshelfDelete.setOnClickListener(view -> doDeleteBookShelf());

        latelyRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (latelyRecordAdapter == null) return;
            BookInfo bookInfo = latelyRecordAdapter.getItem(position);
            ReaderOpenUtils.openBook(context, bookInfo.bid, bookInfo.cid, bookInfo.chapter_num);
        });
    }

    private void onObserveViewModel() {
        viewModel.getBookData().observe(getViewLifecycleOwner(), shelfMultipleItems -> {
            bindingView.refreshLayout.finishRefresh();
            // setNewInstance swaps in freshly built items, so check marks from the previous data
            // are dropped.
            shelfMultipleAdapter.setNewInstance(shelfMultipleItems);
        });

        viewModel.getHistoryLiveData().observe(getViewLifecycleOwner(), bookInfos -> {
            bindingView.refreshLayout.finishRefresh();
            // The recent-reading section is shown only for a non-empty history; an empty history
            // leaves the old row contents in the adapter, just hidden.
            bindingView.setShow(!ListUtils.isEmpty(bookInfos));

            if (!ListUtils.isEmpty(bookInfos)) latelyRecordAdapter.setNewInstance(bookInfos);
        });
    }

    private void registerLiveEventBus() {
        // ADD_BOOK_SHELF reloads on any value; the other three events reload only when the posted
        // value is 0.
        LiveEventBus.get("ADD_BOOK_SHELF", Integer.class).observe(getViewLifecycleOwner(), integer -> onRefresh());
        LiveEventBus.get("LOGIN_CHANGE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) onRefresh();
        });
        LiveEventBus.get("UPDATE_READER_HISTORY", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) onRefresh();
        });
        LiveEventBus.get("CLEAR_READING_HISTORY", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    /**
     * 转换书架状态 编辑 或 正常
     *
     * @param isDelete 是否编辑
     */
    private void switchDeleteStyle(boolean isDelete) {
        // Delete mode is held in three places (title binding, adapter and page binding) and all
        // three are set here together. setDelete also redraws every row, so check marks and the
        // add cell update.
        titleViewBookshelfBinding.setIsDelete(isDelete);
        shelfMultipleAdapter.setDelete(isDelete);
        bindingView.setIsDelete(isDelete);

        // 通知主页底栏当前是否为删除状态
        LiveEventBus.get("CHANGE_MAIN_TAB_MENU").post(isDelete);
    }

    /**
     * 刷新删除按钮
     */
    private void refreshDeleteBtnText() {
        // The label is the base delete text plus the count in parentheses; for example, three
        // checked books append "(3)", and zero checked books show no count.
        int selectIds = shelfMultipleAdapter.getSelectIds().size();
        String deleteText;
        if (selectIds == 0)
            deleteText = TH.getString(94);
        else
            deleteText = TH.getString(94) + "(" + selectIds + ")";
        bindingView.txtBookshelfDelete.setText(deleteText);
    }

    private void doDeleteBookShelf() {
        // Ids are read once, before the dialog, so the confirmed request deletes exactly the books
        // checked when the button was pressed; with none checked nothing happens.
        final List<Integer> selectIds = shelfMultipleAdapter.getSelectIds();
        if (ListUtils.isEmpty(selectIds)) return;

        PromptDialog.buildAndShow(context, TH.getString(93),
                view -> {
                    // Leaves delete mode before the request goes out; the check flags stay set
                    // until the reload on success replaces every item.
                    switchDeleteStyle(false);
                    bookManager.onDeleteBookShelf(selectIds, new RequestOkListener<List<Integer>>() {
                        @Override
                        public void onSus(List<Integer> data) {
                            onRefresh();
                        }
                    });
                }
        );
    }

    /**
     * Click handlers bound from the layouts; they share delete-mode state with the fragment
     * through shelfMultipleAdapter and switchDeleteStyle.
     */
    public final class OnHeadClickListener {
        public void onClickSearch(View view) {
            ActivityUtils.startActivity(context, SearchActivity.class);
        }

        public void onClickWelfare(View view) {
            ActivityUtils.startActivity(context, WelfareActivity.class);
        }

        public void onClickDelete(View view) {
            // Delete mode is entered only when at least one book exists. It starts with nothing
            // checked, the count-free delete label and the select-all text reset.
            if (shelfMultipleAdapter.isHaveBook()) {
                shelfMultipleAdapter.cancelSelectAll();
                refreshDeleteBtnText();
                bindingView.txtBookshelfSelectAll.setText(TH.getString(91));

                switchDeleteStyle(true);
            }
        }

        public void onClickCancel(View view) {
            shelfMultipleAdapter.cancelSelectAll();

            switchDeleteStyle(false);
        }

        /**
         * Toggles between checking every book and checking none, sets the label to match the new
         * state, and refreshes the delete count.
         */
        public void onClickSelectAll(View view) {
            if (shelfMultipleAdapter.isSelectAll()) {
                shelfMultipleAdapter.cancelSelectAll();
                bindingView.txtBookshelfSelectAll.setText(TH.getString(91));
            } else {
                shelfMultipleAdapter.selectAll();
                bindingView.txtBookshelfSelectAll.setText(TH.getString(361));
            }
            refreshDeleteBtnText();
        }
    }
}
