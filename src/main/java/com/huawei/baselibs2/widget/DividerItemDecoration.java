/*
 * getItemOffsets reserves the divider's intrinsic height under every row except the last, and
 * onDraw paints the drawable into that reserved space. Both read the same divider field and use
 * the state's item count to decide which row is last, so the space and the drawing stay in step.
 */
package com.huawei.baselibs2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a vertical list: the drawable is drawn across the list's width
 * (inside its horizontal padding) under every row but the last. Without a drawable nothing is
 * drawn and the rows keep their size.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child in onDraw, so drawing does not allocate a Rect per row on each frame.
     */
    private final Rect bounds = new Rect();
    private Drawable divider;

    /**
     * The context is not used; until setDrawable is called the decoration draws nothing and adds
     * no space.
     */
    public DividerItemDecoration(Context context) {
    }

    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    public Drawable getDrawable() {
        return divider;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Uses the state's item count, not the child count. With 20 items and 8 of them on screen,
        // only a visible child at adapter position 19 is skipped.
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY keeps the divider attached to a row that is animating; a row
            // shifted 10 px down gets its divider 10 px lower.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider is drawn inside the space reserved at the bottom of the decorated
            // bounds, so a bottom of 200 and a height of 2 give a top of 198.
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }
        // Only the bottom offset is set, so each row except the last grows by exactly the
        // divider's height.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
