/*
 * Shows home-store slides as banner pages. Each SlideInfo's thumb is loaded with Glide into the
 * page image. A tap hands the slide to SlideHelper.clickBanner, logs a banner analytics event,
 * then calls the optional OnObjectClickListener. Loading and clearing images only happen while the
 * hosting context is an Activity that is neither finishing nor destroyed.
 */
package com.dorderix.novel.module.bookstore.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.lib.interfaces.OnObjectClickListener;
import com.dorderix.novel.R;
import com.dorderix.novel.help.slide.SlideHelper;
import com.dorderix.novel.help.slide.SlideInfo;
import com.dorderix.novel.thrid.appAnalyticsEvents.AnalyticsEventHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BookStoreHomeBannerAdapter extends BannerAdapter<SlideInfo, BookStoreHomeBannerAdapter.BannerImageHolder> {

    /**
     * Optional extra tap callback. It may stay null, and taps still navigate and log without it.
     */
    private OnObjectClickListener<SlideInfo> onObjectClickListener;

    public void setOnObjectClickListener(OnObjectClickListener<SlideInfo> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    public BookStoreHomeBannerAdapter(List<SlideInfo> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of banner_item_image must be a FrameLayout, or this cast throws
        // ClassCastException.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item_image, parent, false);

        return new BannerImageHolder(layout);
    }

    @Override
    public void onViewRecycled(BannerImageHolder holder) {
        super.onViewRecycled(holder);
        // Glide.with rejects a destroyed Activity, so the clear is skipped once the host is going
        // away. Otherwise clearing cancels any pending load for the recycled page and releases its
        // image.
        if (holder.imageView != null && holder.imageView.getContext() != null && holder.imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) holder.imageView.getContext();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(holder.imageView.getContext()).clear(holder.imageView);
            }
        }
    }

    @Override
    public void onBindView(BannerImageHolder holder, SlideInfo data, int position, int size) {

        // When the context is not a live Activity, nothing is loaded and no listener is set on
        // this pass, so the view keeps whatever it showed before.
        if (holder.imageView.getContext() instanceof Activity) {
            Activity activity = (Activity) holder.imageView.getContext();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(holder.imageView.getContext())
                        .load(data.thumb)
                        .placeholder(R.drawable.default_book_bg)
                        .into(holder.imageView);
                // The listener is replaced on every bind, so it captures this slide and not the
                // one a reused holder showed earlier.
                holder.imageView.setOnClickListener(v -> {
                    SlideHelper.clickBanner(holder.imageView.getContext(), data);
                    AnalyticsEventHelper.logStoreBannerEvent();
                    if (null != onObjectClickListener) {
                        onObjectClickListener.onClick(v, data);
                    }
                });
            }
        }
    }

    static class BannerImageHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView imageView;

        public BannerImageHolder(View view) {
            super(view);
            this.root = view;

            this.imageView = (ImageView) view.findViewById(R.id.img_banner);
        }
    }
}
