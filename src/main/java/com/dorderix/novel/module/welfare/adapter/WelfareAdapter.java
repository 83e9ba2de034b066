/*
 * Renders each TaskInfo as a task row with title, reward, description and an action button. The
 * button's text comes from btn_text, while its background and text color are chosen by the
 * finished state.
 */
package com.dorderix.novel.module.welfare.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemWelfareTaskBinding;
import com.dorderix.novel.module.welfare.entity.TaskInfo;

public class WelfareAdapter extends BaseQuickAdapter<TaskInfo, BaseDataBindingHolder<RecyclerItemWelfareTaskBinding>> {

    public WelfareAdapter() {
        super(R.layout.recycler_item_welfare_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemWelfareTaskBinding> holder, TaskInfo taskInfo) {
        RecyclerItemWelfareTaskBinding binding = holder.getDataBinding();
        binding.txtTaskTitle.setText(taskInfo.title);
        binding.txtTaskBounds.setText(taskInfo.reward_text);
        binding.txtTaskDesc.setText(taskInfo.desc);
        setBtnStyle(binding.txtTaskBtn,taskInfo.finished,taskInfo.btn_text);
    }

    /**
     * finished 1 gives translucent white text on the completed background, and 2 gives white on
     * the not-received background. Any other value, including 0, falls to the purple not-met
     * style, so unknown states still get a full style.
     */
    private void setBtnStyle(TextView textView, int finished, String text) {
        String colorStr;
        int resId;
        switch (finished){
            case 1:
                colorStr = "#99ffffff";
                resId = R.drawable.shape_welfare_task_completed_bg;
                break;
            case 2:
                colorStr = "#ffffff";
                resId = R.drawable.shape_welfare_task_not_receive_bg;
                break;
            default:
                colorStr = "#C55DFB";
                resId = R.drawable.shape_welfare_task_not_meet_bg;
                break;
        }

        // The text, background and color are set on every bind because views are reused, so an
        // earlier row's style must be overwritten.
        textView.setText(text);
        textView.setBackgroundResource(resId);
        textView.setTextColor(Color.parseColor(colorStr));
    }
}
