/*
 * Binds each book row in the category list: cover, name, formatted reader count, author and score.
 * The first nine rows also show a rank badge. It implements LoadMoreModule, which gives the
 * adapter the load-more module that the fragment drives.
 */
package com.dorderix.novel.module.bookClassify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemBookStoreClassifyBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;
import com.dorderix.novel.utils.UnitFormatUtils;

public class BookStoreClassifyListAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemBookStoreClassifyBinding>> implements LoadMoreModule {

    public BookStoreClassifyListAdapter() {
        super(R.layout.recycler_item_book_store_classify);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemBookStoreClassifyBinding> holder, BookInfo item) {
        // The holder's adapter position decides the rank badge. It can be negative when the holder
        // has no position, and the range check below hides the badge in that case.
        final int position = holder.getBindingAdapterPosition();
        final RecyclerItemBookStoreClassifyBinding dataBinding = holder.getDataBinding();

        // 图标
        Glide.with(dataBinding.imgBookThumb.getContext())
                .load(item.thumb)
                .placeholder(R.drawable.default_book_bg)
                .into(dataBinding.imgBookThumb);

        // 书名
        dataBinding.txtBookName.setText(item.name);

        // 在读人数
        final String allVisitFormat = UnitFormatUtils.formatAllVisitor(item.allvisit_num + "");
        // The count is turned into text by string concatenation before UnitFormatUtils formats it.
        dataBinding.txtBookAllvisit.setText(allVisitFormat);

        // ui 适配
        if(position >= 0 && position < 9) {//[0~8]
            // Positions 0 to 8 map to ranks 1 to 9. For example, position 0 gets "TOP 1" with the
            // top1 image, position 8 gets "TOP 9" with top_more, and position 9 has its badge
            // hidden.
            updateRankUI(dataBinding.txtBookRank, dataBinding.imgRankBg, position + 1);
            dataBinding.flRankArea.setVisibility(View.VISIBLE);
        } else {
            dataBinding.flRankArea.setVisibility(View.GONE);
        }

        // 作者
        dataBinding.txtBookAuthor.setText(item.author);

        // 评分
        dataBinding.txtBookScore.setText(item.score);
    }

    private void updateRankUI(TextView txtBookRank, ImageView imgRankBg, int rank) {
        // Ranks 1 to 3 get their own images; any other rank falls to top_more.
        int resId = R.mipmap.top_more;
        switch (rank) {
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
        imgRankBg.setImageResource(resId);

        txtBookRank.setText("TOP " + rank);
    }
}
