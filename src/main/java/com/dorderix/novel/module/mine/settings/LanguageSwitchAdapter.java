/*
 * Binds each LanguageInfo to a data-bound row that shows its name and a check icon; taps are
 * handled by the listener the activity attaches.
 */
package com.dorderix.novel.module.mine.settings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.RecyclerItemLanguageSwitchBinding;

public class LanguageSwitchAdapter extends BaseQuickAdapter<LanguageInfo, BaseDataBindingHolder<RecyclerItemLanguageSwitchBinding>> {

    public LanguageSwitchAdapter() {
        super(R.layout.recycler_item_language_switch);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemLanguageSwitchBinding> helper, LanguageInfo item) {
        RecyclerItemLanguageSwitchBinding binding = helper.getDataBinding();
        binding.txtLanguageName.setText(item.name);
        // isCheck, set by the view model against the user's current language, picks the selected
        // or the unselected icon.
        int resId = item.isCheck ? R.mipmap.language_selected : R.mipmap.language_not_selected;
        binding.imgLanguageCheck.setImageResource(resId);
    }
}
