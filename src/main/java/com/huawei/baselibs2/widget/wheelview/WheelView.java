/*
 * Draws the adapter's texts as equal-height rows centred on the view; the middle row is the
 * current item and is drawn darker while the wheel is at rest. Touch moves go through scrollBy,
 * which grows scrollingOffset and shifts currentItem by one for each full row passed. Lifting the
 * finger calls settle, which adds any fling travel, rounds to the nearest row and clears the
 * offset. scrollingListeners hear a start on a drag's first move and a finish from settle. Indexes
 * wrap modulo the item count when the wheel is cyclic and clamp to the items otherwise.
 */
package com.huawei.baselibs2.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import adapter.NumberWheelAdapter;
import wheel.WheelScrollListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel of the adapter's items; the item in the middle row is the current one. Dragging
 * or flinging settles on the nearest item; the scrolling listeners are told when the user starts
 * and when the wheel has settled. A cyclic wheel runs on past its last item to its first.
 */
public class WheelView extends View {

    public final List<WheelScrollListener> scrollingListeners = new LinkedList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Row height is 2.2 times the text size: with 18sp text at a density giving 54px, each row is
     * 118px (54 * 2.2 = 118.8, truncated).
     */
    private final int itemHeight;

    private NumberWheelAdapter viewAdapter;
    private boolean cyclic;
    private int visibleItems = 5;
    private int currentItem;
    /** Offset of the drawn items from the current one, in pixels (positive moves towards earlier items). */
    private int scrollingOffset;
    private boolean scrolling;
    private float lastY;
    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel, so each gesture
     * starts with fresh samples.
     */
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#999999"));
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.parseColor("#333333"));
        itemHeight = (int) (textSize * 2.2f);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setViewAdapter(NumberWheelAdapter adapter) {
        this.viewAdapter = adapter;
        setCurrentItem(currentItem);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item. An index outside the items wraps round on a cyclic wheel and
     * is brought into range otherwise.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            currentItem = 0;
        } else if (cyclic) {
            // Java's % keeps the sign of the dividend, so adding count makes negatives wrap: with
            // 5 items, -1 gives ((-1) + 5) % 5 = 4, and 7 gives 2.
            currentItem = ((index % count) + count) % count;
        } else {
            currentItem = Math.max(0, Math.min(index, count - 1));
        }
        scrollingOffset = 0;
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is visibleItems rows plus vertical padding, e.g. 5 rows of 118px give
        // 590px; resolveSize lets an exact or smaller at-most spec from the parent win.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // One extra row past each visible edge is drawn so rows sliding in during a scroll are not
        // blank: 5 visible items give half = 3, so rows -3 to 3 are drawn, seven in all.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = viewAdapter.getItemText(index);
            float y = centerY + i * itemHeight + scrollingOffset;
            Paint p = i == 0 && scrollingOffset == 0 ? currentPaint : paint;
            // Subtracting half of descent plus ascent (ascent is negative) moves the baseline so
            // the glyphs are centred vertically on y.
            canvas.drawText(text, centerX, y - (p.descent() + p.ascent()) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture once it has begun on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollBy((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A quarter of the velocity is added as extra travel, e.g. 2000 px/s adds 500px. A
                // speed at or below the minimum fling speed adds nothing, so the wheel just
                // settles on the row nearest the drag.
                int distance = Math.abs(velocity) > minFlingVelocity ? velocity / 4 : 0;
                settle(scrollingOffset + distance);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the items by dy pixels, changing the current item each time a whole item has passed.
     */
    private void scrollBy(int dy) {
        scrollingOffset += dy;
        int count = itemsCount();
        // Integer division truncates towards zero: with rows of 100px, an offset of 250 has passed
        // 2 rows and an offset of -250 has passed -2.
        int passed = scrollingOffset / itemHeight;
        int index = currentItem - passed;
        if (!cyclic) {
            if (index < 0) {
                passed = currentItem;
                // Past the first item, the move is cut to reach item 0 and overshoot it by at most
                // half a row. For example, current 1 and offset 250 give passed 1 and offset
                // min(250, 150) = 150, which becomes 50 after the shift below.
                scrollingOffset = Math.min(scrollingOffset, passed * itemHeight + itemHeight / 2);
            } else if (index >= count) {
                passed = currentItem - count + 1;
                scrollingOffset = Math.max(scrollingOffset, passed * itemHeight - itemHeight / 2);
            }
            index = currentItem - passed;
        }
        if (passed != 0) {
            currentItem = cyclic ? ((index % count) + count) % count : index;
            // Removing the whole rows passed keeps the offset under one row, e.g. current 3 with
            // offset 250 becomes current 1 with offset 50.
            scrollingOffset -= passed * itemHeight;
        }
        invalidate();
    }

    /**
     * Ends a move on the item nearest to the given offset and tells the listeners.
     */
    private void settle(int offset) {
        // Rounds to the nearest row: an offset of 160 with 100px rows is 1.6, giving 2 steps back
        // from the current item, while -40 gives 0.
        int steps = Math.round(offset / (float) itemHeight);
        int count = itemsCount();
        int index = currentItem - steps;
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        currentItem = index;
        scrollingOffset = 0;
        invalidate();
        // A tap without a move never set scrolling, so no finished event is sent for it.
        if (scrolling) {
            scrolling = false;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
