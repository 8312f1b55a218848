/*
 * Runs after the toolbar is laid out and moves the children that precede it down by the toolbar's
 * height plus the given offset, so they no longer sit under it.
 */
package app.mvvm.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 根据 Toolbar 高度调整其他子 View 的 top margin
 */
public final class ToolbarTopMarginAdjuster implements Runnable {
    public final ViewGroup parent;
    public final View anchor;
    public final int offset;

    public ToolbarTopMarginAdjuster(int offset, View anchor, ViewGroup parent) {
        this.parent = parent;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public void run() {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The scan stops at the first child tagged as toolbar or status bar; children after it
            // keep their margins.
            if ("tag_toolbar".equals(child.getTag())) {
                break;
            }
            if ("TAG_STATUS_BAR".equals(child.getTag())) {
                break;
            }
            FrameLayout.LayoutParams childLp = (FrameLayout.LayoutParams) child.getLayoutParams();
            // Example: topMargin 0, offset 24 and toolbar height 56 give 80. Each run adds again
            // rather than setting a fixed value.
            childLp.topMargin = childLp.topMargin + offset + anchor.getHeight();
            child.setLayoutParams(childLp);
        }
    }
}
