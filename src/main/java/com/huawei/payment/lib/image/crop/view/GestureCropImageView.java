package com.huawei.payment.lib.image.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture being cropped, turned by currentAngle and fitted into the view.
 */
public class GestureCropImageView extends AppCompatImageView {

    private Bitmap bitmap;

    private float currentAngle;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        currentAngle = 0;
        super.setImageBitmap(bm);
        setImageToWrapCropBound(false);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The angle the picture is turned by, from 0 to 360 degrees. */
    public float getCurrentAngle() {
        return currentAngle;
    }

    /** Turns the picture by deltaAngle degrees (clockwise for positive values). */
    public void postRotate(float deltaAngle) {
        currentAngle = ((currentAngle + deltaAngle) % 360 + 360) % 360;
    }

    /**
     * Fits the turned picture into the view again, centred. The fit is immediate; animate is
     * accepted for the callers and changes nothing.
     */
    public void setImageToWrapCropBound(boolean animate) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(currentAngle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        float scale = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bounds.width() * scale) / 2f, (getHeight() - bounds.height() * scale) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setImageToWrapCropBound(false);
    }
}
