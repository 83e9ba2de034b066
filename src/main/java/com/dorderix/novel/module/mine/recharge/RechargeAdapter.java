/*
 * Grid adapter that binds each RechargeInfo to its data-binding row and keeps a single selection
 * through the is_default field. The activity adds a header and a footer, so updateCheck shifts the
 * positions it notifies by the header count.
 */
package com.dorderix.novel.module.mine.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemRechargeBinding;

public class RechargeAdapter extends BaseQuickAdapter<RechargeInfo, BaseDataBindingHolder<RecyclerItemRechargeBinding>> {

    public RechargeAdapter() {
        super(R.layout.recycler_item_recharge);
    }

    /**
     * Clears is_default on the last item that has it, or on item 0 when none does, then sets it on
     * position, which must be a valid data index. With one header, moving from data index 2 to 0
     * refreshes adapter rows 3 and 1.
     */
    public void updateCheck(int position) {
        if (ListUtils.isEmpty(getData())) {
            return;
        }
        int oldCheckedPosition = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).is_default == 1) {
                oldCheckedPosition = i;
            }
        }
        getData().get(oldCheckedPosition).is_default = 0;
        getData().get(position).is_default = 1;
        notifyItemChanged(oldCheckedPosition + getHeaderLayoutCount());
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemRechargeBinding> holder, RechargeInfo item) {
        holder.getDataBinding().setRechargeInfo(item);
    }

}
