/*
 * Draws a badge, red by default, holding a short label ("NEW" unless the text attribute is set) in
 * one of two shapes chosen by mode. The constructor reads size, padding, text and corner values
 * from XML attributes. initPaints then builds the paints and calls updateTextMetrics, which caches
 * the text size and derives the content width and height that onMeasure and the mode 1 shape use.
 * onDraw reads those cached values plus the raw layout width and height, so setText recomputes
 * metrics before it invalidates.
 */
package com.huawei.payment.widget;

import com.huawei.payment.R;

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

import androidx.annotation.Nullable;


public class NewMarkerView extends View {

    public Paint bgPaint;

    public Paint textPaint;

    /**
     * Selects the shape drawn in onDraw: 1 (the default) is a tag pointing left with rounded right
     * corners, and 2 is a diagonal band across the top-left corner. Any other value draws neither
     * shape nor text.
     */
    public int mode;

    /**
     * Raw layout_width and layout_height values in pixels. getLayoutDimension returns the negative
     * match_parent or wrap_content constants for those settings, and the defaults are 100 and 0.
     * Mode 2 uses these for its shape and for centering its text.
     */
    public final int layoutWidth;
    public final int layoutHeight;
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    /**
     * Read through getDimensionPixelSize with a default of -45, then passed to Canvas.rotate as
     * degrees for the mode 2 text.
     */
    public final int rotation;
    public int textSize;
    public String text;
    public final RectF arcRect = new RectF();
    public Path path;
    public int cornerSize;
    /**
     * Radius of the two right-hand corners of the mode 1 outline, read from the cornerEnd
     * attribute.
     */
    public final int cornerRadius;

    public int textWidth;

    public int textHeight;

    /**
     * Content size from updateTextMetrics, not the measured size. onMeasure falls back to it when
     * the parent does not fix a dimension, and mode 1 draws its outline to it.
     */
    public int width;

    public int height;

    public NewMarkerView(Context context) {
        this(context, null);
        initPaints();
    }

    public NewMarkerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    /**
     * paddingStart and paddingEnd are stored as left and right padding, whatever the layout
     * direction.
     */
    public NewMarkerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewMarkerView);
        mode = typedArray.getInt(R.styleable.NewMarkerView_mode, 1);

        layoutWidth = typedArray.getLayoutDimension(R.styleable.NewMarkerView_android_layout_width, 100);
        layoutHeight = typedArray.getLayoutDimension(R.styleable.NewMarkerView_android_layout_height, 0);

        paddingTop = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingTop, 0);
        paddingBottom = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingBottom, 0);
        paddingLeft = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingStart, 0);
        paddingRight = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_android_paddingEnd, 0);

        rotation = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_degree, -45);
        textSize = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_textSize, 12);
        text = typedArray.getString(R.styleable.NewMarkerView_android_text);

        cornerSize = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_cornerStart, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.NewMarkerView_cornerEnd, 0);

        // Null or empty text falls back to "NEW", so metrics and drawing get a non-empty string.
        if (TextUtils.isEmpty(text)) {
            text = "NEW";
        }

        typedArray.recycle();

        initPaints();
    }

    /**
     * Builds anti-aliased white text at textSize and a red fill, then derives metrics for the
     * current text. onDraw and onMeasure both read these paints and cached sizes.
     */
    public final void initPaints() {
        // 初始化画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        bgPaint = new Paint();
        bgPaint.setColor(Color.RED);

        // The text size must already be set on textPaint here, because both the bounds and the
        // font metrics depend on it.
        updateTextMetrics(text);

        path = new Path();
    }

    /**
     * Width comes from the glyphs' ink bounds, while height uses the font's top-to-bottom box, so
     * height does not vary with the letters. Example: with all paddings 8, textWidth 40 and
     * textHeight 20, height = 36 and width = 8+40+8+18 = 74. The extra height/2 leaves room for
     * the pointed left end in mode 1.
     */
    public final void updateTextMetrics(String newText) {
        // 计算文字宽度
        Rect bounds = new Rect();
        textPaint.getTextBounds(newText, 0, newText.length(), bounds);
        textWidth = bounds.width();

        // 计算文字高度
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        // 计算View的总尺寸
        height = paddingTop + textHeight + paddingBottom;
        width = paddingLeft + textWidth + paddingRight + height / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These values serve mode 2. The baseline sits textSize/3 above the middle of
        // layoutHeight, and textX centers the measured text across layoutWidth. Example:
        // layoutWidth 100 and a text 40 wide give textX 30.
        final int centerY = layoutHeight / 2;
        final int foregroundHeight = textSize / 3;
        final int foregroundWidth = (int) ((layoutWidth - textPaint.measureText(text)) / 2);
        int rotation = this.rotation;
        int textY = centerY - foregroundHeight;
        int textX = foregroundWidth;
        switch (mode) {
            case 1:
                // The text starts after the left padding plus half the height, which places it to
                // the right of the point.
                int left = paddingLeft + height / 2;
                if (cornerSize > height) {
                    cornerSize = height / 4;
                }
                if (cornerSize > height) {
                    cornerSize = height / 4;
                }

                // The outline starts on the right edge and arcs up to the top. It runs left to
                // (height/2, 0), then to the point at (0, height/2), then to (height/2, height),
                // then along the bottom, and arcs back up the right edge. Example: with height 36,
                // the point is at (0, 18) and the shoulders are at x = 18.
                path.moveTo(width, cornerRadius);
                arcRect.set(width - cornerRadius * 2, 0, width, cornerRadius * 2);
                path.arcTo(arcRect, 0, -90);
                path.lineTo(height / 2, 0);
                path.lineTo(0, height / 2);
                path.lineTo(height / 2, height);
                path.lineTo(width - cornerRadius, height);
                arcRect.set(width - cornerRadius * 2, height - cornerRadius * 2, width, height);
                path.arcTo(arcRect, 90, -90);
                path.close();

                canvas.drawPath(path, bgPaint);

                // 计算文字垂直居中的偏移量
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                int pathTextWidth = textHeight / 2;
                // Puts the text top near paddingTop. Example: top -28 and bottom 7 give textHeight
                // 35 and pathTextWidth 17, so 17.5 + 17 - 7 = 27.5, cast to 27, then plus
                // paddingTop.
                int textY0 = (int) ((fm.bottom - fm.top) / 2 + pathTextWidth - fm.bottom) + paddingTop;
                canvas.drawText(text, left, textY0, textPaint);
                break;
            case 2:
                // A four-point band from the middle of the top edge to the top-right corner, then
                // to the bottom-left corner and up to the left edge's midpoint.
                path.moveTo(layoutWidth / 2, 0);
                path.lineTo(layoutWidth, 0);
                path.lineTo(0, layoutHeight);
                path.lineTo(0, centerY);
                path.close();

                canvas.drawPath(path, bgPaint);

                canvas.save();
                // The pivot is the measured center of the view, so the label turns about the
                // middle of the band.
                canvas.rotate(rotation, getWidth() / 2f, getHeight() / 2f);
                // 文字放不下时逐步缩小字号
                while (textX < 10) {
                    textPaint.setTextSize(--textSize);
                    textX = (int) ((layoutWidth - textPaint.measureText(text)) / 2);
                    if (textSize < 10) {
                        break;
                    }
                }
                canvas.drawText(text, textX, textY, textPaint);
                canvas.restore();
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY takes the parent's size, AT_MOST caps the content size by it, and UNSPECIFIED
        // uses the content size. Example: a content width of 74 under AT_MOST 60 measures 60.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int w, h;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                w = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                w = Math.min(width, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                w = width;
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                h = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                h = Math.min(height, heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                h = height;
                break;
        }

        setMeasuredDimension(w, h);
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Null or empty text is ignored. Any other text also makes the view visible and refreshes the
     * cached sizes before the redraw.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        setVisibility(View.VISIBLE);
        this.text = text;
        updateTextMetrics(text);
        invalidate();
    }

    /**
     * The new mode takes effect at the next onDraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

}
