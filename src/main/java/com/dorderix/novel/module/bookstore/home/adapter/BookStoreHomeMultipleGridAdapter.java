/*
 * Binds ranked book cells for the three-row horizontal rank grid. Each cell is sized to 70% of the
 * display width and gets a TOP badge computed from its adapter position. It also shows name and
 * author, plus a cover that falls back to the default image on error.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ScreenUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMultipleBookstoreHomeGridBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

import java.util.List;

public class BookStoreHomeMultipleGridAdapter
        extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeGridBinding>> {

    public BookStoreHomeMultipleGridAdapter(List<BookInfo> data) {
        super(R.layout.recycler_item_multiple_bookstore_home_grid, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMultipleBookstoreHomeGridBinding> h, BookInfo item) {
        RecyclerItemMultipleBookstoreHomeGridBinding binding = h.getDataBinding();

        // Example: a display 1080 px wide gives cells 756 px wide. The width is written straight
        // into the root's existing layout params.
        int width = (int) (ScreenUtils.getDisplayWidth(getContext()) * 0.7f);
        binding.getRoot().getLayoutParams().width = width;

        // Positions are zero-based, so the cell at position 0 shows TOP1.
        updateRankUI(binding.txtBookRank, h.getAdapterPosition() + 1);
        binding.txtBookName.setText(item.name);

        Glide.with(binding.imgBookThumb.getContext())
                .load(item.thumb)
                .error(R.drawable.default_book_bg)
                .into(binding.imgBookThumb);

        binding.txtBookAuthor.setText(item.author);
    }

    /**
     * Ranks 1 to 3 get their own backgrounds, top1 to top3. Any other value, such as 4 or 10,
     * shows TOP4 or TOP10 on the top_more background.
     */
    private void updateRankUI(TextView txt, int i) {
        int resId;
        String text;

        switch (i) {
            case 1:
                resId = R.mipmap.top1;
                break;
            case 2:
                resId = R.mipmap.top2;
                break;
            case 3:
                resId = R.mipmap.top3;
                break;
            default:
                resId = R.mipmap.top_more;
                break;
        }

        text = "TOP" + i;

        txt.setText(text);
        txt.setBackgroundResource(resId);
    }
}
