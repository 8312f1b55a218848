/*
 * FrameLayout that lets every child receive window insets. dispatchApplyWindowInsets hands the
 * original insets to each child unless they arrive already consumed. addView(View) asks for a new
 * insets pass, so a child added later also gets them.
 */
package com.huawei.allmodules.ui.navigation.fix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WindowInsertFrameLayout extends FrameLayout {
    public WindowInsertFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WindowInsertFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsertFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        requestApplyInsets();   //当有子View被添加时，重新向下分发事件
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Runs the normal dispatch first; the loop then offers the original insets to each child.
        // The returned value is the last child's result, or super's result when there are no
        // children.
        WindowInsets windowInsets = super.dispatchApplyWindowInsets(insets);
        if (!insets.isConsumed()) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return windowInsets;
    }
}
