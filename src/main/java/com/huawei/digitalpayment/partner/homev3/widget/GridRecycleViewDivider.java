/*
 * Draws horizontal divider bars in the RecyclerView's decoration layer, beneath the item views.
 * Each bar sits under one child, except the trailing span-count children. A bar spans the parent's
 * padded width, trimmed by the four public offsets, and starts at that child's bottom edge.
 */
package com.huawei.digitalpayment.partner.homev3.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecycleViewDivider extends RecyclerView.ItemDecoration {
    public final int dividerHeight;
    public int leftOffset;
    public int rightOffset;
    public int topOffset;
    public int bottomOffset;
    public final Paint paint = new Paint();

    public GridRecycleViewDivider(int color, int length) {
        paint.setColor(color);
        dividerHeight = length; // 列表项分割线的高度
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {

        int childCount = parent.getChildCount();
        int start = parent.getPaddingLeft();
        int end = parent.getWidth() - parent.getPaddingRight();
        int spanColumnCount = 1; // 默认单列

        // Non-grid layout managers keep spanColumnCount at 1, so only the last child is skipped.
        // With 10 children and 3 spans, indices 0 to 6 get bars and 7, 8 and 9 don't. With fewer
        // children than spans, nothing is drawn.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanColumnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }

        // 最后一行的 item 下方不画分割线
        for (int i = 0; i < childCount - spanColumnCount; i++) {
            final View child = parent.getChildAt(i);
            float top = child.getBottom();
            float bottom = child.getBottom() + this.dividerHeight;
            // Example: dividerHeight 4 with topOffset 1 and bottomOffset 1 draws a 2-pixel bar
            // from bottom+1 to bottom+3.
            canvas.drawRect(start + leftOffset, top + topOffset, end - rightOffset, bottom - bottomOffset, paint);
        }

    }
}
