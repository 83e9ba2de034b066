/*
 * Shows one feedback entry's question and reply. The list screen calls go(), which puts the
 * FeedBackInfo into the intent extras under KEY_PRAM. init reads it back and loads the details by
 * its id, and onRefresh repeats that load. Each LiveData update rewrites both text views.
 */
package com.dorderix.novel.module.mine.feedback;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SpanUtils;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.TH;
import com.dorderix.novel.R;
import com.dorderix.novel.databinding.ActivityFeedbackDetailBinding;

public class FeedBackDetailActivity extends BaseActivity<FeedBackDetailViewModel, ActivityFeedbackDetailBinding> {

    public static String KEY_PRAM = "FeedBackInfo";

    public static void go(Context context, FeedBackInfo feedBackInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PRAM, feedBackInfo);
        ActivityUtils.startActivity(context, FeedBackDetailActivity.class, bundle);
    }
    FeedBackInfo info;
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_detail);
        init();
        onObserveViewModel();
    }

    @Override
    public void init() {
        info = (FeedBackInfo) getIntent().getSerializableExtra(KEY_PRAM);
        // init must run before onRefresh, because onRefresh reads info.id again.
        setTitleText(TH.getString(286));
        viewModel.loadData(info.id);
    }
    private void onObserveViewModel() {
        viewModel.liveData.observe(this, new Observer<FeedBackDetailInfo>() {
            @Override
            public void onChanged(FeedBackDetailInfo detailInfo) {
                bindingView.tvQ.setText(TH.getString(237)+detailInfo.content);
                // The reply is the last segment appended, so setForegroundColor colors only the
                // reply and not the prefix before it; create() then writes the spanned text into
                // tvA.
                SpanUtils.with(bindingView.tvA)
                        .append(TH.getString(238))
                        .append(detailInfo.reply)
                        .setForegroundColor(Color.parseColor("#BBBCC3"))
                        .create();
            }
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData(info.id);
    }
}
