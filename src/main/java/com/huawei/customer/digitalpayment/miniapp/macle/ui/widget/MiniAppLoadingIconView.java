/*
 * Draws a round mini-app loading badge with a progress ring. Each onDraw paints into an offscreen
 * bitmap the size of the view: a white disc, the view's bitmap or a default icon centred in a box
 * two-thirds of the view's size, a frame bitmap over that box, then a track ring and a progress
 * arc. The finished bitmap is then copied onto the view's canvas. setProgress asks for a redraw
 * only when the value changes, and onMeasure sizes the view from the measure spec.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.customer.digitalpayment.miniapp.macle.R;

public class MiniAppLoadingIconView extends AppCompatImageView {
    /**
     * Percent, read as 0 to 100; writing the field directly skips the redraw that setProgress
     * requests.
     */
    public int progress = 0;

    public MiniAppLoadingIconView(@NonNull Context context) {
        this(context, null);
    }

    public MiniAppLoadingIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniAppLoadingIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // An unchanged value returns before invalidate, avoiding a needless redraw.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Share of width and height given to the icon box; a 75 px view gets a box of about 50 px with
     * 12.5 px margins on each side.
     */
    public final float iconScale = 0.6666f;

    @Override
    public final void onDraw(Canvas canvas) {
        // A fresh bitmap is made on every draw, sized to the view; Bitmap.createBitmap throws
        // IllegalArgumentException if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);

        // 抗锯齿画笔
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 绘制背景
        float backLineWidth = 2 * getResources().getDisplayMetrics().density;
        Paint imageViewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imageViewPaint.setColor(getResources().getColor(R.color.colorWhite));
        RectF backgroundRect = new RectF(0 + backLineWidth / (float) 2, 0 + backLineWidth / (float) 2, this.getWidth() - backLineWidth, this.getHeight() - backLineWidth);
        canvas1.drawArc(backgroundRect, 0, 360, true, imageViewPaint);

        // 绘制icon
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) getDrawable());
        // The drawable is cast to BitmapDrawable, so any other drawable type throws
        // ClassCastException; a missing drawable or bitmap falls through to the default icon.
        Bitmap iconBitmap = null;
        if (bitmapDrawable != null) {
            if (bitmapDrawable.getBitmap() != null) {
                iconBitmap = bitmapDrawable.getBitmap();
            }
        }
        if (iconBitmap == null) {
            // 使用默认徽标代替
            iconBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.mini_app_loading_default_icon);
        }

        float iconWidth = this.getWidth() * iconScale;
        float iconHeight = this.getHeight() * iconScale;
        float iconLeft = (this.getWidth() - iconWidth) / (float) 2;
        float iconTop = (this.getHeight() - iconHeight) / (float) 2;
        // Inset by one pixel on each side so the icon stays inside the frame that is drawn over
        // the same box next.
        canvas1.drawBitmap(iconBitmap, null, new RectF(iconLeft + 1, iconTop + 1, iconLeft + iconWidth - 1, iconTop + iconHeight - 1), p);

        // 绘制徽标边框
        Bitmap innerBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.mini_app_loading_inner);
        iconWidth = this.getWidth() * iconScale;
        iconHeight = this.getHeight() * iconScale;
        iconLeft = (this.getWidth() - iconWidth) / (float) 2;
        iconTop = (this.getHeight() - iconHeight) / (float) 2;
        canvas1.drawBitmap(innerBitmap, null, new RectF(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight), p);

        // 绘制进度条
        Paint imageViewPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 线宽按 75dp 默认图标宽度等比缩放
        float lineWidth = 2 * getResources().getDisplayMetrics().density;
        float defaultIconWidth = 75 * getResources().getDisplayMetrics().density;
        // Scales the stroke with the view's width: at density 2 the base width is 4 px and the
        // reference width is 150 px, so a 300 px view draws an 8 px ring.
        lineWidth = lineWidth * (this.getWidth() / defaultIconWidth);
        imageViewPaint2.setStrokeWidth(lineWidth);
        imageViewPaint2.setStyle(Paint.Style.STROKE);

        RectF arcRect = new RectF(0 + lineWidth / (float) 2, 0 + lineWidth / (float) 2, this.getWidth() - lineWidth, this.getHeight() - lineWidth);
        imageViewPaint2.setColor(getResources().getColor(R.color.mini_app_loading_arc_bg));
        canvas1.drawArc(arcRect, 0, 360, false, imageViewPaint2);//绘制圆弧、画圆、画环
        imageViewPaint2.setColor(getResources().getColor(R.color.mini_app_loading_arc));
        // Drawn over the full track ring; -90 starts the arc at 12 o'clock, and it sweeps
        // clockwise by getProgressAngle degrees.
        canvas1.drawArc(arcRect, -90, getProgressAngle(), false, imageViewPaint2);//绘制圆弧、画圆、画环

        canvas.drawBitmap(bitmap, 0, 0, p);
    }

    private float getProgressAngle() {
        float progressAngle = 0;
        // Values of 100 or more clamp to a full circle; below that, a progress of 25 maps to 90
        // degrees.
        if (progress >= 100) {
            progressAngle = 360;
        } else {
            progressAngle = (progress / 100f) * 360;
        }
        return progressAngle;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSizeAndState gives the spec size under EXACTLY, at most the spec size under
        // AT_MOST, and otherwise padding plus the suggested minimum, so the drawable's own size
        // does not set the view's size.
        setMeasuredDimension(
                resolveSizeAndState(
                        getPaddingLeft() + getSuggestedMinimumWidth() + getPaddingRight(),
                        widthMeasureSpec,
                        MeasureSpec.EXACTLY),
                resolveSizeAndState(
                        getPaddingTop() + getSuggestedMinimumHeight() + getPaddingBottom(),
                        heightMeasureSpec,
                        MeasureSpec.EXACTLY)
        );
    }

}
