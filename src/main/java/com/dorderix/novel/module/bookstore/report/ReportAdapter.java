/*
 * Renders report reasons as tiles that allow only one selection. booleanMap holds a flag for each
 * position and is rebuilt all false whenever the list is replaced. updatePosition clears all
 * flags, marks one position and redraws every tile, while getSelectIndex returns the first marked
 * position. convert picks the background and text colour from that flag and from the mode.
 */
package com.dorderix.novel.module.bookstore.report;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemReportBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<RecyclerItemReportBinding>> {
    /**
     * Keys are item positions; after a non-empty setNewInstance every position has an entry, so
     * the lookups in convert and getSelectIndex find a value.
     */
    Map<Integer, Boolean> booleanMap = new HashMap<>();
    private boolean reportComment;

    public ReportAdapter() {
        super(R.layout.recycler_item_report);
    }

    @Override
    public void setNewInstance(List<String> list) {
        super.setNewInstance(list);
        // Drops the old list's flags first; an empty list leaves the map empty.
        booleanMap.clear();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        reset();
    }

    public void setReportComment(boolean reportComment) {
        this.reportComment = reportComment;
    }

    public boolean isReportComment() {
        return reportComment;
    }

    private void reset() {
        int itemCount = getData().size();
        for (int i = 0; i < itemCount; i++) {
            booleanMap.put(i, false);
        }
    }

    public void updatePosition(int position) {
        // Clears the earlier pick so only one position is true: tapping 1 and then 4 leaves only 4
        // marked.
        reset();
        booleanMap.put(position, true);
        // A full refresh is needed because the previously selected tile must be redrawn as well.
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when nothing is picked, which the activity treats as not ready to submit.
     */
    public int getSelectIndex() {
        for (int i = 0; i < getData().size(); i++) {
            if (booleanMap.get(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemReportBinding> holder, String string) {
        RecyclerItemReportBinding binding = holder.getDataBinding();
        int position = holder.getBindingAdapterPosition();
        binding.txtReportContent.setText(string);
        int textColor;
        int bgRes;
        if (booleanMap.get(position)) {
            // 选中
            bgRes = R.drawable.shape_report_check_bg;
            textColor = Color.parseColor("#FFFFFF");
        } else {
            // 未选中
            if (isReportComment()) {
                bgRes = R.drawable.shape_report_normal_bg;
            } else {
                bgRes = R.drawable.shape_report_normal2_bg;
            }
            textColor = isReportComment() ? Color.parseColor("#FFFFFF") : Color.parseColor("#959595");
        }
        binding.getRoot().setBackgroundResource(bgRes);
        binding.txtReportContent.setTextColor(textColor);
    }
}
