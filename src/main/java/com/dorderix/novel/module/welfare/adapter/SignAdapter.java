/*
 * Binds each SignInfo into one cell of the daily check-in strip. The day label is looked up by the
 * row's position, and colors, dot image and badge switch on whether that day is signed.
 */
package com.dorderix.novel.module.welfare.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemWelfareSignBinding;
import com.dorderix.novel.module.welfare.entity.SignInfo;

public class SignAdapter extends BaseQuickAdapter<SignInfo, BaseDataBindingHolder<RecyclerItemWelfareSignBinding>> {
    /**
     * String ids passed to TH.getString, one for each data position from 0 to 6; a position of 7
     * or more would index past the array and throw ArrayIndexOutOfBoundsException.
     */
    private int dayTxtArr[] = {
            175, 176, 177, 178, 179, 180, 181,
    };
    private int signDay;

    public SignAdapter() {
        super(R.layout.recycler_item_welfare_sign);
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemWelfareSignBinding> holder, SignInfo signInfo) {
        RecyclerItemWelfareSignBinding binding = holder.getDataBinding();
        // Header rows are subtracted so the first data row maps to index 0; with one header,
        // adapter position 1 gives index 0.
        int index = holder.getAdapterPosition() - getHeaderLayoutCount();
        binding.txtSignDay.setText(TH.getString(dayTxtArr[index]));
        // An unsigned day shows its award text prefixed with "+" over the coin background, e.g.
        // award_text "10" gives "+10"; a signed day clears the text and shows the success
        // background instead.
        if (!signInfo.isSigned()) {
            binding.viewLine.setBackgroundColor(Color.parseColor("#424D73"));
            binding.imgSignPoint.setImageResource(R.mipmap.welfare_schedule_dot_default);
            binding.txtSignBounds.setText("+" + signInfo.award_text);
            binding.txtSignDay.setTextColor(Color.parseColor("#989BA9"));
            binding.txtSignBounds.setBackgroundResource(R.mipmap.welfare_my_icon_coins);
        } else {
            binding.viewLine.setBackgroundColor(Color.parseColor("#B647BF"));
            binding.imgSignPoint.setImageResource(R.mipmap.welfare_schedule_dot_current);
            binding.txtSignBounds.setText("");
            binding.txtSignDay.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtSignBounds.setBackgroundResource(R.mipmap.welfare_my_icon_success);

        }
    }
}
