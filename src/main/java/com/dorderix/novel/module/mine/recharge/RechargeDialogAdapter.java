/*
 * Adapter over a supplied RechargeInfo list using the dialog item layout. It binds each item
 * through data binding and keeps a single selection through is_default.
 */
package com.dorderix.novel.module.mine.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemDialogRechargeBinding;

import java.util.List;

public class RechargeDialogAdapter extends BaseQuickAdapter<RechargeInfo, BaseDataBindingHolder<RecyclerItemDialogRechargeBinding>> {

    public RechargeDialogAdapter(List<RechargeInfo> lstData) {
        super(R.layout.recycler_item_dialog_recharge, lstData);
    }

    /**
     * Moves the selection the same way as RechargeAdapter.updateCheck but notifies data indexes
     * directly, with no header offset. The old index falls back to 0 when no item is marked, and
     * position must be within the list.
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
        notifyItemChanged(oldCheckedPosition);
        notifyItemChanged(position);
    }
    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemDialogRechargeBinding> holder, RechargeInfo item) {
        holder.getDataBinding().setRechargeInfo(item);
    }

}
