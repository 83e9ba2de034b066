/*
 * Binds one book per row of a loadable list: the cover loads through Glide with a placeholder, and
 * the name, description, visit count, an ad badge and a single tag label are shown.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreListDescBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class BookStoreHomeMultipleListDescAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemMultipleBookstoreListDescBinding>> implements LoadMoreModule {

    public BookStoreHomeMultipleListDescAdapter() {
        super(R.layout.recycler_item_multiple_bookstore_list_desc);
    }

    public BookStoreHomeMultipleListDescAdapter(List<BookInfo> data) {
        super(R.layout.recycler_item_multiple_bookstore_list_desc, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RecyclerItemMultipleBookstoreListDescBinding> helper, BookInfo item) {
        RecyclerItemMultipleBookstoreListDescBinding binding = helper.getDataBinding();
        binding.txtBookName.setText(item.name);
        Glide.with(helper.itemView.getContext())
                .load(item.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);
        // The ad badge is tied to isAdBook(), so a recycled row from an ad book does not keep its
        // badge for a plain book.
        if (item.isAdBook()){
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        } else {
            binding.imgAdFlag.setVisibility(View.GONE);
        }
        binding.txtBookDesc.setText(item.desc);
        // A null or empty tag list hides the label. Otherwise only the first tag's name is shown,
        // so a book with tags [A, B] shows "A".
        if (ListUtils.isEmpty(item.tags)){
            binding.txtBookTag.setVisibility(View.GONE);
        } else {
            binding.txtBookTag.setText(item.tags.get(0).name);
            binding.txtBookTag.setVisibility(View.VISIBLE);
        }

        binding.txtBookAllvisit.setText(item.allvisit);

    }
}
