/*
 * Shows a clear icon in the end compound drawable slot while the text is non-empty and handles
 * taps on it. A TextWatcher calls updateClearIcon after each change, and isClearShown checks that
 * slot. onTouchEvent hit-tests an up event against the icon before normal EditText handling.
 */
package com.dorderix.novel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dorderix.novel.R;

/**
 * The search box: an EditText with a clear button at its end while it holds text. Tapping the
 * button empties the text and then tells the OnClearClickListener.
 * XML: cet_clearIcon (ClearEditText styleable; default the platform's clear icon).
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;
    private View.OnClickListener onClearClickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        // Passing editTextStyle rather than 0 keeps the theme's EditText style.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
            clearIcon = a.getDrawable(R.styleable.ClearEditText_cet_clearIcon);
            a.recycle();
        }
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearIcon != null) {
            // The icon is capped at 1.2 times the text size. With 40px text the cap is 48, so a
            // 64px icon gets 48x48 bounds and a 24px one keeps 24. Bounds must be set because
            // setCompoundDrawablesRelative draws with the drawable's own bounds.
            int size = (int) (getTextSize() * 1.2f);
            int w = clearIcon.getIntrinsicWidth() > 0 ? Math.min(clearIcon.getIntrinsicWidth(), size) : size;
            int h = clearIcon.getIntrinsicHeight() > 0 ? Math.min(clearIcon.getIntrinsicHeight(), size) : size;
            clearIcon.setBounds(0, 0, w, h);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Text set from XML arrives in the super constructor before the watcher exists, so the
        // icon is updated once here.
        updateClearIcon();
    }

    public void setOnClearClickListener(View.OnClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }

    private boolean isClearShown() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        return clearIcon != null && drawables[2] == clearIcon;
    }

    private void updateClearIcon() {
        if (clearIcon == null) return;
        boolean show = getText() != null && getText().length() > 0;
        // Returning when the icon is already right avoids resetting the compound drawables on
        // every keystroke. When it changes, the start, top and bottom drawables are kept.
        if (show == isClearShown()) return;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearShown() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = clearIcon.getBounds().width() + getCompoundDrawablePadding();
            float x = event.getX();
            // In RTL the end is on the left. For width 600, right padding 20, a 48px icon and 8px
            // drawable padding, an up event at x >= 524 hits the icon.
            boolean onIcon = rtl ? x <= getPaddingLeft() + iconWidth
                    : x >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                // Clearing fires the watcher, so the icon is gone before the listener runs.
                // Returning true keeps the EditText from handling this up event.
                setText("");
                if (onClearClickListener != null) onClearClickListener.onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
