/*
 * Binds BookInfo rows into horizontal cards that show the cover twice: sharp in imgBookThumb and
 * blurred behind it in imgDim. Each card also shows name, description, score, a formatted visit
 * count, and an ad badge when isAdBook() holds. Only the last card gets an 18dp end margin.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeDimCardListBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.utils.UnitFormatUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BookStoreHomeDimCardListAdapter
        extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeDimCardListBinding>> {
    public BookStoreHomeDimCardListAdapter() {
        super(R.layout.recycler_item_multiple_bookstore_home_dim_card_list);
    }

    public BookStoreHomeDimCardListAdapter(List<BookInfo> books) {
        super(R.layout.recycler_item_multiple_bookstore_home_dim_card_list, books);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeDimCardListBinding> holder, BookInfo info) {
        RecyclerItemMultipleBookstoreHomeDimCardListBinding binding = holder.getDataBinding();
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Example: with 5 books, positions 0 to 3 get an end margin of 0 and position 4 gets 18dp.
        // The else branch matters because holders are reused, and a card that was once last would
        // otherwise keep its margin.
        int margin = DensityUtils.dp2px(18f);
        if (holder.getBindingAdapterPosition() == getDefItemCount() - 1) {
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMarginEnd(0);
        }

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

        // The same thumb is loaded a second time. BlurTransformation(25, 20) blurs with radius 25
        // after downsampling by a factor of 20, which keeps the blur cheap.
        Glide.with(holder.itemView.getContext())
                .load(info.thumb)
                .placeholder(R.drawable.default_book_bg)
                // blur
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 20)))
                .into(binding.imgDim);

        binding.txtBookDesc.setText(info.desc);
        binding.txtBookScore.setText(info.score);

        // allvisit_num is turned into text first because formatAllVisitor takes a String.
        binding.txtBookAllvisit.setText(UnitFormatUtils.formatAllVisitor(info.allvisit_num + ""));
    }
}
