/*
 * Shows the category tags as a single-selection list. The selected state lives in each
 * BookTagInfo's isCheck field rather than in the adapter. A new list gets its first tag marked.
 * updatePosition clears every flag, then sets one. convert picks the row colors from the flag.
 */
package com.dorderix.novel.module.bookClassify;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemBookStoreClassifyTagsBinding;
import com.dorderix.novel.module.reader.entity.BookTagInfo;

import java.util.List;

public class BookStoreClassifyTagsAdapter extends BaseQuickAdapter<BookTagInfo, BaseDataBindingHolder<RecyclerItemBookStoreClassifyTagsBinding>> {

    public BookStoreClassifyTagsAdapter() {
        super(R.layout.recycler_item_book_store_classify_tags);
    }

    /**
     * 重置选中状态
     */
    private void resetCheckStatus() {
        // With no data there is nothing to clear.
        if(ListUtils.isEmpty(getData())){
            return;
        }
        final List<BookTagInfo> dataList = getData();
        for (BookTagInfo item : dataList) {
            item.isCheck = false;
        }
    }

    @Override
    public void setNewInstance(@Nullable List<BookTagInfo> list) {
        // Only the first item is set to checked. Other items in the incoming list keep whatever
        // isCheck value they already have.
        if(!ListUtils.isEmpty(list)){
            // 默认第一个是选中状态
            list.get(0).isCheck = true;
        }
        super.setNewInstance(list);
    }

    public void updatePosition(int position, boolean isCheck){
        // 防御处理
        if(ListUtils.isEmpty(getData())){
            return;
        }
        //  重置状态
        resetCheckStatus();
        //  选中状态
        getData().get(position).isCheck = isCheck;
        // 更新条目
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemBookStoreClassifyTagsBinding> holder, BookTagInfo item) {
        final RecyclerItemBookStoreClassifyTagsBinding dataBinding = holder.getDataBinding();

        dataBinding.txtTagsName.setText(item.name);

        // 选中状态变化

        int bg = item.isCheck ? 0xFF1C2445 : 0x0F283158;
        dataBinding.getRoot().setBackgroundColor(bg);

        int textColor = item.isCheck ? 0xFF888BFF : 0xFF8285A2;
        dataBinding.txtTagsName.setTextColor(textColor);
    }

}
