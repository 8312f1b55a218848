/*
 * Touch handler for the amount field that swaps the system keyboard for the popup's own keypad.
 */
package com.huawei.common.widget.dialog;

import com.blankj.utilcode.util.KeyboardUtils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pop  View.OnTouchListener
 */
public final class PopTouchListener implements View.OnTouchListener {
    private final SetAmountPop pop;

    public PopTouchListener(SetAmountPop pop) {
        this.pop = pop;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 按下时聚焦输入框并显示按键区域
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The system keyboard is hidden on each press so only the custom keypad area stays
            // visible.
            KeyboardUtils.hideSoftInput(v);
            pop.binding.inputEdit.requestFocus();
            pop.binding.inputEdit.setFocusableInTouchMode(true);
            pop.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch and
        // places its cursor.
        return false;
    }


}
