/*
 * Handles one drag gesture at a time, in fields shared by the intercept and touch handlers.
 * onInterceptTouchEvent watches a drag over the child and, once findPull names a direction, takes
 * the rest of the gesture. onTouchEvent then turns finger travel into a damped translation of the
 * target and, on release, compares that translation with a 30 dp threshold. The target is looked
 * up again on each use, so a list added later is still found. Changing the target directions drops
 * any pull in progress at once.
 */
package com.dorderix.novel.module.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the reader's list and reports a pull past either end of it. While the list cannot scroll
 * further in a target direction, a drag that way moves the list with resistance; releasing it
 * after a long enough pull reports that direction to the listener, and the list springs back.
 * Directions are bits: LEFT 1 and RIGHT 256 (horizontal paging, 257), TOP 16 and BOTTOM 4096
 * (vertical scrolling, 4112). LEFT and TOP are pulls past the start, RIGHT and BOTTOM past the end.
 */
public class OverScrollLayout extends FrameLayout {
    public static final int DIRECTION_LEFT = 0x0001;
    public static final int DIRECTION_TOP = 0x0010;
    public static final int DIRECTION_RIGHT = 0x0100;
    public static final int DIRECTION_BOTTOM = 0x1000;

    /** Finger travel is halved to give the pull its resistance. */
    private static final float DAMPING = 0.5f;

    public interface OnScrollListener {
        /**
         * @param state the direction of the pull that was released: one of the DIRECTION_ bits
         */
        void onScroll(int state);
    }

    private OnScrollListener onScrollListener;
    /**
     * The default is vertical in both directions, 4112.
     */
    private int targetDirection = DIRECTION_TOP | DIRECTION_BOTTOM;
    private final int touchSlop;
    /**
     * 30 dp in pixels. The damped offset must reach this on release to be reported, which takes 60
     * dp of finger travel.
     */
    private final int triggerOffset;

    /**
     * Gesture state: the down point, the direction being pulled (0 for none), the coordinate where
     * the pull began and the current damped offset.
     */
    private float downX, downY;
    private int pullDirection;
    private float pullStart;
    private float offset;

    public OverScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public OverScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = (int) (30 * getResources().getDisplayMetrics().density);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * @param direction the DIRECTION_ bits that may be pulled, e.g. 257 or 4112
     */
    public void setTargetDirection(int direction) {
        this.targetDirection = direction;
        // Snaps the list back without animation, so a pull in a direction that is no longer
        // allowed does not stay on screen.
        reset(false);
    }

    public int getTargetDirection() {
        return targetDirection;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // A new gesture starts with no pull, and the child still receives this DOWN.
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    // Example: with a touchSlop of 8 px, a move of dx 3, dy 20 on a list already
                    // at its top gives DIRECTION_TOP if TOP is enabled. If the list can still
                    // scroll up, the result is 0 and the child keeps the event.
                    pullDirection = findPull(ev.getX() - downX, ev.getY() - downY);
                    if (pullDirection != 0) {
                        // The pull is measured from the point where it was recognised, not from
                        // the down point, so the slop is not added to the offset.
                        pullStart = isHorizontal(pullDirection) ? ev.getX() : ev.getY();
                        // Stops ancestors from taking the gesture once the pull is claimed.
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                break;
        }
        // Keeps intercepting for the rest of a claimed pull; the later moves go to onTouchEvent.
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = 0;
                // Reached when no child consumes the down. Returning true keeps the following
                // moves coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    pullDirection = findPull(ev.getX() - downX, ev.getY() - downY);
                    // There is nothing to pull yet, but the event is still consumed.
                    if (pullDirection == 0) return true;
                    pullStart = isHorizontal(pullDirection) ? ev.getX() : ev.getY();
                }
                float pos = isHorizontal(pullDirection) ? ev.getX() : ev.getY();
                // Positive when the finger moves away from the end being pulled past. Example: a
                // BOTTOM pull begun at y 800 and moved to y 680 gives a distance of 120 and an
                // offset of 60.
                float distance = (pullDirection == DIRECTION_LEFT || pullDirection == DIRECTION_TOP)
                        ? pos - pullStart : pullStart - pos;
                // Moving back past the start clamps at 0 rather than translating the other way.
                offset = Math.max(0, distance) * DAMPING;
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
                if (pullDirection != 0) {
                    // Saved here because reset clears pullDirection.
                    int released = pullDirection;
                    boolean trigger = offset >= triggerOffset;
                    // The spring-back starts before the listener runs, so the listener sees state
                    // that is already reset.
                    reset(true);
                    if (trigger && onScrollListener != null) {
                        onScrollListener.onScroll(released);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture springs back without reporting anything.
                reset(true);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The direction a drag of (dx, dy) pulls past an end of the list, or 0.
     */
    private int findPull(float dx, float dy) {
        View target = getTarget();
        if (target == null) return 0;
        // The larger axis decides the direction; on a tie the drag counts as vertical.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx > touchSlop && (targetDirection & DIRECTION_LEFT) != 0 && !target.canScrollHorizontally(-1)) {
                return DIRECTION_LEFT;
            }
            if (dx < -touchSlop && (targetDirection & DIRECTION_RIGHT) != 0 && !target.canScrollHorizontally(1)) {
                return DIRECTION_RIGHT;
            }
        } else {
            if (dy > touchSlop && (targetDirection & DIRECTION_TOP) != 0 && !target.canScrollVertically(-1)) {
                return DIRECTION_TOP;
            }
            if (dy < -touchSlop && (targetDirection & DIRECTION_BOTTOM) != 0 && !target.canScrollVertically(1)) {
                return DIRECTION_BOTTOM;
            }
        }
        return 0;
    }

    private static boolean isHorizontal(int direction) {
        return direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
    }

    private void applyOffset() {
        View target = getTarget();
        if (target == null) return;
        switch (pullDirection) {
            case DIRECTION_LEFT:
                target.setTranslationX(offset);
                break;
            case DIRECTION_RIGHT:
                target.setTranslationX(-offset);
                break;
            case DIRECTION_TOP:
                target.setTranslationY(offset);
                break;
            case DIRECTION_BOTTOM:
                target.setTranslationY(-offset);
                break;
        }
    }

    private void reset(boolean animate) {
        pullDirection = 0;
        offset = 0;
        View target = getTarget();
        if (target == null) return;
        if (animate) {
            // Returns both axes to rest over 200 ms, whichever axis was moved.
            target.animate().translationX(0).translationY(0).setDuration(200).start();
        } else {
            target.setTranslationX(0);
            target.setTranslationY(0);
        }
    }

    /**
     * The scrolling list inside this layout (the first RecyclerView found), else the first child.
     */
    private View getTarget() {
        // Searched depth first on every call, so the list can sit at any depth below this layout.
        View rv = findRecyclerView(this);
        return rv != null ? rv : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    private static View findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return child;
            if (child instanceof ViewGroup) {
                View found = findRecyclerView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
