/*
 * Adds date-group headers to a RecyclerView of records. For each adapter position it asks the
 * RecordGroupProvider for a group key and a header text. getItemOffsets reserves headerHeight
 * pixels above the first item of each group, and onDraw paints a grey band with the header text
 * into that gap. onDrawOver then paints one sticky band per visible group, pinned to the top of
 * the list and pushed upward as the next group arrives. A key of "-1" marks items with no header,
 * and all three callbacks skip positions at or past headers.size().
 */
package com.huawei.payment.ui.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class TransactionDateDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed by adapter position. getItemOffsets reads it to drop the header gap where the entry
     * is "", and its size bounds every position the callbacks handle.
     */
    public final List<String> headers;
    /**
     * Held as DateProvider but cast back to RecordActivity.RecordGroupProvider in each callback.
     * The cast always holds, because the constructor accepts only that type.
     */
    public final DateProvider provider;
    public final Paint bgPaint; //背景画笔
    public final TextPaint textPaint; //文字画笔
    public final int headerHeight; //分组头部View的高度
    /**
     * Distance from the sticky band's bottom edge up to its text baseline in onDrawOver. For
     * example, 18dp at density 3 is 54px.
     */
    public final int textOffsetY;
    /**
     * Left inset used only for the sticky header text in onDrawOver; onDraw writes its text at the
     * padding edge.
     */
    public final int textPaddingLeft;

    public TransactionDateDecoration(ArrayList headers, Context context, RecordActivity.RecordGroupProvider provider) {
        context.getResources();
        this.headers = headers;
        this.provider = provider;
        bgPaint = new Paint();
        bgPaint.setColor(0xfff9f9f9); //背景颜色-浅灰色
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dp2px(context, 14f)); //设置字体大小
        textPaint.setColor(0xff58595B); //字体颜色
        textPaint.setTextAlign(Paint.Align.LEFT);
        headerHeight = DensityUtils.dp2px(context, 56f); //分组头部高度
        textOffsetY = DensityUtils.dp2px(context, 18f);
        textPaddingLeft = DensityUtils.dp2px(context, 16f);
    }

    /**
     * The gap reserved here is the space onDraw fills, from the child's top minus headerHeight
     * down to the child's top.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取当前position
        int position = parent.getChildAdapterPosition(view);
        if (position >= headers.size()) {//异常情况处理
            return;
        }
        RecordActivity.RecordGroupProvider groupProvider = (RecordActivity.RecordGroupProvider) this.provider;
        // A "-1" key returns early, so the item keeps the zero offset set by the superclass.
        if (groupProvider.getGroupKey(position).equals("-1")) {
            return;
        }
        //每个分组的第一个位置空出一定空间包含bar
        if (position == 0) {
            outRect.top = headerHeight;
            if ("".equals(headers.get(position))) {
                outRect.top = 0;
            }
        } else {
            // A group start is found by comparing with the previous position only. With keys A, A,
            // B, position 0 gets a gap from the first branch, position 1 gets 0, and position 2
            // gets headerHeight.
            if (!groupProvider.getGroupKey(position - 1).equals(groupProvider.getGroupKey(position))) { //不同Group的相同ID没做处理，有这种情况需改规则
                outRect.top = headerHeight;
                if ("".equals(headers.get(position))) {
                    outRect.top = 0;
                }
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        //当前屏幕的左边位置
        int left = parent.getPaddingLeft();
        //当前屏幕的右边位置
        int right = parent.getWidth() - parent.getPaddingRight();
        //获得children的个数，循环处理分割线
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            //获得 child view 在列表中的位置
            int position = parent.getChildAdapterPosition(child); //获取当前位置View
            // These checks skip only the current child. Out-of-range, "-1" or empty-header items
            // get no band, and the remaining children are still drawn.
            if (position >= headers.size()) {//异常情况处理
                continue;
            }
            RecordActivity.RecordGroupProvider groupProvider = (RecordActivity.RecordGroupProvider) this.provider;
            if (groupProvider.getGroupKey(position).equals("-1")) {
                continue;
            }

            String key = groupProvider.getHeaderText(position); //获取分组key
            // With an empty header text the rect has equal top and bottom, so it covers no area,
            // and no text is drawn for this child.
            if ("".equals(key)) {
                canvas.drawRect(left, child.getTop(), right, child.getTop(), bgPaint); //绘制Header
                continue;
            }
            //这个判断是用来绘制自定义的分隔线的，当出现新组时，绘制我们自定义的分隔线，但是同样有固定分组的时候也应该显示，所以不满足这个条件，分组名称作为分割线
            //每个分组的第一个位置空出一定空间包含bar
            if (position == 0) {
                // The band covers the header height that getItemOffsets reserves above the child.
                // The text baseline sits at the child's top with no left inset.
                canvas.drawRect(left, child.getTop() - headerHeight, right, child.getTop(), bgPaint);
                canvas.drawText(key, left, child.getTop(), textPaint); //绘制文字
            } else {
                // Uses the same group-start test as getItemOffsets, so items inside a group get
                // nothing drawn here.
                if (!groupProvider.getGroupKey(position - 1).equals(groupProvider.getGroupKey(position))) { //不同Group的相同ID没做处理，有这种情况需改规则
                    canvas.drawRect(left, child.getTop() - headerHeight, right, child.getTop(), bgPaint);
                    canvas.drawText(key, left, child.getTop(), textPaint); //绘制文字
                }
            }

        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int itemCount = state.getItemCount(); //获取Item总数
        int childCount = parent.getChildCount(); //获取屏幕的总数
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Starts as "-1", a key that is never drawn, so the first visible child with a real key
        // always gets a sticky band.
        String preGroupName = "-1"; //对比前后两个分组

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i); //根据Position 获取View
            //获取view 在adapter中的位置。
            int position = parent.getChildAdapterPosition(view);
            if (position < headers.size()) {//异常情况处理
                RecordActivity.RecordGroupProvider groupProvider = (RecordActivity.RecordGroupProvider) this.provider;
                String groupName = groupProvider.getGroupKey(position); //获取当前分组Key
                // Only the first visible child of each group draws, because later children of the
                // same group match preGroupName.
                if (!groupName.equals("-1") && !groupName.equals(preGroupName)) {
                    //获取分组名称
                    String key = groupProvider.getHeaderText(position);
                    if (!TextUtils.isEmpty(key)) {
                        int viewBottom = view.getBottom();
                        int viewTop = view.getTop(); //view顶部位置

                        // Pins the band's bottom at headerHeight or lower. With headerHeight 168px
                        // and a child top of -50, textY is 168 and the band spans 0 to 168.
                        float textY = Math.max(headerHeight, viewTop); //取大值
                        // Guards getGroupKey(position + 1) against reading past the last item; on
                        // the last item the band stays pinned.
                        if (position + 1 < itemCount) { //避免越界
                            String nextGroupName = groupProvider.getGroupKey(position + 1); //获取下一个的Key
                            // When the next position starts a new group and this child's bottom
                            // lies above the pinned edge, the band follows that bottom. With a
                            // bottom of 100 the band spans -68 to 100, so it slides off as the
                            // next group comes up.
                            if (!nextGroupName.equals(groupName) && viewBottom < textY) { //下一个和当前分组不同
                                textY = viewBottom;
                            }
                        }
                        //填充区域
                        canvas.drawRect(left, textY - headerHeight, right, textY, bgPaint);
                        canvas.drawText(key, left + textPaddingLeft, textY - textOffsetY, textPaint); //绘制文字
                    }
                }
                // Updated for every in-range child, "-1" keys included, so a group split by a "-1"
                // item gets its band drawn again after that item.
                preGroupName = groupName;
            }
        }

    }

    /**
     * Declares no methods; it serves only as the type of the provider field.
     */
    public interface DateProvider {

    }
}
