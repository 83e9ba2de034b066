/*
 * Shows a row of color swatches for the reader settings, one RadioButton per drawable in mResList,
 * and tracks a single selected index. A click on the item root or on the button itself reaches
 * setThemeIndex with the position stored in the button's tag. A changed index redraws the list so
 * only that item is checked and shows its check image, then reports the index to the listener.
 * Callers can set the index without a callback by passing false.
 */
package com.dorderix.novel.module.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ScreenUtils;
import com.dorderix.novel.R;

/**
 * 颜色rcv适配器
 */
public class RVColorSettingAdapter extends RecyclerView.Adapter<RVColorSettingAdapter.MyViewHolder> implements View.OnClickListener {

    Context mContext;
    private int[] mResList;
    /**
     * Stays -1 until an index is set, so at first no swatch is checked.
     */
    private int curThemeIndex = -1;
    ColorSettingChangeListener listener;

    public RVColorSettingAdapter(Context context, int[] resList, ColorSettingChangeListener listener) {
        this.mContext = context;
        mResList = resList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_reader_menu_setting_item_group_color, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int padding = DensityUtils.dp2px(15);
        // The first swatch has no left padding, and every other swatch has 15dp on each side.
        if (position == 0) {
            holder.rootView.setPadding(0, 0, padding, 0);
        } else {
            holder.rootView.setPadding(padding, 0, padding, 0);
        }
        // Example: a 1080px display where dp2px(170) is 510 gives (1080 - 510) / 5 = 114px per
        // side.
        int radioSize = (ScreenUtils.getDisplayWidth(holder.itemView.getContext()) - DensityUtils.dp2px(20 + 25 * 6)) / 5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(radioSize, radioSize);
        holder.radioButton.setLayoutParams(params);
        // The tag holds the position that both click paths read back as the new index.
        holder.radioButton.setTag(position);
        holder.radioButton.setBackgroundResource(mResList[position]);
        if(curThemeIndex == position){
            holder.radioButton.setChecked(true);
            holder.imgGou.setVisibility(View.VISIBLE);
        }else{
            holder.radioButton.setChecked(false);
            holder.imgGou.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mResList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        ImageView imgGou;
        FrameLayout rootView;

        public MyViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.menu_view_group_color_setting_rl);
            radioButton = view.findViewById(R.id.rb_menu_view_group_color_setting);
            imgGou = view.findViewById(R.id.img_gou);

            // toggle() flips the button right away, but the notifyDataSetChanged that follows
            // rebinds and resets the checked state from curThemeIndex.
            rootView.setOnClickListener(v->{
                radioButton.toggle();
                setThemeIndex((Integer) radioButton.getTag());
            });
            radioButton.setOnClickListener(RVColorSettingAdapter.this);
        }
    }

    public void setThemeIndex(int index, boolean callBackChangeListener) {
        // Passing the current index again does nothing, so the listener is not called twice for
        // the same selection.
        if(curThemeIndex != index){
            curThemeIndex = index;
            notifyDataSetChanged();
            if(listener != null && callBackChangeListener) {
                listener.onChange(index);
            }
        }
    }
    public void setThemeIndex(int index) {
        setThemeIndex(index,true);
    }

    @Override
    public void onClick(View v) {
        setThemeIndex( (int)v.getTag() );
    }

    /**
     * 颜色改变监听
     */
    public interface ColorSettingChangeListener {
        void onChange(int themeIndex);
    }
}
