/*
 * Provides a rounded edit field whose border gets thicker and changes color while it has focus.
 * Each constructor registers the field as its own focus listener and draws the starting border,
 * and later focus changes redraw it through updateBorder.
 */
package com.huawei.ethiopia.login.widget;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.round.RoundEditText;
import com.huawei.ethiopia.login.R;

import fillet.FilletBackground;

public class PhoneEditText extends RoundEditText implements View.OnFocusChangeListener {
    public PhoneEditText(@NonNull Context context) {
        super(context);
        // A View keeps one focus listener, so setting another one later replaces this one and
        // stops the border updates.
        setOnFocusChangeListener(this);
        // A newly built view normally lacks focus, so this usually draws the unfocused border.
        updateBorder(hasFocus());
    }

    public PhoneEditText(@NonNull Context context,
        @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnFocusChangeListener(this);
        updateBorder(hasFocus());
    }

    public PhoneEditText(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnFocusChangeListener(this);
        updateBorder(hasFocus());
    }

    /**
     * The stroke is 1dp with the unfocus color when false and 2dp with the focus color when true,
     * each converted to pixels.
     */
    public final void updateBorder(boolean hasFocus){
        FilletBackground border = getBaseFilletView();
        if (!hasFocus){
            border.setStrokeColor(getResources().getColor(R.color.colorInputBoxUnFocus));
            border.setStrokeWidth(SizeUtils.dp2px(1.0F));
        }else{
            border.setStrokeColor(getResources().getColor(R.color.colorInputBoxFocus));
            border.setStrokeWidth(SizeUtils.dp2px(2.0F));
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        updateBorder(hasFocus);
    }
}
