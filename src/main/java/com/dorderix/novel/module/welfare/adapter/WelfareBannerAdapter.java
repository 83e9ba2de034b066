/*
 * Feeds SlideInfo slides into the Banner carousel. Each page inflates banner_welfare, and Glide
 * loads the slide's thumb with a placeholder. A tap hands the slide to SlideHelper.clickBanner,
 * and recycling clears the Glide request so a reused image view does not keep an old load.
 */
package com.dorderix.novel.module.welfare.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorderix.novel.R;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class WelfareBannerAdapter extends BannerAdapter<SlideInfo, BannerImageHolder> {

    public WelfareBannerAdapter(List<SlideInfo> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.banner_welfare, parent, false));
    }

    @Override
    public void onViewRecycled(BannerImageHolder holder) {
        super.onViewRecycled(holder);
        if (null != holder.imageView) {
            // Clearing cancels any pending load on this image view and releases the image it holds
            // before the view is reused.
            Glide.with(holder.imageView.getContext()).clear(holder.imageView);
        }
    }

    @Override
    public void onBindView(BannerImageHolder holder, SlideInfo slideInfo, int position, int size) {
        // Only bind when hosted by a live activity
        if (!(holder.imageView.getContext() instanceof Activity) || ((Activity) holder.imageView.getContext()).isDestroyed())
            return;
        // Reached only after the live-activity check above, since Glide refuses to start a load
        // for a destroyed activity.
        Glide.with(holder.imageView.getContext()).load(slideInfo.thumb)
                .placeholder(R.drawable.default_task_banner)
                .into(holder.imageView);
        // The listener is set again on every bind and captures this slideInfo, so a recycled
        // holder opens the slide it currently shows.
        holder.imageView.setOnClickListener((view) -> {
            SlideHelper.clickBanner(holder.imageView.getContext(), slideInfo);
        });
    }
}
