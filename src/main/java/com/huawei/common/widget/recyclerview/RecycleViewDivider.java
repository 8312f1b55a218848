/*
 * Works as an item decoration in two passes that both read orientation, so set it before the list
 * lays out. getItemOffsets reserves dividerHeight pixels after every item, below it or to its
 * right. onDraw then paints a filled rectangle with paint into that gap for each laid-out child
 * except the adapter's last item.
 */
package com.huawei.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line dividerHeight pixels thick between the items of a list (none after the last),
 * across the list for a vertical list and down it for a horizontal one, shortened at its ends by
 * the four margin fields.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    public final int dividerHeight;
    /**
     * Any value other than LinearLayoutManager.VERTICAL is treated as horizontal by both passes.
     */
    public int orientation = LinearLayoutManager.VERTICAL;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public final Paint paint = new Paint();

    public RecycleViewDivider(int color, int dividerHeight) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // The gap is reserved for every item, the last one included, even though onDraw paints
        // nothing there.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // With an empty adapter this is -1, which no child's position matches, so every child is
        // considered.
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Only children that are laid out are visited, so this compares adapter positions, not
            // child indexes.
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar starts after the child's bottom margin, at the start of the reserved
                // gap. For example, bottom 100, bottomMargin 8, dividerHeight 2 and zero margins
                // paint rows 108 to 110. marginTop and marginBottom thin the bar, while marginLeft
                // and marginRight shorten it.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft() + marginLeft, top + marginTop,
                        parent.getWidth() - parent.getPaddingRight() - marginRight,
                        top + dividerHeight - marginBottom, paint);
            } else {
                // The horizontal case mirrors this: marginLeft and marginRight thin the bar, while
                // marginTop and marginBottom shorten it.
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left + marginLeft, parent.getPaddingTop() + marginTop,
                        left + dividerHeight - marginRight,
                        parent.getHeight() - parent.getPaddingBottom() - marginBottom, paint);
            }
        }
    }
}
