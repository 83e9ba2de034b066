/*
 * Binds the horizontal recent-reading row: each BookInfo becomes a cover image loaded with Glide,
 * showing a placeholder until the image arrives.
 */
package com.dorderix.novel.module.bookshelf;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ScreenUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemBookLatelyRecordBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

/**
 * @ClassName: BookLatelyRecordAdapter
 * @Description: 阅读历史
 */
public class BookLatelyRecordAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemBookLatelyRecordBinding>> {

    public BookLatelyRecordAdapter() {
        super(R.layout.recycler_item_book_lately_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemBookLatelyRecordBinding> holder, BookInfo item) {
        RecyclerItemBookLatelyRecordBinding dataBinding = holder.getDataBinding();

        // Cover width is the screen width less 120 dp (four 15 dp gaps plus 60 dp), split five
        // ways, and the height is 4/3 of that width. For example, a 1080 px screen where 120 dp is
        // 360 px gives a 144 by 192 px cover.
        int imgHeight = (ScreenUtils.getDisplayWidth(getContext()) - DensityUtils.dp2px(15 * 4 + 60)) / 5;
        dataBinding.imgBookThumb.getLayoutParams().width = imgHeight;
        dataBinding.imgBookThumb.getLayoutParams().height = imgHeight * 4 / 3;

        Glide.with(getContext())
                .load(item.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(dataBinding.imgBookThumb);
    }
}
