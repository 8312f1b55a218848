/*
 * Draws a small marker label, reading NEW unless text is set, in one of two shapes chosen by mode.
 * Mode 1 is a tag with a pointed left end and rounded right corners, sized to the text. Mode 2 is
 * a diagonal band with the text rotated across it. The constructor reads sizes, padding, text and
 * corners from XML attributes; initPaints builds the paints and calls updateTextMetrics.
 * updateTextMetrics turns the text bounds and padding into the content size that onMeasure reports
 * and mode 1 draws into, while mode 2 works from the raw layout_width and layout_height
 * attributes.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.payment.allmodules.R;

/**
 * 点点NEW标签
 */

public class NewMarkerView extends View {
    //圆角大小
    public int cornerStart;
    /**
     * Radius in pixels of the two rounded right-hand corners in mode 1; each arc is drawn inside a
     * square of side cornerEnd * 2.
     */
    public final int cornerEnd;
    //内容
    public String text;
    //当前模式：1 圆角标签，2 斜角带
    public int mode;
    public Paint textPaint;
    public Paint bgPaint;
    //文字宽度
    public int textWidth;
    //文字高度
    public int textHeight;
    //测量宽度
    public int measuredWidth;
    //测量高度
    public int measuredHeight;
    //内边距
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingStart;
    public final int paddingEnd;
    // 画布的宽度，
    public final int layoutWidth;
    // 画布的高度，
    public final int layoutHeight;
    //倾斜的角度
    public final int degree;
    //文字大小
    public int textSize;
    /**
     * Reused for both corner arcs on every draw, so onDraw creates no rectangle per frame.
     */
    public final RectF rect = new RectF();

    /**
     * Cleared with reset() and rebuilt on each draw.
     */
    public Path path;

    public NewMarkerView(Context context) {
        this(context, null);
        initPaints();
    }

    public NewMarkerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    public NewMarkerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewMarkerView);
        mode = a.getInt(R.styleable.NewMarkerView_mode, 1);
        // getLayoutDimension gives pixels for an explicit size and -1 or -2 for match_parent or
        // wrap_content. Width falls back to 100 and height to 0 when the attribute is absent.
        // These raw values drive mode 2 and the first text placement in onDraw.
        layoutWidth = a.getLayoutDimension(R.styleable.NewMarkerView_android_layout_width, 100);
        layoutHeight = a.getLayoutDimension(R.styleable.NewMarkerView_android_layout_height, 0);
        paddingTop = a.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingTop, 0);
        paddingBottom = a.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingBottom, 0);
        paddingStart = a.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingStart, 0);
        paddingEnd = a.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingEnd, 0);
        degree = a.getDimensionPixelSize(R.styleable.NewMarkerView_degree, -45);
        // Falls back to 12 pixels when the attribute is absent.
        textSize = a.getDimensionPixelSize(R.styleable.NewMarkerView_textSize, 12);
        text = a.getString(R.styleable.NewMarkerView_android_text);
        cornerStart = a.getDimensionPixelSize(R.styleable.NewMarkerView_cornerStart, 0);
        cornerEnd = a.getDimensionPixelSize(R.styleable.NewMarkerView_cornerEnd, 0);
        // An absent or empty text attribute becomes "NEW", so text is not null when initPaints
        // measures it.
        if (TextUtils.isEmpty(text)) {
            text = "NEW";
        }
        a.recycle();
        initPaints();
    }

    /**
     * Must run after text and textSize are set, since it sizes the text paint from textSize and
     * measures text to fill textWidth, textHeight and the content size.
     */
    public final void initPaints() {
        textPaint = new Paint();
        //设置抗锯齿,让文字不那么僵硬
        textPaint.setAntiAlias(true);
        //设置线条，末端的形状 为原型
        textPaint.setStrokeCap(Paint.Cap.ROUND);

        //设置画笔宽度
        textPaint.setStrokeWidth(3);
        //设置字体颜色
        textPaint.setColor(Color.WHITE);
        //设置字体大小
        textPaint.setTextSize(textSize);

        bgPaint = new Paint();
        bgPaint.setColor(Color.RED);
        updateTextMetrics(text);
        path = new Path();
    }

    //获取文字的宽度和高度，计算出view的大小
    public final void updateTextMetrics(String text) {
        //获取文本占四边的位置 left top right bottom
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        textWidth = textBounds.width();
        //获取字体度量对象
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        //字体高度，降部到升部
        textHeight = (int) (metrics.bottom - metrics.top);
        // Content height is the full font line height plus vertical padding, and the width adds
        // half that height for the pointed left end. For example, 30 px wide text with a 16 px
        // line height and 4 px padding on every side gives measuredHeight 16 + 4 + 4 = 24 and
        // measuredWidth 4 + 30 + 4 + 12 = 50.
        measuredHeight = textHeight + paddingTop + paddingBottom;
        measuredWidth = paddingStart + textWidth + paddingEnd + measuredHeight / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int drawX;
        int drawY;
        //draw文字居中  start
        drawY = layoutHeight / 2 - textSize / 3;
        drawX = (int) ((layoutWidth - textPaint.measureText(text)) / 2);
        // draw文字居中  end
        path.reset();
        switch (mode) {
            case 1:
                drawX = measuredHeight / 2 + paddingStart;
                //限制圆角内弧的方角水平线长度
                if (cornerStart > measuredHeight) {
                    cornerStart = measuredHeight / 4;

                }
                //限制圆角内弧的方角垂直线朝上下外扩张长度，
                if (cornerStart > measuredHeight) {
                    cornerStart = measuredHeight / 4;
                }
                // The mode 1 outline starts on the right edge cornerEnd below the top and rounds
                // the top-right corner to the top edge. It then runs left to x = h/2, goes to the
                // tip (0, h/2) and back out to (h/2, h), runs along the bottom, rounds the
                // bottom-right corner and closes. With h = 24 the tip sits at (0, 12).
                path.moveTo(measuredWidth, cornerEnd);
                rect.set(measuredWidth - cornerEnd * 2, 0, measuredWidth, cornerEnd * 2);
                // Sweeping -90 degrees from 0 goes from the rectangle's right midpoint
                // (measuredWidth, cornerEnd) to its top midpoint (measuredWidth - cornerEnd, 0).
                path.arcTo(rect, 0, -90);
                path.lineTo(measuredHeight / 2, 0);
                path.lineTo(0, measuredHeight / 2);
                path.lineTo(measuredHeight / 2, measuredHeight);
                path.lineTo(measuredWidth - cornerEnd, measuredHeight);
                rect.set(measuredWidth - cornerEnd * 2, measuredHeight - cornerEnd * 2, measuredWidth, measuredHeight);
                // Starts at the bottom midpoint where the bottom line ended and sweeps to the
                // right midpoint (measuredWidth, measuredHeight - cornerEnd); close() then draws
                // the right edge back up to the start.
                path.arcTo(rect, 90, -90);
                path.close();
                canvas.drawPath(path, bgPaint);
                //绘制新
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                //baseline是len文字len起点 左下脚
                drawX = measuredHeight / 2 + paddingStart;
                // Places the baseline -fontMetrics.top below paddingTop, so the top of the font
                // line meets the top padding. Example: top -14 and bottom 4 give textHeight 18 and
                // an offset of 9 + 9 - 4 = 14, so drawY = 14 + paddingTop.
                float textDrawOffsetY = textHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                drawY = (int) textDrawOffsetY + paddingTop;
                canvas.drawText(text, drawX, drawY, textPaint);
                break;
            case 2:
                //1.画一条斜角带
                //这里基于layoutWidth/layoutHeight即可
                path.moveTo(layoutWidth / 2, 0);
                path.lineTo(layoutWidth, 0);
                path.lineTo(0, layoutHeight);
                path.lineTo(0, layoutHeight / 2);
                path.close();
                //画布用背景色画个块出来
                canvas.drawPath(path, bgPaint);
                //2.画一句话
                //2.1保存画布
                canvas.save();
                //2.2设置字体的旋转角度
                canvas.rotate(degree, getWidth() / 2f, getHeight() / 2f);
                //2.3 drawX不够预留，改变字体大小
                //字体最小约10
                while (drawX < 10) {
                    textSize--;
                    textPaint.setTextSize(textSize);
                    //3.按照文字的长度调节drawX，让文字相对原点居中
                    drawX = (int) ((layoutWidth - textPaint.measureText(text)) / 2);
                    if (textSize < 10) {
                        break;
                    }
                }
                canvas.drawText(text, drawX, drawY, textPaint);
                canvas.restore();
                break;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both axes follow one rule. EXACTLY takes the given size, AT_MOST caps the text-based
        // content size at the given size, and UNSPECIFIED takes the content size. For example,
        // content 50 x 24 under AT_MOST 40 wide and UNSPECIFIED height measures 40 x 24. The
        // locals shadow the fields, so this. reads the content size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = 0;
        int measuredHeight = 0;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(this.measuredWidth, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredWidth = this.measuredWidth;
                break;
            default:
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(this.measuredHeight, heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = this.measuredHeight;
            default:
                break;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    public void setBgColor(@ColorInt int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Null or empty text is ignored and keeps the current label. Otherwise the view is made
     * visible and the text metrics are recomputed before the redraw.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            setVisibility(View.VISIBLE);
            this.text = text;
            updateTextMetrics(text);
            invalidate();
        }
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidate();
    }


}
