/*
 * Builds the history tag views for a FlowLayout from SearchHistoryInfo rows, styled like the
 * hot-search tags. It also answers whether a text is already among its rows, so the search screen
 * can choose update over insert.
 */
package com.dorderix.novel.module.bookstore.search;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.ListUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.widget.flowlayout.FlowLayout;
import com.dorderix.novel.widget.flowlayout.TagAdapter;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<SearchHistoryInfo> {

    public SearchHistoryAdapter(List<SearchHistoryInfo> dataList) {
        super(dataList);
    }

    /**
     * Exact, case-sensitive match on searchText over the adapter's rows; an empty list returns
     * false.
     */
    public boolean isExist(String searchText) {
        List<SearchHistoryInfo> dataList = getTagDatas();
        if (ListUtils.isEmpty(dataList)) return false;
        for (SearchHistoryInfo info : dataList) {
            if (info.searchText.equals(searchText)) return true;
        }
        return false;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryInfo searchHistoryInfo) {
        // 12 dp side and 6 dp vertical padding, the same as the hot tags, but no icon is set.
        final int hPadding = DensityUtils.dp2px(12f);
        final int vPadding = DensityUtils.dp2px(6f);
        TextView tv = new TextView(parent.getContext());
        tv.setBackgroundResource(R.drawable.shape_bookstore_search_hot_bg);
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_99ffffff));
        tv.setCompoundDrawablePadding(vPadding);
        tv.setTextSize(13);
        tv.setText(searchHistoryInfo.searchText);
        tv.setPadding(hPadding, vPadding, hPadding, vPadding);
        return tv;
    }
}
