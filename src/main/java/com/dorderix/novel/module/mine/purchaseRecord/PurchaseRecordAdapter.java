/*
 * Binds each purchase record to one list row, showing its signed amount through a format string
 * that depends on the record type set on the adapter.
 */
package com.dorderix.novel.module.mine.purchaseRecord;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemPurchaseRecordBinding;

public class PurchaseRecordAdapter extends BaseQuickAdapter<PurchaseRecordInfo, BaseDataBindingHolder<RecyclerItemPurchaseRecordBinding>> implements LoadMoreModule {

    /**
     * The activity sets this before any row binds; Coin picks one amount format and any other
     * value picks the other.
     */
    private PurchaseType type;

    public PurchaseRecordAdapter() {
        super(R.layout.recycler_item_purchase_record);
    }

    public void setType(PurchaseType type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemPurchaseRecordBinding> holder, PurchaseRecordInfo item) {
        RecyclerItemPurchaseRecordBinding binding = holder.getDataBinding();
        binding.txtTitle.setText(item.detail);

        // An empty or null description hides the line, so the row keeps no blank space for it.
        if (!TextUtils.isEmpty(item.desc)) {
            binding.txtDesc.setText(item.desc);
            binding.txtDesc.setVisibility(View.VISIBLE);
        } else {
            binding.txtDesc.setVisibility(View.GONE);
        }

        // create_time is in seconds
        binding.txtCreateTime.setText(TimeUtils.millis2String(item.create_time * 1000));
        // For example, an incoming record with amount 50 gives +50, which is formatted into the
        // Coin string when the type is Coin.
        String txt = "";
        if (PurchaseType.Coin == type) {
            txt = String.format(TH.getString(217), item.getNumText());
        } else {
            txt = String.format(TH.getString(196), item.getNumText());
        }
        binding.txtNumber.setText(txt);
    }
}
