/*
 * Draws a centred track between the top and bottom padding, and a thumb whose top moves linearly
 * with progress/max over the height left once thumbHeight is taken off. Touch maps the finger's y,
 * taken at the thumb's centre, back to a progress through the same range, so drawing and input
 * agree. A drag claims the gesture from ancestors. While disabled or with a max of 0, the view
 * ignores touch.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorderix.novel.R;

/**
 * A vertical slider for the catalog list: progress 0 at the top to max at the bottom. Dragging it
 * reports start, each new progress and stop; setProgress moves the thumb without reporting.
 * Attributes (VerticalSeekBar styleable): vsb_thumb (drawable), vsb_thumbColor, vsb_trackColor,
 * vsb_trackWidth, vsb_thumbHeight.
 */
public class VerticalSeekBar extends View {

    public interface SlideChangeListener {
        void onStart(VerticalSeekBar slideBar, int progress);

        void onProgress(VerticalSeekBar slideBar, int progress);

        void onStop(VerticalSeekBar slideBar, int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable thumb;
    private int thumbColor = 0xFF888BFF;
    private int trackColor = 0x33888BFF;
    private float trackWidth;
    private float thumbHeight;

    private int maxProgress = 100;
    private int progress = 0;
    private boolean dragging;
    private SlideChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Defaults of 3 dp and 36 dp, kept unless the attributes give other values.
        trackWidth = 3 * density;
        thumbHeight = 36 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar);
            thumb = a.getDrawable(R.styleable.VerticalSeekBar_vsb_thumb);
            thumbColor = a.getColor(R.styleable.VerticalSeekBar_vsb_thumbColor, thumbColor);
            trackColor = a.getColor(R.styleable.VerticalSeekBar_vsb_trackColor, trackColor);
            trackWidth = a.getDimension(R.styleable.VerticalSeekBar_vsb_trackWidth, trackWidth);
            thumbHeight = a.getDimension(R.styleable.VerticalSeekBar_vsb_thumbHeight, thumbHeight);
            // Recycled once read, since the values now live in fields.
            a.recycle();
        }
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(int max) {
        // A negative max becomes 0. Progress is clamped down along with it, but no listener is
        // told.
        int newMax = Math.max(0, max);
        if (newMax == maxProgress) return;
        maxProgress = newMax;
        if (progress > maxProgress) progress = maxProgress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(int value) {
        // Clamped to the range 0..max; an unchanged value does not redraw.
        int p = Math.max(0, Math.min(value, maxProgress));
        if (p == progress) return;
        progress = p;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    private float thumbTop() {
        // The travel of the thumb's top edge: the padded height less the thumb. Example: height
        // 400, no padding and a 36 px thumb give a range of 364, so progress 25 of 100 puts the
        // top at 91.
        float range = getHeight() - getPaddingTop() - getPaddingBottom() - thumbHeight;
        float fraction = maxProgress <= 0 ? 0 : (float) progress / maxProgress;
        return getPaddingTop() + Math.max(0, range) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Horizontal centre of the padded area; the track and the thumb are both centred on it.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        paint.setColor(trackColor);
        rect.set(cx - trackWidth / 2, getPaddingTop(), cx + trackWidth / 2, getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, trackWidth / 2, trackWidth / 2, paint);

        float top = thumbTop();
        if (thumb != null) {
            // A drawable with no intrinsic width spans the full padded width.
            int w = thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth()
                    : getWidth() - getPaddingLeft() - getPaddingRight();
            thumb.setBounds((int) (cx - w / 2f), (int) top, (int) (cx + w / 2f), (int) (top + thumbHeight));
            thumb.draw(canvas);
        } else {
            // Without a drawable, the thumb is a pill three track widths wide, capped at the
            // padded width.
            float w = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), trackWidth * 3);
            paint.setColor(thumbColor);
            rect.set(cx - w / 2, top, cx + w / 2, top + thumbHeight);
            canvas.drawRoundRect(rect, w / 2, w / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on DOWN means no later events of that gesture reach this view.
        if (!isEnabled() || maxProgress <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // A tap jumps the thumb to the finger, and onStart plus one onProgress are sent
                // even if the value did not change.
                progress = progressAt(event.getY());
                invalidate();
                if (listener != null) {
                    listener.onStart(this, progress);
                    listener.onProgress(this, progress);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                int p = progressAt(event.getY());
                // Only changed values are reported.
                if (p != progress) {
                    progress = p;
                    invalidate();
                    if (listener != null) listener.onProgress(this, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (listener != null) listener.onStop(this, progress);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int progressAt(float y) {
        float range = getHeight() - getPaddingTop() - getPaddingBottom() - thumbHeight;
        // A view too short to fit the thumb maps every touch to 0.
        if (range <= 0) return 0;
        // Aligns the finger with the thumb's centre. Example, with the 364 range above: y 200
        // gives (200 - 18) / 364 = 0.5, which is progress 50; any y at or above 18 clamps to 0.
        float fraction = (y - getPaddingTop() - thumbHeight / 2) / range;
        fraction = Math.max(0f, Math.min(1f, fraction));
        // Rounded to the nearest step, so with a max of 3 a fraction of 0.5 gives 2.
        return Math.round(fraction * maxProgress);
    }
}
