/*
 * Sets item offsets for a three-column RecyclerView grid so that one spacing value is shared out
 * between columns and rows, with no top gap on the first row.
 */
package com.huawei.payment.ui.history;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    //item之间的间隔
    public final int spacing;
    //列数
    public final int spanCount;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        this.spanCount = 3;
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State recyclerView) {

        // 顶部间隔
        outRect.top = spacing / 2;

        //设置第一行Top为0
        int position = parent.getChildLayoutPosition(view);
        int totalSpan = recyclerView.getItemCount();
        boolean isTop = position < spanCount;
        if (isTop) {
            outRect.top = 0;
        }

        //底部间隔
        boolean isBottom = (totalSpan - position) <= spanCount;
        // The last three positions by item count get a fixed bottom of 5 pixels; with 7 items
        // these are positions 4, 5 and 6.
        if (isBottom) {
            outRect.bottom = 5;
        }


        //计算每个item的left和right距离
        if (spanCount != Integer.MAX_VALUE) {
            // With spacing 30, perItemWidth is 20, so column 0 gets left 0 and right 20, column 1
            // gets left 10 and right 10, and column 2 gets left 20 and right 0.
            float perItemWidth = (spacing * (float) (spanCount - 1)) / (float) spanCount;
            //  左边划分的空间
            outRect.left = (int) ((spacing - perItemWidth) * (position % spanCount));
            //  右边划分的空间 根据划分的空间用spacing减去
            outRect.right = (int) (perItemWidth - ((spacing - perItemWidth) * (position % spanCount)));
        }

    }

}
