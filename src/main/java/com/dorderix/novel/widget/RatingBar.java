package com.dorderix.novel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The app's star rating (book score, comment score, the comment dialog's input). Rating, step,
 * star count, indicator mode and the change listener are the platform RatingBar's; the stars
 * come from the style or android:progressDrawable the layout gives.
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
