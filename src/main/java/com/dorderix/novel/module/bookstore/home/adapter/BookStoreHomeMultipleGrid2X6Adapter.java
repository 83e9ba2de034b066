/*
 * Binds BookInfo into the cells of the two-row horizontal grid. Each cell shows a name, a cover
 * loaded with the default placeholder, and an ad badge that appears only when isAdBook() is true.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeGrid2x6Binding;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class BookStoreHomeMultipleGrid2X6Adapter
        extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeGrid2x6Binding>> {
    public BookStoreHomeMultipleGrid2X6Adapter(List<BookInfo> data) {
        super(R.layout.recycler_item_multiple_bookstore_home_grid_2x6, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeGrid2x6Binding> d, BookInfo t) {
        RecyclerItemMultipleBookstoreHomeGrid2x6Binding binding = d.getDataBinding();

        binding.txtBookName.setText(t.name);
        Glide.with(getContext())
                .load(t.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);

        // Visibility is set in both branches because cells are reused. A badge left VISIBLE by an
        // ad book would otherwise appear on the next book bound to that cell.
        if (t.isAdBook()) {
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        } else {
            binding.imgAdFlag.setVisibility(View.GONE);
        }
    }
}
