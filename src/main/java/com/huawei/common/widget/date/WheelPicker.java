/*
 * Draws a vertical list of strings as a wheel five rows tall, with the item at the middle row in
 * the selected paint, and lets the user drag, fling or tap it. All motion goes through
 * scrollOffset: touch moves change it directly, flings and animated selections run a Scroller that
 * computeScroll reads each frame, and onDraw places every row from it. settle rounds scrollOffset
 * to a whole item, stores selectedPosition and calls the listeners only when that position
 * changed. setSelectedItemPosition stores the position first, so it never reaches them. setData
 * keeps the old position, clamped to the new list.
 */
package com.huawei.common.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items (years, months, days, hours ...). The item in the middle row is the
 * selected one and is drawn in the selected typeface and colour. Dragging or flinging the wheel
 * settles on the nearest item and tells the listener its position; setSelectedItemPosition moves
 * the wheel without telling the listener.
 */
public class WheelPicker extends View {

    /** Told of the position the wheel settles on after the user moved it. */
    public interface OnWheelSelectedListener {
        /**
         * Called from settle with the new index into the data list, only when it differs from the
         * previous selected position.
         */
        void onWheelSelected(int position);
    }

    /** Same as OnWheelSelectedListener, for the number (hour / minute) wheels. */
    public interface OnNumberPickedListener {
        /**
         * Called right after OnWheelSelectedListener, with the same position, when both are set.
         */
        void onNumberPicked(int position);
    }

    /**
     * Rows the measured height holds; onDraw draws one more row above and below so rows sliding in
     * during a scroll are already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * The wheel's own list of shown strings; setData replaces its contents, and getData hands out
     * this same list, so changing it from outside skips the clamping and re-measuring that setData
     * does.
     */
    private final List<String> data = new ArrayList<>();
    /**
     * Unselected rows; selectedPaint draws the middle row and also sets the measured width.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Distance in pixels the finger must move from the down point before moves scroll the wheel.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * Fling speed bounds in pixels per second: slower releases just settle, faster ones are capped
     * before flinging.
     */
    private final int maxFlingVelocity;

    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private OnWheelSelectedListener wheelSelectedListener;
    private OnNumberPickedListener numberPickedListener;

    private int itemHeight;
    /**
     * Index of the item in the middle row; only setData, setSelectedItemPosition and settle change
     * it.
     */
    private int selectedPosition;
    /** Scroll distance in pixels; item i is in the middle row when it equals i * itemHeight. */
    private int scrollOffset;
    /**
     * Y of the previous event, giving the per-move scroll step.
     */
    private float lastY;
    private float downY;
    /**
     * True once this gesture passed the touch slop; a release without it counts as a tap.
     */
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 18sp converted to pixels; with a text size of 54 px, itemHeight becomes (int) 118.8 =
        // 118.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#999999"));
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#333333"));
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<String> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Stops any running fling so it cannot settle on a position from the old list.
        scroller.forceFinished(true);
        // Keeps the old position if it still fits: with 3 items a position of 5 becomes 2, and an
        // empty list gives max(0, -1) = 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        scrollOffset = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Puts the item at position in the middle row (clamped to the data); animated scrolls there.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            scrollOffset = 0;
            return;
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        // Stored before the animation runs, so the settle at its end finds the same position and
        // calls no listener.
        selectedPosition = position;
        int target = position * itemHeight;
        scroller.forceFinished(true);
        if (animated) {
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
        } else {
            scrollOffset = target;
        }
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnWheelSelectedListener listener) {
        wheelSelectedListener = listener;
    }

    public void setOnItemSelectedListener(OnNumberPickedListener listener) {
        numberPickedListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setSelectedTypeface(Typeface typeface) {
        selectedPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (String item : data) {
            maxWidth = Math.max(maxWidth, (int) selectedPaint.measureText(item));
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Five rows tall plus padding; resolveSize lets an exact or smaller parent size win.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Nearest item to the middle row: with itemHeight 50 and scrollOffset 130, 2.6 rounds to
        // item 3, drawn selected even before the wheel settles.
        int middle = Math.round(scrollOffset / (float) itemHeight);
        // 5 / 2 + 1 = 3 rows on each side, one more than the two visible, so rows entering at the
        // edges are drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = middle - half; i <= middle + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            // With offset 130 and 50 px rows, item 3 is centred 20 px below the view's centre.
            float itemCenter = centerY + i * itemHeight - scrollOffset;
            Paint p = i == middle ? selectedPaint : paint;
            // Subtracting half of ascent plus descent, which is negative, centres the glyphs
            // vertically on itemCenter.
            float baseline = itemCenter - (p.descent() + p.ascent()) / 2f;
            canvas.drawText(data.get(i), centerX, baseline, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled or empty wheel lets the touch go to the views beneath.
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch catches a running fling or animation where it is; the release then
                // settles from that offset.
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down lowers the offset and shows earlier items; the offset
                    // stays between 0 and the last item.
                    scrollOffset = clampOffset(scrollOffset - (int) (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // The offset moves opposite to the finger, hence -velocity; the fling stays
                    // inside 0..maxOffset and computeScroll settles it.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else if (dragging) {
                    settle();
                } else {
                    // A tap above or below the middle row moves the wheel one item that way.
                    int step = event.getY() < getHeight() / 2f - itemHeight / 2f ? -1
                            : event.getY() > getHeight() / 2f + itemHeight / 2f ? 1 : 0;
                    // A tap beyond either end leaves the offset where it is, and settle then calls
                    // no listener.
                    scrollOffset = clampOffset(scrollOffset + step * itemHeight);
                    settle();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest item, so the wheel never stays
                // between items.
                settle();
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = clampOffset(scroller.getCurrY());
            invalidate();
            // The last frame of a fling or animation snaps to a whole item and reports it.
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    private int maxOffset() {
        // Offset that puts the last item in the middle row: 10 items of 50 px give 450; an empty
        // list gives 0.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    /** Snaps to the nearest item and tells the listeners when the position changed. */
    private void settle() {
        // Nearest item: offset 130 with 50 px rows gives 2.6, rounded to 3, and the offset snaps
        // to 150.
        int position = Math.round(scrollOffset / (float) itemHeight);
        position = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = position * itemHeight;
        invalidate();
        if (position != selectedPosition) {
            selectedPosition = position;
            if (wheelSelectedListener != null) {
                wheelSelectedListener.onWheelSelected(position);
            }
            if (numberPickedListener != null) {
                numberPickedListener.onNumberPicked(position);
            }
        }
    }
}
