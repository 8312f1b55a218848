/*
 * Draws a credit score gauge: an arch of thirty arc segments that opens downward, the score as
 * bold centred text, and an optional title along the bottom edge. The constructor reads the title,
 * total, score and both colours from XML attributes and precomputes the segment geometry.
 * onMeasure derives the height from the width and builds the arc bounds. onDraw needs those bounds
 * and returns early until measuring has produced a non-zero size. Segments up to the score get the
 * score colour and the rest get the total colour.
 */
package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;

public class CreditScoreView extends View {

    public static final int ZERO = 0;

    /**
     * Drawn under the arch only when non-null, and it stays null when the XML attribute is absent.
     */
    public String title;

    /**
     * 弧型旋转角度
     */
    public final float sweepAngle = 200;
    /**
     * 分段数
     */
    public final int segmentCount = 30;
    /**
     * 满分值
     */
    public int totalScore = -1;
    /**
     * 分数值
     */
    public int score = 0;
    /**
     * 每段开始角度
     */
    public float startAngle;
    /**
     * 每段分数值
     */
    public float valuePerSegment;
    /**
     * 每段绘制角度
     */
    public float segmentSweep;
    /**
     * 每段绘制占用角度
     */
    public float segmentStep;
    /**
     * 环形秒表画笔
     */
    public Paint strokeArcPaint;
    /**
     * 画笔宽度
     */
    public final int strokeWidth = SizeUtils.dp2px(20);

    /**
     * 中心文字
     */
    public final Rect textBounds = new Rect();
    public Paint textPaint;

    /** 控件的宽度 */
    public int viewWidth;
    /** 空间的高度 */
    public int viewHeight;
    /** 画布区域 */
    public RectF arcBounds;

    /** 分数颜色 */
    public int scoreColor;

    /** 总分颜色 */
    public int totalColor;

    public CreditScoreView(Context context) {
        this(context, null);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null for views created in code; every read below then falls back to its
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CreditScoreView);
        title = ta.getString(R.styleable.CreditScoreView_credit_score_title);
        // This default of 0 overwrites the field's -1. onDraw treats any non-positive total as
        // nothing to fill and paints every segment in the total colour.
        totalScore = ta.getInteger(R.styleable.CreditScoreView_credit_score_total,0);
        // read the score to show; it stays 0 when the attribute is absent
        score = ta.getInteger(R.styleable.CreditScoreView_credit_score_show,0);
        scoreColor = ta.getColor(R.styleable.CreditScoreView_credit_score_show_color,ContextCompat.getColor(context, R.color.colorPrimary));
        totalColor = ta.getColor(R.styleable.CreditScoreView_credit_score_total_color,
            ContextCompat.getColor(context, R.color.colorCreditTotalScore));
        ta.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        strokeArcPaint = new Paint();
        strokeArcPaint.setStyle(Paint.Style.STROKE);
        strokeArcPaint.setAntiAlias(true);
        strokeArcPaint.setStrokeWidth(strokeWidth);

        // Canvas angles run clockwise from three o'clock. Starting at 170 degrees and sweeping 200
        // gives an arch whose two ends sit 10 degrees below the horizontal, symmetric about the
        // top.
        startAngle = 170;
        segmentSweep = sweepAngle / segmentCount;
        // Each segment takes four fifths of its equal share: 200 / 30 = 6.667 degrees, so 5.333
        // degrees of drawn arc.
        segmentSweep = segmentSweep * 4 / 5;
        // Spreads the leftover angle over the 29 gaps so that the last segment ends exactly at the
        // sweep's end. The gap is (200 - 160) / 29 = 1.379 degrees, the step is 6.713, and 170 +
        // 29 × 6.713 + 5.333 = 370.
        segmentStep = (sweepAngle - segmentSweep * segmentCount) / (segmentCount - 1) + segmentSweep;

        // Score units per segment, for example a total of 600 gives 20; it is computed only here.
        valuePerSegment = (float) totalScore / segmentCount;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Also guards arcBounds, which stays null until onMeasure sees a non-zero width.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float start = startAngle;
        // 绘制环形秒表
        if (totalScore <= 0) {
            strokeArcPaint.setColor(totalColor);
            for (int i = 0; i < segmentCount; i++) {
                canvas.drawArc(arcBounds, start, segmentSweep, false, strokeArcPaint);
                start += segmentStep;
            }
        } else {
            strokeArcPaint.setColor(scoreColor);
            // v is the score at which the current segment begins, and value is how far the score
            // reaches into that segment.
            float v = 0;
            for (int i = 0; i < segmentCount; i++) {
                float value = score - v;
                // Segments wholly past the score. By this point the partial branch has switched
                // the paint to the total colour, and these draws rely on that.
                if (value < 0) {
                    canvas.drawArc(arcBounds, start, segmentSweep, false, strokeArcPaint);
                } else if (value <= valuePerSegment) {
                    float s = value * segmentSweep / valuePerSegment;
                    canvas.drawArc(arcBounds, start, s, false, strokeArcPaint);
                    strokeArcPaint.setColor(totalColor);
                    canvas.drawArc(arcBounds, start + s, (segmentSweep - s), false, strokeArcPaint);
                } else {
                    canvas.drawArc(arcBounds, start, segmentSweep, false, strokeArcPaint);
                }
                v += valuePerSegment;
                start += segmentStep;
            }
        }

        // The text is centred horizontally, with its baseline half the text height above the arc
        // centre.
        textPaint.setTextSize(SizeUtils.dp2px(30));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTextLevel2));
        String scoreText = score + "";
        textPaint.getTextBounds(scoreText, ZERO, scoreText.length(), textBounds);
        canvas.drawText(scoreText, arcBounds.centerX() - textBounds.width() / 2, arcBounds.centerY() - textBounds.height() / 2, textPaint);

        textPaint.setTextSize(SizeUtils.dp2px(10));
        textPaint.setFakeBoldText(false);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTextLevel4));
        if (title != null) {
            textPaint.getTextBounds(title, ZERO, title.length(), textBounds);
            // The title baseline sits one pixel above the view's bottom edge.
            canvas.drawText(title, arcBounds.centerX() - textBounds.width() / 2, viewHeight - 1, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The radius comes from the width alone and the height is derived from it, so the height
        // spec is not read.
        int viewRadius = (viewWidth - getPaddingStart() - getPaddingEnd()) / 2;
        int viewPaddingSpace;
        // Vertical extent of the arc for the given sweep. With the fixed 200 degrees the last
        // branch runs.
        if (sweepAngle == 180) {
            viewPaddingSpace = viewRadius;
        } else if (sweepAngle == 360) {
            viewPaddingSpace = viewRadius * 2;
        } else if (sweepAngle < 180) {
            float angle = sweepAngle / 2;
            viewPaddingSpace = (int) ((double) viewRadius - viewRadius * Math.cos(Math.toRadians(angle)));
        } else {
            // (360 - 200) / 2 = 80 degrees, so the ends drop r × cos(80°) below the centre. For r
            // = 150 this gives 150 + 26 = 176 pixels.
            float angle = (360 - sweepAngle) / 2;
            viewPaddingSpace = viewRadius + (int) (viewRadius * Math.cos(Math.toRadians(angle)));
        }

        viewHeight = viewPaddingSpace + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(viewWidth, viewHeight);

        if (viewWidth == 0) {
            return;
        }

        // Built only on the first measure with a non-zero width; later passes reuse it even if the
        // width changes.
        if (arcBounds == null) {
            // Inset by half the stroke width, because a stroke straddles its path and would
            // otherwise be clipped at the view edges.
            float left = getPaddingStart() + strokeWidth / 2;
            float top = getPaddingTop() + strokeWidth / 2;
            float right = viewWidth - getPaddingEnd() - strokeWidth / 2;
            float bottom = viewWidth - strokeWidth / 2;
            arcBounds = new RectF(left, top, right, bottom);
        }
    }
}
