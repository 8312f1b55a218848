/*
 * A text view that thickens its glyphs by stroking the text outline as well as filling it.
 * textStyle selects the stroke width and can be set from the text_style attribute in the
 * constructor or through setTextStyle. onDraw applies that width to the paint before each draw.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.common.R;
import com.huawei.common.widget.round.RoundTextView;

/**
 *
 * 中等粒度字体粗体
 *
 */

public class MediumTextView extends RoundTextView {
    public enum TEXT_STYLE {
        /**
         * Each constant's value is the stroke width in pixels added around the glyphs; 0 leaves a
         * plain fill.
         */
        NORMAL(0.0f), MEDIUM(1.5f), BOLD(3.0f);

        private final float size;

        TEXT_STYLE(float size) {
            this.size = size;
        }

        public static TEXT_STYLE fromInt(int value) {
            // 1 maps to MEDIUM, 2 to BOLD, and any other value to NORMAL.
            switch (value) {
                case 1: return MEDIUM;
                case 2: return BOLD;
                default: return NORMAL;
            }
        }
    }

    public TEXT_STYLE textStyle = TEXT_STYLE.NORMAL;

    public MediumTextView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(textStyle.size);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * This does not trigger a redraw; the new width appears on the next draw.
     */
    public void setTextStyle(TEXT_STYLE textStyle) {
        this.textStyle = textStyle;
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.MediumTextView);
        // The default passed is (int) 0.0f, so a missing attribute gives 0 and therefore NORMAL.
        setTextStyle(TEXT_STYLE.fromInt(ta.getInt(R.styleable.MediumTextView_text_style, (int) textStyle.size)));
        ta.recycle();
    }
}
