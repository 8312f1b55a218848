/*
 * Wraps a single scrollable child so that it can scroll inside a ViewPager2 in the same direction
 * as the pager. On each intercepted event it finds the nearest ViewPager2 ancestor and checks
 * whether the child can scroll on the pager's axis. On ACTION_DOWN it stops all ancestors from
 * intercepting, and on ACTION_MOVE past the touch slop it hands the gesture back to the ancestors
 * when the gesture runs across the pager's axis. Along that axis it keeps them out only while the
 * child can still scroll that way. The child and the pager are looked up lazily and cached, and
 * the host never consumes events itself.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {

    /**
     * Distance in pixels a finger must move before a gesture counts as a scroll.
     */
    public final int touchSlop;
    /**
     * Position of the last ACTION_DOWN; the move deltas are measured from it.
     */
    public float downX;
    public float downY;


    public NestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public View child;

    /**
     * Caches the first child on the first call that finds one; with no children it returns null
     * and tries again next time, and a later replacement child is not noticed.
     */
    private View getChild() {
        if (child != null) {
            return child;
        }
        child = getChildCount() > 0 ? getChildAt(0) : null;
        return child;
    }


    public ViewPager2 parentViewPager;

    /**
     * Walks up the parent chain until it reaches a ViewPager2 and caches it; if none is found it
     * returns null and the walk repeats on each call.
     */
    private ViewPager2 getParentViewPager() {
        if (parentViewPager != null) return parentViewPager;
        View v = getParent() instanceof View ? (View) getParent() : null;
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent viewParent = v.getParent();
            v = viewParent instanceof View ? (View) viewParent : null;
        }
        parentViewPager = (ViewPager2) v;
        return parentViewPager;
    }

    /**
     * @param orientation 0 - HORIZONTAL or 1 - VERTICAL
     * @param delta       distance to scroll in the given orientation
     * @return true if it can scroll
     */
    public final boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped because a positive finger delta scrolls content toward its start,
        // e.g. delta 30 gives direction -1, which asks whether the child can scroll back.
        int direction = (int) -Math.signum(delta);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return getChild() != null && getChild().canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return getChild() != null && getChild().canScrollVertically(direction);
            default:
                return false;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        // The result always comes from FrameLayout, so this host never steals the gesture; it only
        // changes whether ancestors may intercept.
        return super.onInterceptTouchEvent(ev);
    }

    private void handleInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager == null) return;
        int orientation = parentViewPager.getOrientation();

        // A child that cannot scroll either way on the pager's axis leaves the pager to handle
        // touches as usual.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();

            // Keeps every ancestor, the pager included, from intercepting until a move shows the
            // gesture's direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Movement along the pager's axis counts half, which favours the cross axis; e.g. in a
            // horizontal pager dx 20 and dy 12 give 10 and 12, so with a slop of 8 the gesture
            // counts as vertical and is handed back to the ancestors.
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the gesture runs across the pager's axis, in which case the ancestors
                // may intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager's axis the ancestors are kept out only while the child can
                    // scroll in the finger's direction; at the child's edge the pager takes over.
                    getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, isVpHorizontal ? dx : dy));
                }
            }
        }
    }

}
