/*
 * Binds a book row with cover, name, ad badge, description, score, and a visit count followed by a
 * localized label, for the paged list in BookMoreActivity.
 */
package com.dorderix.novel.module.bookstore.more;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemBookMoreBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

public class BookMoreAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemBookMoreBinding>> implements LoadMoreModule {
    public BookMoreAdapter() {
        super(R.layout.recycler_item_book_more);
    }
    public String key;

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RecyclerItemBookMoreBinding> helper, BookInfo item) {
        RecyclerItemBookMoreBinding binding = helper.getDataBinding();
        binding.txtBookName.setText(item.name);
        // Set on every bind so recycled rows do not keep another book's badge.
        if (item.isAdBook()){
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        } else {
            binding.imgAdFlag.setVisibility(View.GONE);
        }
        Glide.with(helper.itemView.getContext())
                .load(item.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);

        binding.txtBookDesc.setText(item.desc);
        binding.txtBookScore.setText(item.score);
        // The visit count is joined to a text fetched by numeric id from TH, with a space between
        // them.
        binding.txtBookAllvisit.setText(item.allvisit + " " + TH.getString(205));
    }
}
