/*
 * Lists the available languages and switches the app to the one tapped. On creation it builds the
 * list, attaches the click handler and asks the view model for the language list, whose LiveData
 * fills the adapter. A tap stores the chosen entry in info, shows a loading dialog and asks the
 * server to switch. The result code then closes the dialog and, on 0, applies the entry's locale
 * locally.
 */
package com.dorderix.novel.module.mine.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityLanguageSwitchBinding;

import java.util.Locale;

/**
 * @ Description :   语言切换
 */
public class LanguageSwitchActivity extends BaseActivity<LanguageSwitchViewModel, ActivityLanguageSwitchBinding> {

    private LanguageSwitchAdapter switchAdapter;
    /**
     * Entry picked in the last tap, held until the switch result arrives and reset to null after a
     * success.
     */
    private LanguageInfo info;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_language_switch);
        init();
        setListeners();
        onRefresh();
        viewModel.getLiveData().observe(this,languageInfo -> {
            switchAdapter.setNewInstance(languageInfo);
        });
        viewModel.getCodeLiveData().observe(this,code->{
            cancelLoadingDialog();
            // Any nonzero code only dismisses the dialog and leaves info set until the next tap
            // replaces it.
            if(code==0){
                if(info!=null){
                    Locale locale;
                    // A code with an underscore is split into language and country, so "pt_BR"
                    // becomes Locale("pt", "BR"), while a plain "en" becomes Locale("en").
                    if(info.lang.contains("_")){
                        String[] arr = info.lang.split("_");
                        locale = new Locale(arr[0],arr[1]);
                    }else {
                        locale = new Locale(info.lang);
                    }
                    LanguageUtils.applyLanguage(locale,true);
                }
                info = null;
            }
        });
    }

    @Override
    public void init() {
        setTitleText(TH.getString(277));
        bindingView.rvLanguageSwitch.setLayoutManager(new LinearLayoutManager(this));
        switchAdapter = new LanguageSwitchAdapter();
        bindingView.rvLanguageSwitch.setAdapter(switchAdapter);

    }

    @Override
    public void setListeners() {
        switchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(switchAdapter == null){
                    return;
                }
                info = switchAdapter.getItem(position);
                showLoadingDialog();
                viewModel.doSwitchLanguage(info.lang);
            }
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadLanguageData();
    }
}
