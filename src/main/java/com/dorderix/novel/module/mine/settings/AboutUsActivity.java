/*
 * Displays the about screen: it inflates its layout, sets a title from the app's text table and
 * shows the content, then forwards two click handlers to SagoUtils calls for the user agreement
 * and the privacy policy.
 */
package com.dorderix.novel.module.mine.settings;

import android.os.Bundle;
import android.view.View;

import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityAboutusBinding;
import com.dorderix.novel.utils.SagoUtils;

/**
 * @ Description :  关于我们页面
 */
public class AboutUsActivity extends BaseActivity<NoViewModel, ActivityAboutusBinding> {


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_aboutus);
        setTitleText(TH.getString(280));
        showContentView();
    }

    public void onClickUserAgreement(View view){
        SagoUtils.linkUserAgreement();
    }

    public void onClickPrivacyPolicy(View view){
        SagoUtils.linkPrivacyPolicy();
    }
}
