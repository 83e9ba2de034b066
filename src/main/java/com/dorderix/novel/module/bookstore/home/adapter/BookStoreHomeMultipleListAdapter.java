/*
 * Binds BookInfo into cards of a horizontally scrolling recommendation row. Each card shows name,
 * a cover with placeholder, and an ad badge, and gets margins set by position so the spacing stays
 * even along the row.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeListBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

/**
 * Description:横向推荐列表
 *
 */
public class BookStoreHomeMultipleListAdapter
        extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeListBinding>> {
    /**
     * This form starts with no data, so items must be supplied later through the base adapter.
     */
    public BookStoreHomeMultipleListAdapter() {
        super(R.layout.recycler_item_multiple_bookstore_home_list);
    }

    public BookStoreHomeMultipleListAdapter(List<BookInfo> data) {
        super(R.layout.recycler_item_multiple_bookstore_home_list, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeListBinding> holder, BookInfo info) {
        RecyclerItemMultipleBookstoreHomeListBinding binding = holder.getDataBinding();
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Every card has a 15dp right margin, but only the first has a 15dp left margin, so gaps
        // are never doubled. Two cards lay out as 15 | card0 | 15 | card1 | 15. The left margin is
        // reset to 0 at other positions because holders are reused. Top and bottom also get 15dp.
        int margin = DensityUtils.dp2px(15f);
        // 两个相邻的item left == right
        if (holder.getBindingAdapterPosition() == 0) {
            layoutParams.leftMargin = margin;
        } else {
            layoutParams.leftMargin = 0;
        }
        layoutParams.rightMargin = margin;

        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        binding.txtBookName.setText(info.name);

        // The badge is set both ways because a reused holder would otherwise keep the previous
        // book's state.
        if (info.isAdBook()) {
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        } else {
            binding.imgAdFlag.setVisibility(View.GONE);
        }

        Glide.with(holder.itemView.getContext())
                .load(info.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);

    }
}
