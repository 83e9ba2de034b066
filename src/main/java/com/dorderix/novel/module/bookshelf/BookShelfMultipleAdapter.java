/*
 * Binds the bookshelf grid, where each item is either a book cell or the one trailing add cell,
 * and keeps the delete-mode selection. Selection lives on the items themselves as check flags.
 * selectPosition, selectAll and cancelSelectAll change the flags and redraw the whole list, while
 * getSelectIds and isSelectAll read them back, so counts match what is drawn. The isDelete flag
 * decides in convert whether check marks show and whether the add cell is hidden.
 */
package com.dorderix.novel.module.bookshelf;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.common.lib.utils.ScreenUtils;
import com.common.lib.utils.TH;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BookShelfMultipleAdapter
 */
public class BookShelfMultipleAdapter extends BaseMultiItemQuickAdapter<BookShelfMultipleItem, BaseViewHolder> {

    /**
     * Delete-mode flag read in convert; change it only through setDelete so the rows redraw.
     */
    private boolean isDelete;

    public BookShelfMultipleAdapter() {
        super();
        addItemType(BookShelfMultipleItem.TYPE_CONTENT, R.layout.recycler_item_book_shelf);
        addItemType(BookShelfMultipleItem.TYPE_ADD, R.layout.recycler_item_book_shelf_add);
    }

    /**
     * 获取选中的书本
     */
    public List<Integer> getSelectIds() {

        // Collects the BookInfo ids of checked book items in list order. The add item carries no
        // BookInfo and is skipped by the type check; empty data gives an empty list.
        List<Integer> ids = new ArrayList<>();

        if (ListUtils.isEmpty(getData())) return ids;

        for (BookShelfMultipleItem multipleItem : getData()) {
            if (BookShelfMultipleItem.TYPE_CONTENT == multipleItem.getItemType()) {
                // 判断是否选中
                if (multipleItem.isCheck()) ids.add(multipleItem.getBookInfo().id);
            }
        }

        return ids;
    }

    /**
     * 是否全选
     */
    public boolean isSelectAll() {
        // Compares the checked count with the item count minus one, which relies on the list
        // holding exactly one add item. For example, 5 books plus the add cell give size 6, so
        // everything is selected at 5 ids.
        return getSelectIds().size() == getData().size() - 1;
    }

    /**
     * 书架内是否有书
     */
    public boolean isHaveBook() {
        // True as soon as any book item exists; the add item alone does not count.
        if (ListUtils.isEmpty(getData())) return false;

        for (BookShelfMultipleItem multipleItem : getData()) {
            if (BookShelfMultipleItem.TYPE_CONTENT == multipleItem.getItemType()) return true;
        }
        return false;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll() {
        if (ListUtils.isEmpty(getData())) return;

        for (BookShelfMultipleItem multipleItem : getData()) {
            if (BookShelfMultipleItem.TYPE_CONTENT == multipleItem.getItemType()) {
                multipleItem.setCheck(true);
            }
        }

        notifyDataSetChanged();
    }

    public void selectPosition(int index) {
        if (ListUtils.isEmpty(getData())) return;

        // index is a data position, not an adapter position. Tapping the add item leaves every
        // flag unchanged but still redraws.
        BookShelfMultipleItem multipleItem = getItem(index);
        if (BookShelfMultipleItem.TYPE_CONTENT == multipleItem.getItemType()) multipleItem.setCheck(!multipleItem.isCheck());

        notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void cancelSelectAll() {
        if (ListUtils.isEmpty(getData())) return;

        for (BookShelfMultipleItem multipleItem : getData()) {
            if (BookShelfMultipleItem.TYPE_CONTENT == multipleItem.getItemType()) {
                multipleItem.setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Clears the Glide request on a recycled book cell so a cover that loads late does not
        // land in a reused view.
        super.onViewRecycled(holder);

        if (holder.getItemViewType() == BookShelfMultipleItem.TYPE_CONTENT) {
            RoundedImageView imgBookThumb = holder.getView(R.id.img_book_thumb);
            if (imgBookThumb != null) Glide.with(getContext()).clear(imgBookThumb);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BookShelfMultipleItem item) {
        // Cover height is the screen width less 70 dp, times 4/9, in integer math. For example, a
        // 1080 px screen where 70 dp is 210 px gives 870 * 4 / 9 = 386 px. The add cell uses the
        // same height so both cell types line up.
        int imgHeight = (ScreenUtils.getDisplayWidth(getContext()) - DensityUtils.dp2px(70)) * 4 / 9;

        switch (holder.getItemViewType()) {
            case BookShelfMultipleItem.TYPE_CONTENT: {
                BookInfo bookInfo = item.getBookInfo();
                holder.setText(R.id.txt_book_name, bookInfo.name);
                RoundedImageView imgBookThumb = holder.getView(R.id.img_book_thumb);

                Glide.with(getContext())
                        .load(bookInfo.thumb)
                        .placeholder(R.drawable.default_book_bg)
                        .into(imgBookThumb);
                imgBookThumb.getLayoutParams().height = imgHeight;
                // The update badge appears only for a positive update_chapter count.
                if (bookInfo.update_chapter > 0) {
                    holder.setText(R.id.txt_update_chapter, String.valueOf(bookInfo.update_chapter));
                    holder.setGone(R.id.txt_update_chapter, false);
                } else {
                    holder.setGone(R.id.txt_update_chapter, true);
                }
                holder.setText(R.id.txt_progress, bookInfo.getReadProgress());
                // A serialized value of 2 selects one status string; any other value selects the
                // other.
                holder.setText(R.id.txt_book_status, TH.getString(bookInfo.serialized == 2 ? 69 : 90));
                // The check mark is visible only in delete mode, and its image follows the item's
                // check flag.
                holder.setGone(R.id.img_check, !isDelete);
                holder.setImageResource(R.id.img_check, item.isCheck() ? R.mipmap.library_selected : R.mipmap.library_not_selected);
            }
            break;
            case BookShelfMultipleItem.TYPE_ADD:
                holder.getView(R.id.img_book_thumb).getLayoutParams().height = imgHeight;

                // The add cell is only hidden, so it stays in the data and the minus-one count in
                // isSelectAll still holds.
                if (isDelete) holder.itemView.setVisibility(View.GONE);
                else holder.itemView.setVisibility(View.VISIBLE);

                break;
        }
    }
}
