package com.dorderix.novel.viewBindAdapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

/**
 * <p>
 *  TextView 自定义 DataBinding
 */
public class TextViewAttrAdapter
{
	/**
	 * 设置右边 drawable 图标
	 * @param view
	 * @param resId
	 */
	@BindingAdapter("android:drawableRight")
	public static void setDrawableRight(TextView view, int resId)
	{
		if(view==null)return ;
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
	}

	/**
	 * 设置上边 drawable 图标
	 * @param view
	 * @param resId
	 */
	@BindingAdapter("android:drawableTop")
	public static void setDrawableTop(TextView view, int resId)
	{
		if(view==null)return ;
		view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
	}

	/**
	 * 设置左边 drawable 图标
	 * @param view
	 * @param resId
	 */
	@BindingAdapter("android:drawableLeft")
	public static void setDrawableLeft(TextView view, int resId)
	{
		if(view==null)return ;
		view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	/**
	 * 设置开始 drawable 图标
	 * @param view
	 * @param resId
	 */
	@BindingAdapter("android:drawableStart")
	public static void setDrawableStart(TextView view, int resId)
	{
		if(view==null)return ;
		Drawable[] d = TextViewCompat.getCompoundDrawablesRelative(view);
		Drawable start = resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId);
		TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, start, d[1], d[2], d[3]);
	}

	/**
	 * 显示隐藏
	 * @param view
	 * @param visibility
	 */
	@BindingAdapter("android:visibility")
	public static void setVisibility(TextView view, int visibility)
	{
		if(view==null)return ;
		view.setVisibility(visibility);
	}

	/**
	 * 设置文字颜色
	 * @param view
	 * @param colorId int ： 颜色的 int 的id
	 */
	@BindingAdapter("android:textColor")
	public static void setTextColor(TextView view, int colorId)
	{
		if(view==null)return ;
		view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
	}
}
