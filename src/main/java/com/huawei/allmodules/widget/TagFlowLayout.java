/*
 * Renders a SelectableList as wrapped rows of tags and tracks which positions are selected.
 * setAdapter registers the layout as the list's change listener and rebuilds it. Both setAdapter
 * and onChanged clear the selection before reloadTags creates one TagView per item, each with
 * click and long-click handlers that hold the layout, the tag and its position. onMeasure and
 * onLayout walk the visible children with the same wrapping rule, so the measured height matches
 * where children are placed. Children must carry MarginLayoutParams, which every layout-params
 * hook here supplies.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.listeners2.TagClickListener;
import app.listeners2.TagLongClickListener;

import java.util.HashSet;

/**
 * Lays its tags out in rows, wrapping to a new row when a tag no longer fits. Each item of the
 * adapter is shown in a checkable TagView; a click on a tag toggles its selection (at most
 * maxSelectCount tags, no limit when it is 0 or less) and is then handed to the tag listener.
 */
public class TagFlowLayout extends ViewGroup implements SelectableList.OnDataChangedListener {

    /**
     * Raw type: any SelectableList is accepted, and its items reach getView unchecked.
     */
    public SelectableList adapter;

    /**
     * Holds item positions rather than items, and reloadTags reads it to decide which tags start
     * checked.
     */
    public final HashSet<Integer> selectedPositions = new HashSet<>();

    public int maxSelectCount = -1;

    public OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    /**
     * adapter must not be null, because its listener field is written before anything else.
     */
    public void setAdapter(SelectableList adapter) {
        this.adapter = adapter;
        adapter.onDataChangedListener = this;
        // Clearing before the rebuild means no tag starts checked after a new list is set.
        selectedPositions.clear();
        reloadTags();
    }

    /**
     * Drops every tag view and builds one per item of the adapter, keeping the selected ones
     * checked.
     */
    public void reloadTags() {
        // Old tag views are removed first, so a null adapter leaves the layout empty.
        removeAllViews();
        SelectableList list = adapter;
        if (list == null) {
            return;
        }
        // Child index equals item position: a list of 3 items yields TagViews at child indices 0
        // to 2.
        for (int i = 0; i < list.getCount(); i++) {
            View view = list.getView(this, i, list.getItem(i));
            TagView tagView = new TagView(getContext());
            // The item view takes its drawable state from the TagView, so pressed state and any
            // state TagView adds show on the content.
            view.setDuplicateParentStateEnabled(true);
            tagView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // onMeasure and onLayout cast every child's params to MarginLayoutParams, so these
            // must be margin params.
            addView(tagView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // With a non-empty set, this is reached only when reloadTags is called directly, since
            // setAdapter and onChanged clear the set first.
            if (selectedPositions.contains(i)) {
                setChildChecked(tagView);
            }
            // Each handler captures i, so a tag's position stays fixed until the next rebuild.
            tagView.setOnClickListener(new TagClickListener(this, tagView, i));
            tagView.setOnLongClickListener(new TagLongClickListener(this, tagView, i));
        }
    }

    public void setChildChecked(TagView tagView) {
        tagView.setChecked(true);
    }

    @Override
    public void onChanged() {
        // Any data change drops the selection, because old positions may now point at different
        // items.
        selectedPositions.clear();
        reloadTags();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no wrapping, and every tag goes on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with no width used; the row
            // packing below decides the rows.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when the row already holds something, so a child wider than the
            // row gets a row of its own. Example with maxLineWidth 100 and children 60, 50 and 30
            // wide: 60 opens row 1, and 60+50 > 100 moves 50 to row 2. Then 50+30 = 80 fits, so
            // the content width is max(60, 80) = 80.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is never closed inside the loop, so it is added here.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width keeps the given size; otherwise resolveSize caps the content width at
        // an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row limit matches onMeasure's maxLineWidth when the final width equals the measured
        // spec size.
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // left > getPaddingLeft() is the "row not empty" test, mirroring lineWidth > 0 in
            // onMeasure.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            // Margins shift the child's position but are not part of the bounds it is given.
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            // Row height is the tallest child including margins, so shorter tags sit at the top of
            // their row.
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // This lets children declared in XML carry margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // When a child is added with params that fail this check, ViewGroup converts them through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }

    /**
     * Told of a click on a tag, after the tag's selection has been toggled.
     */
    public interface OnTagClickListener {
    }
}
