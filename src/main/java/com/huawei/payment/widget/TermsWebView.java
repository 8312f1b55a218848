/*
 * A WebView whose canScrollHorizontally and canScrollVertically answer from its own scroll offset,
 * range and extent.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TermsWebView extends WebView {

    public interface OnCustomScrollChangeListener {

    }

    public TermsWebView(Context context) {
        super(context);
    }

    public TermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener onCustomScrollChangeListener) {

    }

    /**
     * The scrollable distance is range minus extent; when it is zero, both directions report
     * false. Scrolling back needs a positive offset, and scrolling forward needs an offset below
     * range - 1. Example: range 1000 and extent 400 give 600, so offset 599 reports false forward
     * and offset 598 reports true.
     */
    @Override
    public final boolean canScrollHorizontally(int direction) {
        final int offset = computeHorizontalScrollOffset();
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 0;
        }
        return offset < range - 1;
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // Applies the same rule as the horizontal check to the vertical scroll metrics.
        final int offset = computeVerticalScrollOffset();
        final int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range == 0) {
            return false;
        }
        if (direction < 0) {
            return offset > 0;
        }
        return offset < range - 1;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
