/*
 * A RelativeLayout that inflates its own bar layout into itself, then reads the hv_* attributes
 * once in the constructor to fill the title, back icon and the two right buttons; the public
 * setters later change the same child views. The right text and icon buttons stay as the layout
 * left them until an attribute or setter shows them. The back button walks the context's wrapper
 * chain at tap time to find the activity whose back handling it triggers.
 */
package com.common.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.lib.R;

/**
 * The title bar of a screen: a back button that goes back in the screen's activity, a centred
 * title, a text button and an icon button on the right. Layout attributes (app:hv_*) set the
 * title, title colour, back visibility and icon, right text and right icon.
 */
public class HeadView extends RelativeLayout {

    private final ImageView imgBack;
    private final TextView txtTitle;
    private final TextView txtRight;
    private final ImageView imgRight2;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_view_head, this, true);
        imgBack = findViewById(R.id.img_head_back);
        txtTitle = findViewById(R.id.txt_head_title);
        txtRight = findViewById(R.id.txt_head_right);
        imgRight2 = findViewById(R.id.img_head_right2);
        // super has already applied any XML background, so this only fills in the library colour
        // when none was given.
        if (getBackground() == null) {
            setBackgroundResource(R.color.lib_head_bg);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.lib_head_height));

        // attrs is null for the code-only constructor; every hasValue check then fails, and the
        // back button stays visible through the default true below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        if (a.hasValue(R.styleable.HeadView_hv_title)) {
            txtTitle.setText(a.getString(R.styleable.HeadView_hv_title));
        }
        if (a.hasValue(R.styleable.HeadView_hv_title_color)) {
            txtTitle.setTextColor(a.getColor(R.styleable.HeadView_hv_title_color, 0));
        }
        if (a.hasValue(R.styleable.HeadView_hv_back_src)) {
            imgBack.setImageResource(a.getResourceId(R.styleable.HeadView_hv_back_src, 0));
        }
        // Unlike the other attributes this one is applied on every construction, so a bar without
        // hv_back_visible shows its back button until setBackVisibility says otherwise.
        setBackVisibility(a.getBoolean(R.styleable.HeadView_hv_back_visible, true) ? VISIBLE : GONE);
        if (a.hasValue(R.styleable.HeadView_hv_right2_src)) {
            setRight2BgRes(a.getResourceId(R.styleable.HeadView_hv_right2_src, 0));
        }
        if (a.hasValue(R.styleable.HeadView_hv_right_text)) {
            // The null listener leaves the text button shown but with no action until
            // setRightTvBtn is called again with a listener.
            setRightTvBtn(a.getString(R.styleable.HeadView_hv_right_text), null);
        }
        a.recycle();

        // getContext() is read at click time; if no Activity is found in its chain, the tap does
        // nothing.
        imgBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.onBackPressed();
        });
    }

    public void setTitleText(String text) {
        txtTitle.setText(text);
    }

    /**
     * @param resId a string resource
     */
    public void setTitleText(int resId) {
        txtTitle.setText(resId);
    }

    public TextView getTitleView() {
        return txtTitle;
    }

    public void setBackVisibility(int visibility) {
        imgBack.setVisibility(visibility);
    }

    /**
     * Shows the right text button with this text; the listener may be null.
     */
    public void setRightTvBtn(String text, OnClickListener listener) {
        txtRight.setText(text);
        txtRight.setVisibility(VISIBLE);
        txtRight.setOnClickListener(listener);
    }

    /**
     * Shows the right icon button with this image.
     */
    public void setRight2BgRes(int resId) {
        imgRight2.setImageResource(resId);
        imgRight2.setVisibility(VISIBLE);
    }

    public void setOnRight2BtnClickListener(OnClickListener listener) {
        imgRight2.setOnClickListener(listener);
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper, until one is an Activity; a context
     * that is not a wrapper ends the loop with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
