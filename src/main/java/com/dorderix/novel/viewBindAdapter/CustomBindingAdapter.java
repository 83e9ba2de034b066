/*
 * Static data-binding adapters that map custom layout attributes onto plain view setters: ratings,
 * fade and plain visibility, compound drawables, Glide image loads, RecyclerView adapter and
 * decorations, text, HTML, selection, backgrounds, paint flags, colors and bottom margin.
 * Generated binding code calls each method whenever its bound value changes. Most return early on
 * a null view. They share no state, so the order in which they run does not matter.
 */
package com.dorderix.novel.viewBindAdapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.common.lib.utils.DensityUtils;
import com.dorderix.novel.widget.RatingBar;

/**
 * <p>
 * 系统所有定义的自定义绑定
 */
public class CustomBindingAdapter {
	@BindingAdapter("app:set_steps")
    public static void setSteps(RatingBar ratingBar, float value) {
    	if (ratingBar == null)  {
    		return;
    	}
		// Both app:set_steps and app:set_tags write the value unchanged as the rating, so 3.5
		// shows as a rating of 3.5.
		ratingBar.setRating(value);
	}
	@BindingAdapter("app:set_tags")
    public static void setTags(RatingBar ratingBar, float value) {
		if (ratingBar == null)  {
    		return;
    	}
		ratingBar.setRating(value);
	}

	/**
	 * 显示/隐藏 渐变
	 * @param view
	 * @param visible
	 */
	@BindingAdapter("app:set_fade_visible")
	public static void setFadeVisible(final View view, boolean visible) {
		if (view == null)  {
			return;
		}
		// Cancelling first stops a fade still in progress, so it cannot keep driving alpha while
		// the new direction starts.
		view.animate().cancel();
		if (visible) {
			view.setVisibility(View.VISIBLE);
			// Starting from alpha 0 gives the fade-in a transparent start; an already opaque view
			// would otherwise animate from 1 to 1 and show no fade.
			view.setAlpha(0f);
			view.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					view.setAlpha(1f);
				}
			});
		} else {
			view.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// Alpha goes back to 1 before hiding, so a later plain VISIBLE shows the view
					// opaque.
					view.setAlpha(1f);
					view.setVisibility(View.GONE);
				}
			});
		}
	}


	@BindingAdapter("app:button")
	public static void setButton(CheckBox view, int buttonDrawable) {
		if (view == null)  {
			return;
		}
		view.setCompoundDrawablesWithIntrinsicBounds(buttonDrawable, 0, 0, 0);
	}


	/**右侧添加图片*/
	@BindingAdapter("app:set_drawable_right")
	public static void setDrawableRight(TextView view, int drawable) {
		if (view == null)  {
			return;
		}
		view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
	}


	/**左侧添加图片*/
	@BindingAdapter("app:set_drawable_left")
	public static void setDrawableLeft(TextView view, int drawable) {
		if (view == null)  {
			return;
		}
		view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
	}

	/**
	 * requireAll is false, so any of the three attributes may be left out; missing ones arrive as
	 * a null url, a 0 default and a 0 radius.
	 */
	@BindingAdapter(value = {"app:set_img_res","app:set_default","app:set_radius"},requireAll = false)
	public static void setImageRes(ImageView view, String url, int defaultResId,float radius)
	{
		if((view ==null))
		{
			return;
		}

		// With no url, the default image is shown only when one was given; with a default of 0 the
		// view keeps whatever it had.
		if(TextUtils.isEmpty(url))
		{
			if(defaultResId!=0)
			view.setImageResource(defaultResId);
			return ;
		}

		// A radius above 0 adds a rounded-corner transform, with the radius first passed through
		// DensityUtils.dp2px; 0 or below loads with square corners. In both branches the default
		// resource is the placeholder.
		if(radius>0)
		{
			Glide.with(view.getContext())
					.load(url)
					.transform(new RoundedCorners(DensityUtils.dp2px(radius))).
					placeholder(defaultResId)
					.into(view);
		}
		else
			Glide.with(view.getContext()).load(url).placeholder(defaultResId).into(view);
	}


	/**设置RecyclerView Adapter
	 * @param recyclerView
	 * @param adapter*/
	@BindingAdapter("app:set_adapter")
	public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter)
	{
		if(adapter ==null)
		{
			return;
		}
		recyclerView.setAdapter(adapter);
	}

	/**设置RecyclerView ItemDecoration */
	@BindingAdapter("app:set_itemDecoration")
	public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration)
	{
		if(recyclerView ==null || itemDecoration ==null)
		{
			return;
		}
		// Decorations are added, not replaced, so each call appends one more to those already on
		// the list.
		recyclerView.addItemDecoration(itemDecoration);
	}

	@BindingAdapter("app:set_visible")
	public static void setVisibility(View view, boolean visible) {
		if (view == null)  {
			return;
		}
		if (visible) {
			view.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
			view.setVisibility(View.GONE);
		}
	}

	@BindingAdapter("app:set_text")
	public static void setText(EditText view, String text)
	{
		if(view==null)
		{
			return ;
		}
		view.setText(text);
		// After the text is replaced, the cursor moves to its end; for "abc" the selection becomes
		// 3, so typing continues after the bound value.
		if(view.getText() !=null)
			view.setSelection(view.getText().length());
	}


	@BindingAdapter("app:set_html")
	public static void setHtmlText(TextView view, String text)
	{
		if((view==null) || (TextUtils.isEmpty(text)))
		{
			return ;
		}
		view.setText(Html.fromHtml(text));
	}

	@BindingAdapter("app:select")
	public static void setSelection(EditText view, int index)
	{
		if(view==null )
		{
			return ;
		}
		// The index must lie within the current text length; EditText throws for an index past the
		// end.
		view.setSelection(index);
	}
	/**
	 * 设置背景
	 * @param view
	 * @param drawableId
	 */
	@BindingAdapter("app:custom_bg")
	public static void setBackground(View view, int drawableId)
	{
		if((view ==null) || (drawableId ==0))
		{
			return;
		}
		view.setBackgroundResource(drawableId);
	}
	/**
	 * 设置ImageView 背景
	 * @param view
	 * @param imageResId
	 */
	@BindingAdapter("app:custom_dr")
	public static void setBackground(ImageView view, int imageResId)
	{
		if((view==null) || (imageResId==0))
		{
			return;
		}

		// Despite the method name, this sets the image content, not the background.
		view.setImageResource(imageResId);
	}

	@BindingAdapter("app:customDPDrawable")
	public static void setProgressDrawable(ProgressBar view, Drawable drable)
	{
		if(view!=null &&  drable!=null)
		{
			view.setProgressDrawable(drable);
		}
	}

	@BindingAdapter("app:setPaintFlag")
	public static void setPaintFlags(TextView textView,int paintFlags)
	{
		if(textView==null)
			return ;
		Paint paint = textView.getPaint();
		// setFlags replaces every flag on the paint, so anti-aliasing is switched back on
		// afterwards; passing only the strike-through flag would otherwise also turn smoothing
		// off.
		paint.setFlags(paintFlags);
		paint.setAntiAlias(true);
	}


	@BindingAdapter("app:text_id")
	public static void setText(TextView view ,int textId)
	{
		if(view==null || textId==0)
		{
			return;
		}
		view.setText(textId);
	}
	@BindingAdapter("app:text")
	public static void setText(TextView view ,String text)
	{
		if(view==null)
		{
			return;
		}
		view.setText(text);
	}

	/**
	 * 设置文字颜色
	 * @param view
	 * @param id  颜色资源id
	 */
	@BindingAdapter("app:color")
	public static void setTextColor(TextView view ,int id)
	{
		if(view==null)
		{
			return;
		}
		if (id != 0) {
			// The id is resolved as a color resource, not used as a color value; 0 leaves the
			// current color.
			view.setTextColor(view.getContext().getResources().getColor(id));
		}
	}

	/**
	 * 设置底部边距
	 * @param view
	 * @param margin
	 */
	@BindingAdapter("app:margin_bottom")
	public static void setMarginBottom(View view, float margin)
	{
		if(view==null)
		{
			return;
		}

		if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			// The float is truncated to whole pixels, so 12.7 becomes 12; views whose params carry
			// no margins are left alone.
			marginLayoutParams.bottomMargin = (int) margin;
			// Assigning the params again makes the view request a new layout, so the changed
			// margin takes effect.
			view.setLayoutParams(marginLayoutParams);
		}
	}
}
