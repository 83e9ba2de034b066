/*
 * Binds each recommended BookInfo into its row by handing the whole object to the layout's data
 * binding and setting the reading-count label directly.
 */
package com.dorderix.novel.module.welfare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemSignRecommendBinding;
import com.dorderix.novel.module.reader.entity.BookInfo;

public class SignRecommendAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<RecyclerItemSignRecommendBinding>> {

    public SignRecommendAdapter() {
        super(R.layout.recycler_item_sign_recommend);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemSignRecommendBinding> holder, BookInfo data) {
        RecyclerItemSignRecommendBinding binding = holder.getDataBinding();
        // allvisit is concatenated as-is, so a value of 1200 shows "1200 reading".
        binding.txtContinueReading.setText(data.allvisit + " reading");
        binding.setBookInfo(data);
    }
}
