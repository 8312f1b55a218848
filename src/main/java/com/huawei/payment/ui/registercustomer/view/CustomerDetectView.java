/*
 * Covers its children with a cached white mask that has a transparent circle cut out of the centre
 * and a primary-coloured ring around it, so the children show only through the circle.
 * dispatchDraw draws the children first. It rebuilds the mask only when the view's size has
 * changed, then draws the mask on top.
 */
package com.huawei.payment.ui.registercustomer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

public class CustomerDetectView extends FrameLayout {
    public Bitmap cachedBitmap;

    /**
     * Ring thickness in pixels. The hole's radius also shrinks by this amount.
     */
    public final int borderWidth = 10;

    public CustomerDetectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The mask is built at the current size and reused on every later frame until the size changes.
        if (cachedBitmap == null || cachedBitmap.getWidth() != getWidth()
                || cachedBitmap.getHeight() != getHeight()) {
            cachedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas cachedCanvas = new Canvas(cachedBitmap);
            final RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());
            final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
            eraser.setColor(getResources().getColor(android.R.color.white));
            eraser.setAlpha(255);

            cachedCanvas.drawRect(outerRectangle, eraser);
            int x = getWidth() / 2;
            int y = getHeight() / 2;
            // The halving is integer division, done before the value becomes a float: a 1080 x
            // 1920 view gives 540 - 10 - 50 = 480.
            final float innerRadius = Math.min(getWidth(), getHeight()) / 2 - borderWidth - 50;

            eraser.setColor(Color.TRANSPARENT);
            // SRC_IN keeps the source colour only where the bitmap is opaque. The source colour is
            // transparent, so the circle clears the white to alpha 0.
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            cachedCanvas.drawCircle(x, y, innerRadius, eraser);

            // SRC_IN is still set on the paint, so the ring paints only over the remaining white.
            // The stroke is centred at innerRadius + 5, so in the example it spans 480 to 490,
            // just outside the hole.
            eraser.setStyle(Paint.Style.STROKE);
            eraser.setStrokeWidth(borderWidth);
            eraser.setAntiAlias(true);
            eraser.setColor(getResources().getColor(R.color.colorPrimary));
            cachedCanvas.drawArc(new RectF(x - innerRadius - borderWidth / 2, y - innerRadius - borderWidth / 2,
                            x + innerRadius + borderWidth / 2, y + innerRadius + borderWidth / 2), 0f, 360f,
                    false, eraser);
        }
        // Drawn after super.dispatchDraw so the mask lies over the children.
        canvas.drawBitmap(cachedBitmap, 0f, 0f, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
