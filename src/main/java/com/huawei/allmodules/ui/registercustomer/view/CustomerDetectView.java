/*
 * Covers the child views with a white mask that has a round hole in the centre, edged by a ring in
 * the primary colour, so the children show only through the circle. The mask is drawn after the
 * children in dispatchDraw, which puts it on top of them, and it is cached in maskBitmap.
 */
package com.huawei.allmodules.ui.registercustomer.view;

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

import com.huawei.payment.allmodules.R;

public class CustomerDetectView extends FrameLayout {
    /**
     * Ring thickness in pixels. Together with a fixed 50 px margin, it also shrinks the radius of
     * the hole.
     */
    public final int strokeWidth;
    public Bitmap maskBitmap;

    public CustomerDetectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 10;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Built on the first draw and reused until the size changes. createBitmap rejects a zero
        // width or height.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth()
                || maskBitmap.getHeight() != getHeight()) {
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.setColor(getResources().getColor(android.R.color.white));
            paint.setAlpha(255);
            maskCanvas.drawRect(rectF, paint);

            // Integer division happens before the float conversion, so an odd width such as 1081
            // gives 540, not 540.5.
            final float cx = getWidth() / 2;
            final float cy = getHeight() / 2;
            final float cr = Math.min(getWidth(), getHeight()) / 2 - strokeWidth - 50;

            // A transparent source with SRC_IN gives alpha 0 wherever it draws, so the circle
            // clears the white to a fully transparent hole.
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawCircle(cx, cy, cr, paint);

            // The paint keeps SRC_IN, so the ring is painted only where the mask is still opaque,
            // which is outside the hole.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);

            paint.setColor(getResources().getColor(R.color.colorPrimary));
            // With 1080x1920 the box is 55..1025 by 475..1445, so radius 485. The 10 px stroke
            // then spans 480..490 and its inner edge meets the hole.
            maskCanvas.drawArc(new RectF(cx - cr - strokeWidth / 2, cy - cr - strokeWidth / 2, cx + cr + strokeWidth / 2, cy + cr + strokeWidth / 2), 0, 360, false, paint);
        }
        // With a null paint the bitmap is drawn with default settings over the children that
        // super.dispatchDraw has already drawn.
        canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
