/*
 * A debug screen that shows and edits test flags, shows the Firebase push token, demonstrates
 * styled text, and opens other test screens and a payment dialog. Checkbox states are read from
 * storage or TestFlagHelper in init, then listeners write changes back. The public methods taking
 * a View open the other screens.
 */
package com.dorderix.novel.module;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.common.lib.ad.AdUnitTestActivity;
import com.common.lib.base.BaseViewModel;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.SpDataStoreUtils;
import com.dorderix.novel.R;
import com.dorderix.novel.database.DataBaseUnitTestActivity;
import com.dorderix.novel.databinding.ActivityTestBinding;
import com.dorderix.novel.help.TestFlagHelper;
import com.dorderix.novel.module.preference.PreferenceActivity;
import com.dorderix.novel.pay.PayNoReadyDialog;
import com.dorderix.novel.thrid.firebasePush.FirebaseMessageHelper;

public class TestActivity extends BaseActivity<BaseViewModel, ActivityTestBinding> {

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        showContentView();
        // init must run before setListeners, so the setChecked calls that restore saved state do
        // not trigger the listeners and write the same values back.
        init();
        setListeners();
    }

    @Override
    public void init() {
        setTitleText("测试页面");

        // The saved reader-background flag is restored into its checkbox.
        final boolean checkTestReader = SpDataStoreUtils.get().getBoolean("SP_TEST_READER_BG");
        bindingView.cbSettingBg.setChecked(checkTestReader);
        final boolean isOpenConsumeOrder = TestFlagHelper.getInstance().isOpenConsumeOrder();
        bindingView.cbConsumeOrder.setChecked(isOpenConsumeOrder);
        bindingView.cbAnalyticsEvents.setChecked(TestFlagHelper.getInstance().isOpenAnalyticsEvents());
        bindingView.txtPushToken.setText(FirebaseMessageHelper.getInstance().getToken());

        // 测试： 富文本
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("Bold please!");
        // The bold span covers characters 0 to 12, the whole of "Bold please!". Because it is
        // exclusive at both ends, the line appended after it does not take on the bold style.
        ssBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        ssBuilder.append("\n");
        ssBuilder.append("The first line is bold. This one isn't.");
        bindingView.txtSsBuilder.setText(ssBuilder);
    }

    @Override
    public void setListeners() {
        bindingView.cbSettingBg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The id check makes this listener write only when the event comes from the
            // reader-background checkbox.
            if (buttonView.getId() == R.id.cb_setting_bg) {
                SpDataStoreUtils.get().putBoolean("SP_TEST_READER_BG", isChecked);
            }
        });

        bindingView.cbAnalyticsEvents.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.getId() == R.id.cb_analytics_events) {
                TestFlagHelper.getInstance().setOpenAnalyticsEvents(isChecked);
            }
        });

        bindingView.cbConsumeOrder.setOnClickListener(v -> {
            // This uses a click listener and reads isChecked, so the flag is written only after a
            // user tap.
            TestFlagHelper.getInstance().setOpenConsumeOrder(bindingView.cbConsumeOrder.isChecked());
        });
    }

    /**
     * 广告初始化，sdk集成测试
     */
    public void onClickTestAd(View v) {
        ActivityUtils.startActivity(v.getContext(), AdUnitTestActivity.class);
    }

    public void onClickShowDialog(View view) {
        // Opens the payment-not-ready dialog with no second argument, to check how it looks.
        PayNoReadyDialog.buildAndShow(this, null);
    }

    public void onPreferenceClick(View v) {
        PreferenceActivity.start(this, true);
    }

    public void onClickDataBase(View v) {
        ActivityUtils.startActivity(this, DataBaseUnitTestActivity.class);
    }

}
