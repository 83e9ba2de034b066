/*
 * Builds the store home feed, where each BookStoreHomeMultipleItem is a section whose view type
 * picks a layout and a binder. Title rows (995) get a title and a "more" link. Every other
 * registered type shares one layout that holds a nested RecyclerView. The binder fills it with a
 * freshly created layout manager and a child adapter over item.getBookInfos(). All book taps in
 * nested lists go through toBookDetail, and "more" taps open a more screen. Both log an analytics
 * event suffixed with bookStoreTab when it is non-empty.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.module.bookstore.detail.BookDetailActivity;
import com.dorderix.novel.module.bookstore.detail.BookDetailGuessAdapter;
import com.dorderix.novel.module.bookstore.home.BookStoreHomeMultipleItem;
import com.dorderix.novel.module.bookstore.more.BookMoreActivity;
import com.dorderix.novel.module.bookstore.more.BookMoreSpecialActivity;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEvent;
import com.dorderix.novel.thrid.appAnalyticsEvents.FireBaseAppEventManager;
import com.dorderix.novel.widget.GridSpaceItemDecoration;

public class BookStoreHomeMultipleAdapter
        extends BaseMultiItemQuickAdapter<BookStoreHomeMultipleItem, BaseViewHolder> {


    // tab分类
    //点击书事件统计所用
    private String bookStoreTab;

    /**
     * bookStoreTab is appended to analytics event names, and null or empty turns that logging off.
     * Types 2 through 7 all map to the same layout containing rv_multiple_bookstore_home, so only
     * the switch in convert tells them apart.
     */
    public BookStoreHomeMultipleAdapter(String bookStoreTab) {
        this.bookStoreTab = bookStoreTab;
        addItemType(6, R.layout.recycler_item_multiple_bookstore_home);
        addItemType(4, R.layout.recycler_item_multiple_bookstore_home);
        addItemType(995, R.layout.recycler_item_multiple_bookstore_home_title_more);
        addItemType(5, R.layout.recycler_item_multiple_bookstore_home);
        addItemType(3, R.layout.recycler_item_multiple_bookstore_home);
        addItemType(2, R.layout.recycler_item_multiple_bookstore_home);
        addItemType(7, R.layout.recycler_item_multiple_bookstore_home);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookStoreHomeMultipleItem item) {
        // Dispatch is by view type, which comes from the item. Unknown types fall to default and
        // are left unbound.
        switch (helper.getItemViewType()) {
            case 2:
                updateGrid2X6(helper, item);
                break;
            case 3:
                updateDimCardList(helper, item);
                break;
            case 4:
                updateGrid3x2(helper, item);
                break;
            case 5:
                updateHorizontalList(helper, item);
                break;
            case 6:
                // 排行榜
                updateGrid3x3Rank(helper, item);
                break;
            case 7:
                // 列表带有描述
                updateListDesc(helper, item);
                break;
            case 995:
                // title
                updateMoreTitle(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * A vertical list with its own scrolling turned off both ways, so the rows sit inside the
     * outer feed and scroll with it. The child adapter's load-more is disabled because the section
     * shows only the books it was given.
     */
    private void updateListDesc(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);
        rv.setLayoutManager(new LinearLayoutManager(h.itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookStoreHomeMultipleListDescAdapter adapter =
                new BookStoreHomeMultipleListDescAdapter(item.getBookInfos());
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        rv.setAdapter(adapter);

        // Every section uses this click pattern: read the tapped BookInfo from the child adapter
        // and pass its bid to toBookDetail.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * A horizontally scrolling row of BookStoreHomeMultipleListAdapter cards, whose spacing comes
     * from that adapter's margins.
     */
    private void updateHorizontalList(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);
        rv.setLayoutManager(new LinearLayoutManager(h.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookStoreHomeMultipleListAdapter adapter = new BookStoreHomeMultipleListAdapter(item.getBookInfos());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * A horizontal row of blurred-background cards from BookStoreHomeDimCardListAdapter.
     */
    private void updateDimCardList(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);
        rv.setLayoutManager(new LinearLayoutManager(h.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookStoreHomeDimCardListAdapter adapter = new BookStoreHomeDimCardListAdapter(item.getBookInfos());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * A three-column vertical grid with vertical scrolling off, so all its rows lay out inside the
     * feed. The adapter is created empty and then filled with setNewInstance.
     */
    private void updateGrid3x2(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);
        rv.setLayoutManager(new GridLayoutManager(h.itemView.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookDetailGuessAdapter BookDetailGuessAdapter = new BookDetailGuessAdapter();
        rv.setAdapter(BookDetailGuessAdapter);
        BookDetailGuessAdapter.setNewInstance(item.getBookInfos());
        // The nested RecyclerView survives rebinds of the same holder. Without this check, each
        // bind would stack another 15dp spacing decoration and the gaps would keep growing.
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dp2px(15f)).setEndFromSize(0));
        }

        BookDetailGuessAdapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * A horizontal grid with 3 rows per column. Items flow top to bottom, then into the next
     * column: books 1 to 3 fill column one and books 4 to 6 fill column two. Rank badges come from
     * each item's position in BookStoreHomeMultipleGridAdapter.
     */
    private void updateGrid3x3Rank(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);

        rv.setLayoutManager(new GridLayoutManager(h.itemView.getContext(), 3,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookStoreHomeMultipleGridAdapter adapter = new BookStoreHomeMultipleGridAdapter(item.getBookInfos());
        rv.setAdapter(adapter);
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dp2px(15f)).setEndFromSize(0));
        }

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * A horizontal grid with 2 rows. It fills column by column, two books per column, and scrolls
     * sideways.
     */
    private void updateGrid2X6(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        RecyclerView rv = h.getView(R.id.rv_multiple_bookstore_home);
        rv.setLayoutManager(new GridLayoutManager(h.itemView.getContext(), 2,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setFocusableInTouchMode(false);
        rv.setHasFixedSize(true);

        BookStoreHomeMultipleGrid2X6Adapter adapter = new BookStoreHomeMultipleGrid2X6Adapter(item.getBookInfos());
        rv.setAdapter(adapter);
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dp2px(15f)).setEndFromSize(0));
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BookInfo book = (BookInfo) adapter1.getItem(position);
            toBookDetail(view.getContext(), book.bid);
        });
    }

    /**
     * The "more" label text comes from TH.getString(72), with an arrow drawable placed at its end.
     */
    private void updateMoreTitle(BaseViewHolder h, BookStoreHomeMultipleItem item) {
        h.setText(R.id.txt_title, item.getTitle());
        TextView txtMore = h.getView(R.id.txt_title_sub);
        txtMore.setText(TH.getString(72));

        txtMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_details_icon_comment_arrow, 0);

        h.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A section whose mid is 7 opens BookMoreSpecialActivity with its mtype. Any other
                // section opens a tag search on its title, starting from 0.
                if (7 == item.getMid()) {
                    BookMoreSpecialActivity.goMore(h.itemView.getContext(), item.getTitle(), item.getMtype());
                } else {
                    BookMoreActivity.goTagSearch(h.itemView.getContext(), item.getTitle(), 0);
                }
                // Navigation runs first, so an empty tab skips only the analytics event, not the
                // screen change.
                if (TextUtils.isEmpty(bookStoreTab)) return;
                FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_list_more.getAppEvent() + bookStoreTab, null);
            }
        });
    }


    /**
     * The shared tap target for every nested list. It opens the detail screen for bid, then logs
     * click_home_book's event name with bookStoreTab appended: tab "x" gives that name followed by
     * "x".
     */
    private void toBookDetail(Context context, int bid) {
        BookDetailActivity.go(context, bid);
        if (TextUtils.isEmpty(bookStoreTab)) return;
        FireBaseAppEventManager.getManager().logEvent(AnalyticsEvent.click_home_book.getAppEvent() + bookStoreTab, null);
    }
}
