/*
 * Wraps a single scrollable child so that a drag along the child's own scroll axis stays with the
 * child instead of being taken by the nearest enclosing ViewPager2. On each intercept call it
 * finds and caches the first child and that pager, checks whether the child can scroll along the
 * pager's orientation, and toggles requestDisallowInterceptTouchEvent on its parent. The position
 * saved on ACTION_DOWN is the reference for every later ACTION_MOVE.
 */
package com.huawei.payment;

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
    public View child;
    public ViewPager2 parentPager;

    /**
     * Field initialisers run after the FrameLayout constructor, so getContext() is already set
     * here.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public float lastX = 0.0F;
    public float lastY = 0.0F;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    // 取第一个子 View 并缓存
    private View getChild() {
        View current = child;
        if (current == null) {
            // With no children the cache stays null, so a child added later is still picked up on
            // a later call.
            child = current = getChildCount() > 0 ? getChildAt(0) : null;
        }
        return current;
    }

    // 向上查找最近的 ViewPager2 并缓存
    private ViewPager2 getParentViewPager() {
        ViewPager2 current = parentPager;
        if (current == null) {
            ViewParent parent = getParent();
            View ancestor = parent instanceof View ? (View) parent : null;

            while (ancestor != null && !(ancestor instanceof ViewPager2)) {
                ViewParent next = ancestor.getParent();
                if (!(next instanceof View)) {
                    next = null;
                }
                ancestor = (View) next;
            }
            // With no ViewPager2 ancestor, parentPager stays null and the walk repeats on the next
            // call.
            parentPager = (ViewPager2) ancestor;
        }

        if (current == null) {
            return parentPager;
        } else {
            return current;
        }
    }

    public final boolean canScroll(float delta, int direction) {

        // 手指移动方向与内容滚动方向相反，取反
        delta *= -1;

        View target = getChild();
        switch (direction) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                // 水平，HORIZONTAL
                return target != null && target.canScrollHorizontally((int) Math.signum(delta));
            case ViewPager2.ORIENTATION_VERTICAL:
                // 垂直，VERTICAL
                return target != null && target.canScrollVertically((int) Math.signum(delta));
        }

        // Orientations other than horizontal and vertical report that the child cannot scroll.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 pager = getParentViewPager();
        if (pager != null) {
            int orientation = pager.getOrientation();
            // The handling below runs only when the child can move in at least one direction;
            // otherwise the pager treats the gesture as usual.
            if (canScroll(-1.0F, orientation) || canScroll(1.0F, orientation)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = ev.getX();
                    lastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {

                    float dx = ev.getX() - lastX;
                    float dy = ev.getY() - lastY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // The pager's own axis is halved, so a drag must lean clearly that way before
                    // the pager gets it. Example with a horizontal pager and touchSlop 8: dx 30
                    // and dy 10 give 15 and 10. That exceeds the slop and is mostly horizontal, so
                    // the else branch calls canScroll(30), which checks canScrollHorizontally(-1).
                    float scaledDx = Math.abs(dx) * (isHorizontal ? .5F : 1F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1F : .5F);
                    if (scaledDx > (float) touchSlop || scaledDy > (float) touchSlop) {
                        // True when the drag runs across the pager's axis, such as dy dominating
                        // in a horizontal pager; the parent is then allowed to intercept again.
                        if (isHorizontal == scaledDy > scaledDx) {
                            getParent().requestDisallowInterceptTouchEvent(false);

                        } else {
                            float delta = isHorizontal ? dx : dy;
                            getParent().requestDisallowInterceptTouchEvent(canScroll(delta, orientation));
                        }
                    }
                }

            }
        }
        // The superclass decides the return value; this method only sets the parent's interception
        // flag.
        return super.onInterceptTouchEvent(ev);
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
