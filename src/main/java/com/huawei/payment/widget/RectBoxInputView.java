/*
 * An EditText that draws its own boxed voucher input instead of the standard text field. The width
 * is split into firstPartLength + lastPartLength + 1 equal slots, which is 11 by default. The slot
 * at index firstPartLength holds a "--" separator, and the other slots hold one character each.
 * onSizeChanged sizes the slots, and onTextChanged records which slot the focus box belongs in.
 * onDraw then draws the boxes, the focus box and the characters, shifting characters after the
 * first part one slot to the right. getFirstVoucher and getLastVoucher split the trimmed text back
 * into its two parts.
 */
package com.huawei.payment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.payment.R;

import toast.ToastUtils;

/**
 * 输入框
 */
public class RectBoxInputView extends AppCompatEditText {

    /**
     * Both box sizes are 0 until onSizeChanged runs, so nothing visible is drawn before layout.
     */
    public int boxWidth;
    public int boxHeight;
    public int boxPadding = 10;
    public float textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
            app.context.AppContext.getInstance().context.getResources().getDisplayMetrics());
    public Rect textBounds = new Rect();
    /**
     * Read from attributes, but used only to decide whether onTextChanged requests a redraw.
     */
    public int boxCount = 6;
    public int firstPartLength = 6;
    public int lastPartLength = 4;
    public int textColor = 0xFF000000;
    public int normalBorderColor = 0xFFD8D8D8;
    public int focusBorderColor = 0xFF0053AA;
    public Paint normalPaint;
    public Paint focusPaint;
    public Paint textPaint;
    public RectF boxRect = new RectF();
    /**
     * Boxes and the focus box are drawn only in mode 0; any other value draws just the characters.
     */
    public int displayMode = 0;// 0：框
    /**
     * Each box is shrunk by this many pixels on its left and right, which leaves a gap between
     * neighbouring boxes.
     */
    public int boxInset = 3;
    public int cornerRadius = 10;
    /**
     * Slot index for the focus box, set in onTextChanged from the text length.
     */
    public int cursorPosition = 0;
    public int strokeWidth = 5;
    public Context context;
    public boolean showCursor;

    public RectBoxInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectBoxInputView);
        // Attributes are read by their index in the RectBoxInputView styleable array, so these
        // indices must follow the declared attribute order.
        boxCount = typedArray.getInt(4, boxCount);
        textColor = typedArray.getColor(0, textColor);
        boxPadding = typedArray.getDimensionPixelOffset(7, 10);
        displayMode = typedArray.getInt(6, displayMode);
        cornerRadius = typedArray.getDimensionPixelOffset(8, 10);
        showCursor = typedArray.getBoolean(1, true);
        focusBorderColor = typedArray.getColor(3, 0xFF0053AA);
        normalBorderColor = typedArray.getColor(9, 0xFFD8D8D8);
        typedArray.getColor(2, 0xFFE3221C);
        strokeWidth = typedArray.getDimensionPixelSize(10, 1);
        boxInset = typedArray.getDimensionPixelSize(11, 3);
        // Without the attribute, the 18sp default computed in the field initializer is kept.
        textSize = typedArray.getDimensionPixelSize(5, (int) this.textSize);
        typedArray.recycle();
        textPaint = createPaint(5, Paint.Style.FILL, textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        normalPaint = createPaint(strokeWidth, Paint.Style.STROKE, normalBorderColor);
        focusPaint = createPaint(strokeWidth, Paint.Style.STROKE, focusBorderColor);
        textPaint.setColor(textColor);

        setBackgroundColor(Color.TRANSPARENT);
        // The native cursor is hidden because focus is shown by drawing the current slot in
        // focusBorderColor.
        setCursorVisible(false);
        // Input is capped at firstPartLength + lastPartLength characters, which is 10 by default.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(firstPartLength + lastPartLength)});
    }

    public final Paint createPaint(int strokWidth, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokWidth);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    public String getFirstVoucher() {
        // Whitespace is trimmed before the length check. An empty result returns "" without a
        // toast, while text shorter than six characters shows a toast. For "123456789" this
        // returns "123456".
        String eText = getEditableText().toString().trim();
        if (TextUtils.isEmpty(eText)) {
            return "";
        }

        if (eText.length() < firstPartLength) {
            ToastUtils.show("please input the voucher", 1);
            return "";
        }
        return eText.substring(0, firstPartLength);
    }

    public String getLastVoucher() {
        String eText = getEditableText().toString().trim();
        if (TextUtils.isEmpty(eText)) {
            return "";
        }

        // The whole voucher must be present. For "1234567890" the result is "7890", while nine
        // characters trigger the toast.
        if (eText.length() < firstPartLength + lastPartLength) {
            ToastUtils.show("please input the voucher", 1);
            return "";
        }

        return eText.substring(firstPartLength, firstPartLength + lastPartLength);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (displayMode == 0) {
            // Loop bound 11 covers the 10 character slots plus one separator slot at index 6.
            for (int i = 0; i < firstPartLength + lastPartLength + 1; i++) {
                boxRect.set(boxWidth * i + boxInset, strokeWidth, boxWidth * (i + 1) - boxInset, boxHeight - strokeWidth);
                if (i == firstPartLength) {
                    textBounds.set(i * boxWidth, 0, boxWidth * (i + 1), boxHeight);
                    float top = textPaint.getFontMetrics().top;
                    float bottom = textPaint.getFontMetrics().bottom;
                    // Since top is negative and bottom positive, subtracting half of each centres
                    // the glyphs vertically. With centerY 50, top -20 and bottom 5, the baseline
                    // is 50 + 10 - 2.5 = 57.5, stored as 57.
                    int baseline = (int) (textBounds.centerY() - top / 2 - bottom / 2);
                    String s = "--";
                    canvas.drawText(s, textBounds.centerX(), baseline, textPaint);
                } else {
                    canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, normalPaint);
                }
            }
            //绘制光标
            if (hasFocus() && showCursor) {
                int position = cursorPosition;
                // The cursor never passes the last slot index, firstPartLength + lastPartLength.
                if (position > firstPartLength + lastPartLength) {
                    position = firstPartLength + lastPartLength;
                }

                // Slot 6 is the separator, so a cursor there moves to slot 7, the first slot of
                // the last part.
                if (position == firstPartLength) {
                    position++;
                }

                boxRect.set(boxWidth * position + boxInset, strokeWidth, boxWidth * (position + 1) - boxInset, boxHeight - strokeWidth);
                canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, focusPaint);
            }
        }



        //绘制文本
        Editable eText = getText();
        if (eText != null) {
            String text = eText.toString();
            if (!TextUtils.isEmpty(text)) {
                char[] chars = text.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    String s = "" + chars[i];
                    // Characters from index 6 onward skip the separator slot, so character 6 is
                    // drawn in slot 7 and character 9 in slot 10.
                    if (i >= firstPartLength) {
                        textBounds.set((i + 1) * boxWidth, 0, boxWidth * (i + 2), boxHeight);
                    } else {
                        textBounds.set(i * boxWidth, 0, boxWidth * (i + 1), boxHeight);
                    }
                    float top = textPaint.getFontMetrics().top;
                    float bottom = textPaint.getFontMetrics().bottom;
                    int baseline = (int) (textBounds.centerY() - top / 2 - bottom / 2);
                    canvas.drawText(s, textBounds.centerX(), baseline, textPaint);
                }
            }
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus needs a redraw so that the focus box drawn in onDraw disappears.
        if (!focused) {
            invalidate();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed cursor is pushed to the end of the text, so typing and deleting always
        // happen at the end. Ranged selections are left alone.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Box height is the full view height.
        boxHeight = h;
        // Integer division drops the remainder, so a width of 620 with 11 slots gives 56 px.
        boxWidth = w / (firstPartLength + lastPartLength + 1);

        boxRect.set(0, 0, w, h);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        int length = text.length();

        // Lengths 7 to 9 are raised by one to step over the separator slot. Length 7 gives cursor
        // slot 8, while length 6 is left for onDraw to move to slot 7.
        if (length > firstPartLength && length < firstPartLength + lastPartLength) {
            length = text.length() + 1;
        }

        cursorPosition = length;
        // A redraw is requested here only when the adjusted length is at most boxCount, which is 6
        // by default.
        if (length <= boxCount) {
            invalidate();
        }
    }
}
