/*
 * Binds each QA item to a row with a title and a detail text that shows or hides according to the
 * item's isExpend flag.
 */
package com.dorderix.novel.module.mine.feedback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemHelpQaBinding;

public class HelpQAListAdapter extends BaseQuickAdapter<QA, BaseDataBindingHolder<RecyclerItemHelpQaBinding>> {
    public HelpQAListAdapter() {
        super(R.layout.recycler_item_help_qa);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemHelpQaBinding> holder, QA qa) {
        RecyclerItemHelpQaBinding binding = holder.getDataBinding();
        binding.tvTitle.setText(qa.q);
        binding.tvDetail.setText(qa.a);
        // Both branches set all three views because rows are recycled; skipping one would carry
        // another item's state over. Expanded shows the detail, hides the line view and turns the
        // arrow 90 degrees; collapsed reverses each of these.
        if (qa.isExpend) {
            binding.tvDetail.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.GONE);
            binding.ivArrow.setRotation(90);
        } else {
            binding.tvDetail.setVisibility(View.GONE);
            binding.line.setVisibility(View.VISIBLE);
            binding.ivArrow.setRotation(0);
        }
    }
}
