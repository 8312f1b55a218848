/*
 * A FrameLayout wrapper that keeps a checked flag and adds android state_checked to its drawable
 * state while checked, so state-list drawables on it follow selection.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class TagView extends FrameLayout implements Checkable {

    public boolean checked;
    public TagView(@NonNull Context context) {

        super(context);
    }

    /**
     * 返回用户设置的View
     */
    public View getTagView() {
        // Returns null when no child has been added.
        return getChildAt(0);
    }

    public final static int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * 判断是否选中
     */
    @Override
    public final boolean isChecked() {
        return checked;
    }

    /**
     * @param checked 是否选中
     */
    @Override
    public void setChecked(boolean checked) {
        // Drawable state is refreshed only on a real change; repeating the current value does
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    /**
     * 切换选中状态
     */
    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Requests one extra slot so state_checked can be merged into the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

}
