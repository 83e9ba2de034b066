/*
 * Binds each recommended book into a row, showing its name, an ad badge only for ad books, and its
 * cover loaded by Glide with a default image while it loads. The layout comes from the
 * constructor, and convert fills one recycled row per BookInfo.
 */
package com.dorderix.novel.module.bookstore.detail;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemBookdetailGuessBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

/**
 * 猜你喜欢
 */
public class BookDetailGuessAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemBookdetailGuessBinding>> {

    public BookDetailGuessAdapter() {
        super(R.layout.recycler_item_bookdetail_guess);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemBookdetailGuessBinding> holder, BookInfo bookInfo) {
        RecyclerItemBookdetailGuessBinding binding = holder.getDataBinding();
        binding.txtBookName.setText(bookInfo.name);

        // The badge is set in both branches because rows are recycled; setting only VISIBLE would
        // leave it showing on a row later reused for a non-ad book.
        if(bookInfo.isAdBook()){
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        }else{
            binding.imgAdFlag.setVisibility(View.GONE);
        }

        // Loading into the recycled image view replaces the cover a previous row left there; the
        // placeholder covers the time until the new image arrives.
        Glide.with(getContext())
                .load(bookInfo.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);
    }
}
