/*
 * Supplies rows for a chapter catalog list, each showing a chapter title and a lock icon, from a
 * list of ChapterInfo held by reference. The caller sets the catalog type and the current chapter
 * id through setters, and getView reads both on every bind to pick the title color and the lock
 * icon. Neither setter refreshes the list itself, so a new value shows only when rows are next
 * rebound.
 */
package com.dorderix.novel.module.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorderix.novel.R;
import com.dorderix.novel.module.reader.SettingsManager;
import com.dorderix.novel.module.reader.entity.ChapterInfo;
import com.dorderix.novel.module.reader.helper.CatalogType;

import java.util.List;

/**
 * 目录
 */
public class CatalogAdapter extends BaseAdapter {

    private Context context;
    //所有数据
    private List<ChapterInfo> datas;
    //目录类型
    private CatalogType catalogType;
    /**
     * Chapter id of the highlighted row; 0, the int default until setCid is called, means the row
     * at position 0 is highlighted instead of matching by id.
     */
    private int cid;

    public CatalogAdapter(Context context, List<ChapterInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setCatalogType(CatalogType catalogType) {
        this.catalogType = catalogType;
    }

    public List<ChapterInfo> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ChapterInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and gets its two views looked up and cached in a ViewHolder
        // tag; recycled rows reuse those cached lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recycler_item_catalog, parent, false);
            holder = new ViewHolder();
            holder.txtCatalogTitle = convertView.findViewById(R.id.txt_catalog_title);
            holder.imgCatalogLock = convertView.findViewById(R.id.img_catalog_lock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChapterInfo chapterInfo = getItem(position);
        int selectTxtColorRes;
        // With cid 0 the first row gets the select color; otherwise it goes to the row whose
        // chapterInfo.cid equals cid, so after setCid(12) only a chapter with cid 12 is
        // highlighted. Unselected rows in BookReader mode with night off use a different color
        // resource from all other cases.
        if(this.cid == 0){
            if(position == 0){
                selectTxtColorRes = R.color.color_reader_cate_select_txt;
            }else{
                if (CatalogType.BookReader == catalogType && !SettingsManager.getInstance().isNight()) {
                    selectTxtColorRes = R.color.color_reader_cate_unselect_night_txt;
                } else {
                    selectTxtColorRes = R.color.color_reader_cate_unselect_txt;
                }
            }
        }else{
            if(chapterInfo.cid == this.cid){
                selectTxtColorRes = R.color.color_reader_cate_select_txt;
            }else{
                if (CatalogType.BookReader == catalogType && !SettingsManager.getInstance().isNight()) {
                    selectTxtColorRes = R.color.color_reader_cate_unselect_night_txt;
                } else {
                    selectTxtColorRes = R.color.color_reader_cate_unselect_txt;
                }
            }

        }
        holder.txtCatalogTitle.setTextColor(ContextCompat.getColor(context, selectTxtColorRes));
        holder.txtCatalogTitle.setText(chapterInfo.title);
        // The lock image follows the same BookReader and night-off test as the unselected text
        // color.
        if (CatalogType.BookReader == catalogType && !SettingsManager.getInstance().isNight()) {
            holder.imgCatalogLock.setImageResource(R.mipmap.day_contents_lock_icon);
        } else {
            holder.imgCatalogLock.setImageResource(R.mipmap.home_details_icon_unlocking);
        }
        // Any nonzero unlocked value hides the lock; only 0 shows it.
        holder.imgCatalogLock.setVisibility(chapterInfo.unlocked != 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    static class ViewHolder {
        TextView txtCatalogTitle;
        ImageView imgCatalogLock;
    }
}
