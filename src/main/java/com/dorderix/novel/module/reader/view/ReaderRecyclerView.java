/*
 * RecyclerView for reader content that feeds its own touch events through a GestureDetector.
 * Single taps and scrolls are forwarded to an optional OnGestureListener, while down and fling
 * events are left to the RecyclerView. When the detector reports an event as handled, the touch
 * listener consumes it and the RecyclerView's own touch handling is skipped for that event.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ReaderRecyclerView extends RecyclerView {
    private GestureDetector gestureDetector;
    private OnGestureListener onGestureListener;

    public ReaderRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The lambda reads gestureDetector only when an event arrives, by which point the next
        // line has assigned it.
        setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false on down keeps the initial touch unconsumed, so the RecyclerView
                // still starts its own gesture tracking.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (null != onGestureListener) {
                    return onGestureListener.onSingleTapUp(e);
                }
                // Without a listener a tap still counts as consumed, whereas a scroll below
                // returns false and is left to the RecyclerView.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (null != onGestureListener) {
                    return onGestureListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings are never consumed, so the RecyclerView's own fling handling stays in
                // effect.
                return false;
            }
        });
    }


    public void setOnGestureListener(OnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    /**
     * Callbacks whose boolean result decides whether the touch listener consumes the event.
     */
    public interface OnGestureListener {
        boolean onSingleTapUp(MotionEvent e);

        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }
}
