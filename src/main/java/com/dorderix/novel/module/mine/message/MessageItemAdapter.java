/*
 * Binds each MessageInfo to a recycler_item_message row through data binding. Implementing
 * LoadMoreModule gives the adapter the getLoadMoreModule used by the activity for paging.
 */
package com.dorderix.novel.module.mine.message;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemMessageBinding;

public class MessageItemAdapter extends BaseQuickAdapter<MessageInfo, BaseDataBindingHolder<RecyclerItemMessageBinding>> implements LoadMoreModule {
    public MessageItemAdapter() {
        super(R.layout.recycler_item_message);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RecyclerItemMessageBinding> baseDataBindingHolder, MessageInfo messageInfo) {
        RecyclerItemMessageBinding recyclerItemMessageBinding = baseDataBindingHolder.getDataBinding();
        recyclerItemMessageBinding.txtTitle.setText(messageInfo.title);
        // A null or empty body hides the description line instead of leaving a blank gap.
        if (!TextUtils.isEmpty(messageInfo.content)) {
            recyclerItemMessageBinding.txtDesc.setText(messageInfo.content);
            recyclerItemMessageBinding.txtDesc.setVisibility(View.VISIBLE);
        } else {
            recyclerItemMessageBinding.txtDesc.setVisibility(View.GONE);
        }
        recyclerItemMessageBinding.txtCreateTime.setText(messageInfo.send_time);
        // Unread (status 0) shows the red dot at the title's start. Every other status clears it
        // explicitly, because recycled holders would otherwise keep a dot from an earlier unread
        // row.
        if (messageInfo.status == 0) {
            recyclerItemMessageBinding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.shape_red_point_bg, 0, 0, 0);
        } else {
            recyclerItemMessageBinding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
