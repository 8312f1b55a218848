/*
 * Sets item offsets for a three-column RecyclerView grid: half the spacing above each item except
 * the first row, 5 pixels below the last three positions, and horizontal offsets that give every
 * column the same width.
 */
package com.huawei.allmodules.ui.history;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final int spanCount;//多少列

    public SpaceItemDecoration(int space) {
        this.space = space;
        spanCount = 3;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space / 2;
        // This is the adapter position, not the column; column % spanCount gives the column.
        int column = parent.getChildLayoutPosition(view);
        if (column < spanCount) {//第一个的itemOffset.top=0，既最上面一行top没有间隙
            outRect.top = 0;
        }

        // 最后一行
        if (state.getItemCount() - column <= spanCount) {
            outRect.bottom = 5;
        }
        if (spanCount != Integer.MAX_VALUE) {
            // For example, with space 30 the offset is 30*2/3=20, so columns 0, 1 and 2 get
            // left/right 0/20, 10/10 and 20/0. Each column then loses 20 in total.
            float left_right_offset = (space * 1.0f * (spanCount - 1)) / (spanCount);
            outRect.left = (int) ((space - left_right_offset) * (column % spanCount));
            outRect.right = (int) (left_right_offset - (space - left_right_offset) * (column % spanCount));
        }
    }
}
