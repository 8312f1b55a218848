package com.huawei.ethiopia.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls from right to left while it is wider than the view. The screen
 * resets scrollOffset, paused and firstRun and then calls startScroll.
 */
public class MarqueeTextView extends AppCompatTextView {
    private static final long FRAME_DELAY = 30L;
    private static final int STEP = 2;

    public int scrollOffset;
    public boolean paused = true;
    public boolean firstRun = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            int textWidth = (int) getPaint().measureText(String.valueOf(getText()));
            if (textWidth <= getWidth()) {
                scrollTo(0, 0);
                return;
            }
            if (firstRun) {
                // The first pass starts at the left edge, later passes enter from the right.
                firstRun = false;
                scrollOffset = 0;
            }
            scrollOffset += STEP;
            if (scrollOffset > textWidth) {
                scrollOffset = -getWidth();
            }
            scrollTo(scrollOffset, 0);
            postDelayed(this, FRAME_DELAY);
        }
    };

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void startScroll() {
        paused = false;
        removeCallbacks(tick);
        post(tick);
    }

    public void stopScroll() {
        paused = true;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
