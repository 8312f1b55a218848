/*
 * An AppCompatEditText that can paint a currency symbol with a thin gray divider to its left, or a
 * right-arrow icon, near its right edge. init reads isShowCurrency and isSelect from XML, sets up
 * the shared Paint and the default sizes, and in currency mode makes the field decimal-only and
 * watches its own text. onDraw places the symbol or the icon in a box currencyWidth wide that ends
 * endMargin before the visible right edge, and afterTextChanged trims a leading zero.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.viewlibs.R;

import logging.Logger2;

import app.input.DecimalInputFilter;
import app.util2.CryptoUtils;

public class InputItemEditText extends AppCompatEditText implements TextWatcher {
    public String currency = "$";
    public boolean showCurrency;
    public boolean selectable;
    public int endMargin = 0;
    public int rowHeight = 0;
    /**
     * One Paint serves the text, the divider and the bitmap, so onDraw sets its color before each
     * use, black for the symbol and gray for the divider.
     */
    public Paint paint;
    public int currencyWidth = 0;

    public InputItemEditText(Context context) {
        super(context);
        init(context, null);
    }

    public InputItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputItemEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemEditText);
            showCurrency = typedArray.getBoolean(R.styleable.InputItemEditText_isShowCurrency, false);
            selectable = typedArray.getBoolean(R.styleable.InputItemEditText_isSelect, false);
            typedArray.recycle();
        }

        if (endMargin == 0) {
            endMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        }

        if (rowHeight == 0) {
            rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        }
        // Measured here and again on each onDraw, so a currency set through setCurrency is sized
        // correctly at the next draw.
        currencyWidth = (int) paint.measureText(currency);
        if (showCurrency) {
            // The view is its own TextWatcher only in currency mode, so the leading-zero rule
            // applies to amounts only.
            addTextChangedListener(this);
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            setFilters(new InputFilter[]{new DecimalInputFilter()});
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        currencyWidth = (int) paint.measureText(currency);
        if (showCurrency) {
            // Adding getScrollX keeps the box pinned to the visible right edge while long text
            // scrolls the canvas. With width 300, scroll 0, endMargin 48 and currencyWidth 30, the
            // box runs from 222 to 252 and is centered at 237.
            int right = getWidth() + getScrollX() - endMargin;
            int left = getWidth() + getScrollX() - endMargin - currencyWidth;
            // Centers a box rowHeight tall: a height of 150 and a rowHeight of 48 give top 51,
            // bottom 99 and center 75.
            int top = (getHeight() - rowHeight) / 2;
            int bottom = top + rowHeight;
            Rect rect = new Rect(left, top, right, bottom);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float fontBottom = fontMetrics.bottom;
            float fontTop = fontMetrics.top;
            // Font top is negative and bottom positive, so this is the offset from the box center
            // to a baseline that centers the glyphs. Top -50 and bottom 13 give 18.5, so the text
            // is drawn at y 93.5.
            float baseline = (fontBottom - fontTop) / 2 - fontBottom;
            float textY = rect.centerY() + baseline;
            paint.setColor(Color.BLACK);
            canvas.drawText(currency, rect.centerX(), textY, paint);
            //画垂直线
            int beginLineX = getWidth() + getScrollX() - endMargin - currencyWidth - Logger2.dpToPx(getContext(), 10.0F);
            int beginLineY = ((getHeight() - rowHeight) / 2) - Logger2.dpToPx(getContext(), 5.0F);
            int endLineY = beginLineY + rowHeight + Logger2.dpToPx(getContext(), 10.0F);
            paint.setStrokeWidth(0.5f);
            paint.setColor(Color.parseColor("#DBDBDB"));
            canvas.drawLine(beginLineX, beginLineY, beginLineX, endLineY, paint);
        } else if (selectable) {
            int right = getWidth() + getScrollX() - endMargin;
            int left = getWidth() + getScrollX() - endMargin - currencyWidth;
            int top = (getHeight() - rowHeight) / 2;
            int bottom = top + rowHeight;
            Rect rect = new Rect(left, top, right, bottom);
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_arrow_right);
            int bitmapHeight = bitmap.getHeight();

            int bitmapTop = rect.centerY() - bitmapHeight / 2;
            // The bitmap's left edge goes at the box's center x, and its top is set so that it is
            // centered vertically on the box.
            canvas.drawBitmap(bitmap, rect.centerX(), bitmapTop, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Two characters starting with 0 lose the zero unless they are "0.": "05" becomes "5" and
        // "00" becomes "0". The delete re-enters this method with a single character, which is
        // left alone.
        if (s.toString().length() == 2) {
            if (s.toString().startsWith("0") && !s.toString().equals("0.")) {
                s.delete(0, 1);
            }
        }
    }

    public String getCurrency() {
        return currency;
    }

    /** Whether the typed text is an amount a transfer takes (CryptoUtils.isValidAmount). */
    public boolean isAmountValid() {
        return CryptoUtils.isValidAmount(String.valueOf(getText()));
    }
}
