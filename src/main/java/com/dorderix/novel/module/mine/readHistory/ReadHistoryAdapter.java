/*
 * Binds each reading-history record to one list row: the record goes to the row's data binding,
 * and the read time and chapter number fill two text lines from string resources.
 */
package com.dorderix.novel.module.mine.readHistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemReaderHistoryBinding;

public class ReadHistoryAdapter extends BaseQuickAdapter<ReadHistoryInfo, BaseDataBindingHolder<RecyclerItemReaderHistoryBinding>> implements LoadMoreModule {

    public ReadHistoryAdapter() {
        super(R.layout.recycler_item_reader_history);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemReaderHistoryBinding> holder, ReadHistoryInfo item) {
        RecyclerItemReaderHistoryBinding binding = holder.getDataBinding();
        binding.setBookInfo(item);
        // reading_time is added after the label string exactly as received, with no formatting.
        binding.txtBookReadTime.setText(TH.getString(100) + item.reading_time);
        binding.txtBookDesc.setText(String.format(TH.getString(99), item.chapter_num));
    }
}
