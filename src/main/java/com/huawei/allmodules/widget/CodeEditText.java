/*
 * Turns an EditText into a six-box code entry. Input is capped at six digits, the platform cursor
 * and background are hidden, and onDraw paints the boxes, the typed digits and its own cursor.
 * Every text change passes through a TextWatcher to onCodeChanged, which redraws and notifies the
 * listener. The blink timer exists only while the view is attached, and its task flips
 * cursorVisible. A listener hears only changes made after it is set.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;

import app.listeners2.CursorBlinkTask;

/**
 * Six-digit code field (SMS code, PIN) drawn as six boxes, one digit per box, with a blinking
 * cursor in the next empty box. The listener hears every change and the moment all six digits
 * are in.
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * This drives both the length filter and the number of boxes drawn, so changing it changes
     * both together.
     */
    public static final int CODE_LENGTH = 6;
    /**
     * Milliseconds between blink ticks, and also the delay before the first tick.
     */
    private static final long BLINK_PERIOD = 500L;

    /**
     * Told of changes and of the complete code. The screens use different pairs of these
     * callbacks, so each has an empty default.
     */
    public interface OnInputFinishListener {
        default void onInputFinished(String code) {
        }

        default void onInputFinish() {
        }

        default void onInputChanged() {
        }

        default void onInputChange(String text) {
        }
    }

    /** Whether the cursor shows on the next draw; CursorBlinkTask flips it. */
    public boolean cursorVisible = true;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnInputFinishListener onInputFinishListener;
    /**
     * Created on attach and cancelled on detach, so no timer thread outlives the view's
     * attachment.
     */
    private Timer blinkTimer;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces any filters set from XML, so the six-character cap always applies.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The platform cursor is hidden because onDraw paints its own cursor in the next empty
        // box.
        setCursorVisible(false);
        // Long press is disabled, so the selection menu does not open over the boxes.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // density converts dp to pixels: at density 3 the box stroke is 3 px and the cursor 6 px.
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        // Digits take the text color current at construction; a later setTextColor does not reach
        // this paint.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics()));
        cursorPaint.setColor(Color.parseColor("#333333"));
        cursorPaint.setStrokeWidth(2 * density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        onInputFinishListener = listener;
    }

    private void onCodeChanged(String code) {
        // The redraw comes first, so the boxes match the text even when no listener is set.
        invalidate();
        if (onInputFinishListener == null) {
            return;
        }
        // Each pair has one callback for every change (no argument) and one for the complete code
        // (the code): onInputChanged / onInputFinished(code), and the set-PIN screen's
        // onInputFinish / onInputChange(code).
        onInputFinishListener.onInputChanged();
        onInputFinishListener.onInputFinish();
        // A full code means exactly six characters, and the length filter keeps the text from
        // going over. Fewer than six characters fire only the two change callbacks.
        if (code.length() == CODE_LENGTH) {
            onInputFinishListener.onInputFinished(code);
            onInputFinishListener.onInputChange(code);
        }
    }

    /** Clears the code (the listener hears the change). */
    public void reset() {
        setText("");
    }

    public void resetInput() {
        reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The daemon flag means the timer thread never keeps the process alive.
        blinkTimer = new Timer("code-cursor", true);
        // Each attach starts a fresh timer that detach cancels, so repeated attach and detach
        // never stack timers.
        blinkTimer.schedule(new CursorBlinkTask(this), BLINK_PERIOD, BLINK_PERIOD);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a detach with no prior attach; cancel also drops ticks that have
        // not yet run.
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * super.onDraw is never called, so EditText's own text is not drawn; the digits come only from
     * this method.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or with padding that fills the view, nothing is drawn at all.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The gap is one fifth of a box slot. With an inner width of 300 px, the gap is 300/30 =
        // 10 px and the side is (300 − 5×10)/6 ≈ 41.7 px, or the inner height if that is smaller.
        float gap = width / (CODE_LENGTH * 5f);
        float side = Math.min(height, (width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        // Centers the square boxes vertically within the inner height.
        float top = getPaddingTop() + (height - side) / 2f;
        Editable text = getText();
        // A null text is treated as an empty code.
        int length = text == null ? 0 : text.length();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes start at the left padding and step by side plus gap. When the height limits
            // side, the row is narrower than the width and stays left-aligned.
            float left = getPaddingLeft() + i * (side + gap);
            box.set(left, top, left + side, top + side);
            // The corner radius is one eighth of the side.
            canvas.drawRoundRect(box, side / 8f, side / 8f, boxPaint);
            if (i < length) {
                // Centers the glyph vertically: ascent is negative, so subtracting half of descent
                // plus ascent moves the baseline below the box center.
                float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            } else if (i == length && cursorVisible && hasFocus()) {
                // A vertical line spanning the middle half of the box height.
                canvas.drawLine(box.centerX(), box.top + side / 4f, box.centerX(), box.bottom - side / 4f,
                        cursorPaint);
            }
        }
    }
}
