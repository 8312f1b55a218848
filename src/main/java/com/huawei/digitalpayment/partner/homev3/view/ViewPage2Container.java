/*
 * A ConstraintLayout that decides, per touch event, whether its parent may intercept touches. It
 * blocks interception on press and on mostly horizontal moves, and allows it on mostly vertical
 * moves, so horizontal swipes stay with its children while vertical scrolls reach the parent. An
 * optional listener sees every event before this logic runs.
 */
package com.huawei.digitalpayment.partner.homev3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewPage2Container extends ConstraintLayout {

    /**
     * Position of the previous event in this view's coordinates, used to get each move's offset.
     */
    public int lastX = 0;
    public int lastY = 0;

    public View.OnTouchListener dispatchTouchEventListener;

    public ViewPage2Container(@NonNull Context context) {
        super(context);
    }

    public ViewPage2Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPage2Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener's return value is ignored, and the event is always dispatched normally
        // afterwards.
        if (dispatchTouchEventListener != null) {
            dispatchTouchEventListener.onTouch(this, ev);
        }

        if (getParent() != null) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int mOffsetX = x - lastX;
                    int mOffsetY = y - lastY;
                    // Example: a move from (100,200) to (110,240) gives offsets 10 and 40, and 10
                    // < 40, so the parent may intercept for vertical scrolling; equal offsets
                    // count as horizontal.
                    if (Math.abs(mOffsetX) < Math.abs(mOffsetY)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            // Updated on every action, so each move is compared with the event just before it, not
            // with the first press.
            lastX = x;
            lastY = y;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setDispatchTouchEventListener(View.OnTouchListener onTouchListener) {
        this.dispatchTouchEventListener = onTouchListener;
    }
}
