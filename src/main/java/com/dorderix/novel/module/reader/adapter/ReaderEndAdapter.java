/*
 * Binds recommended books for the reader end page into data-binding grid items, each showing the
 * name, a cover loaded with Glide and an ad flag. The night flag picks the cover placeholder and
 * the name color and is read at bind time, so setNight has to be called before the data is set for
 * the items to use the new value.
 */
package com.dorderix.novel.module.reader.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemReaderEndBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

/**
 * 阅读 尾页 书籍推荐数据适配器
 */
public class ReaderEndAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemReaderEndBinding>> {

    public void setNight(boolean night) {
        isNight = night;
    }

    /**
     * Read in convert on each bind; changing it does not rebind items already shown.
     */
    private boolean isNight;

    public ReaderEndAdapter() {
        super(R.layout.recycler_item_reader_end);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemReaderEndBinding> baseViewHolder, BookInfo bookInfo) {
        RecyclerItemReaderEndBinding binding = baseViewHolder.getDataBinding();
        binding.txtBookName.setText(bookInfo.name);
        // The placeholder shows while the cover loads, in its day or night variant as isNight
        // gives.
        Glide.with(getContext()).load(bookInfo.thumb).placeholder(isNight ? R.mipmap.jd_night_default_cover :R.mipmap.jd_day_default_cover ).into(binding.imgBookThumb);
        //是否是广告书籍
        if(bookInfo.isAdBook()){
            binding.imgAdFlag.setVisibility(View.VISIBLE);
        }else{
            binding.imgAdFlag.setVisibility(View.GONE);
        }
        if (isNight) {
            binding.txtBookName.setTextColor(Color.parseColor("#99FFFFFF"));
        } else {
            binding.txtBookName.setTextColor(Color.parseColor("#323436"));
        }
    }
}
