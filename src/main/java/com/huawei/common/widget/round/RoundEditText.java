/*
 * Gives AppCompatEditText a FilletBackground helper, configured from the constructor's attributes,
 * or from null when none are given. The helper learns the current width and height through
 * onSizeChanged. Each draw call runs beginDraw, then the full text-field drawing, then endDraw on
 * the same canvas.
 */
package com.huawei.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import fillet.FilletBackground;

public class RoundEditText extends AppCompatEditText {
    public FilletBackground baseFillet;

    public RoundEditText(final Context context) {
        super(context);
        baseFillet = new FilletBackground(this, null);
    }

    public RoundEditText(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        baseFillet = new FilletBackground(this, attrs);
    }

    public RoundEditText(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        baseFillet = new FilletBackground(this, attrs);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super, so the helper holds the new pixel size (for example 320 by 48) before
        // the draw that follows the layout pass; oldw and oldh are not passed on.
        baseFillet.setSize(w, h);
    }

    public FilletBackground getBaseFilletView() {
        return baseFillet;
    }

    @Override
    public final void draw(final Canvas canvas) {
        FilletBackground.beginDraw(canvas);

        super.draw(canvas);

        baseFillet.endDraw(canvas);
    }

}
