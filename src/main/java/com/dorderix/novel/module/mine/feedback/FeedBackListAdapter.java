/*
 * Binds each FeedBackInfo to a list row: its content, formatted creation time, a status label and
 * a red dot.
 */
package com.dorderix.novel.module.mine.feedback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemFeedbackBinding;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackInfo, BaseDataBindingHolder<RecyclerItemFeedbackBinding>> {
    public FeedBackListAdapter() {
        super(R.layout.recycler_item_feedback);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemFeedbackBinding> holder, FeedBackInfo feedBackInfo) {
        RecyclerItemFeedbackBinding binding = holder.getDataBinding();
        binding.content.setText(feedBackInfo.content);
        // create_time is in seconds and the formatter takes milliseconds, so 1,500,000,000 becomes
        // 1,500,000,000,000. The long field keeps this product from overflowing.
        binding.date.setText(TimeUtils.millis2String(feedBackInfo.create_time * 1000));
        // Status 0 gets one label and every other value gets the other. Status 2, for example,
        // gets the second label and no red dot.
        if (feedBackInfo.status == 0) {
            binding.tvState.setText(TH.getString(271));
        }  else {
            binding.tvState.setText(TH.getString(272));
        }
        if (feedBackInfo.isHide()) {
            binding.redDot.setVisibility(View.GONE);
        } else {
            binding.redDot.setVisibility(View.VISIBLE);
        }
    }

}
