/*
 * Data-binding adapters for app:sago_src, overloaded so generated binding code picks a method by
 * the bound value's type: a Bitmap, a resource id or a url string, plus a form that also takes a
 * default image. Url loads go through Glide, bound to the view's context.
 */
package com.dorderix.novel.viewBindAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 增加设置src的DataBinding
 */
public class ImageViewAttrAdapter {
	@BindingAdapter("app:sago_src")
	public static void setSrc(ImageView imageView, Bitmap bmp) {
		if (imageView == null || bmp == null) {
			return;
		}
		imageView.setImageBitmap(bmp);
	}

	@BindingAdapter("app:sago_src")
	public static void setSrc(ImageView imageView, int resId) {
		if (imageView == null) {
			return;
		}
		imageView.setImageResource(resId);
	}

	@BindingAdapter("app:sago_src")
	public static void setSrc(ImageView imageView, String imgUrl) {
		if (imageView == null)  {
			return;
		}

		// Glide refuses to start a request for an Activity that is already destroyed, so a late
		// binding on such a screen is skipped.
		if( (imageView.getContext() instanceof Activity) && ((Activity) imageView.getContext()).isDestroyed())
			return;

		Glide.with(imageView.getContext()).load(imgUrl).into(imageView);
	}

	/**
	 * 加载图片，空地址时直接显示默认图，否则以默认图作为占位图
	 * */
	@BindingAdapter(value = {"app:sago_src", "app:defaultImg"},requireAll = false)
	public static void setSrc(ImageView imageView, String imgUrl, int defaultImg) {
		// Because requireAll is false, a layout that leaves out app:defaultImg reaches this with 0
		// as the default.
		if (imageView == null) {
			return;
		}
		if(TextUtils.isEmpty(imgUrl))
		{
			imageView.setImageResource(defaultImg);
			return;
		}

		if( (imageView.getContext() instanceof Activity) && ((Activity) imageView.getContext()).isDestroyed())
			return;
		
		RequestOptions options = new RequestOptions();
		options = options.placeholder(defaultImg);
		Glide.with(imageView.getContext()).load(imgUrl).apply(options).into(imageView);
	}
	
	@BindingAdapter("android:background")
	public static void setBackground(ImageView imageView, int id) {
		if (imageView == null) {
			return;
		}
		imageView.setBackgroundResource(id);
	}

}
