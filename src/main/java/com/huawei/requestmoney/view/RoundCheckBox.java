/*
 * Check box whose drawing is clipped to a rounded outline and topped with a border, with both
 * handled by a FilletBackground helper. Each constructor builds the helper from the given
 * attributes, and onSizeChanged keeps the helper's size current. draw clips before the normal
 * rendering and paints the border after it.
 */
package com.huawei.requestmoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import fillet.FilletBackground;

public class RoundCheckBox extends AppCompatCheckBox {
    public FilletBackground baseFilletView;

    public RoundCheckBox(Context context) {
        super(context);
        baseFilletView = new FilletBackground(this,null);
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        baseFilletView = new FilletBackground(this,attrs);
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseFilletView = new FilletBackground(this,attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping first keeps the standard check box rendering inside the rounded shape.
        baseFilletView.clipToFillet(canvas);
        super.draw(canvas);
        // The border is drawn last so it sits on top of the content.
        baseFilletView.drawBorder(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the clip and border geometry in step with the new width and height.
        baseFilletView.updateSize(w,h);
    }

    public FilletBackground getBaseFilletView() {
        return baseFilletView;
    }
}
