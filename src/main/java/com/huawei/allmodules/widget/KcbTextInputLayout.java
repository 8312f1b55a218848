/*
 * A TextInputLayout that reads an error message and a tipsBackground flag from XML and registers a
 * TextInputAttachedListener with itself. ErrorTipWatcher reads errorTips and tipsBackground and
 * sets showError as the field empties or fills. drawableStateChanged and setError put back the
 * edit text's background color filter after the superclass call.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.payment.allmodules.R;

import logging.Logger2;

import app.listeners2.TextInputAttachedListener;

public class KcbTextInputLayout extends TextInputLayout {
    public final String errorTips;
    /**
     * Starts true, so a field counts as in error until ErrorTipWatcher sees non-empty text and
     * sets this to false.
     */
    public boolean showError = true;
    public final boolean tipsBackground;
    public static final int DEFAULT_ZERO = 0;

    public KcbTextInputLayout(Context context) {
        this(context, null);
    }

    public KcbTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_ZERO);
    }

    public KcbTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KcbTextInputLayout);
        // Null when the attribute is absent; ErrorTipWatcher passes it straight to setError.
        errorTips = typedArray.getString(R.styleable.KcbTextInputLayout_errorTips);
        // Defaults to true, so ErrorTipWatcher's error-background swap stays on unless XML turns
        // it off.
        tipsBackground = typedArray.getBoolean(R.styleable.KcbTextInputLayout_tipsBackground, true);
        typedArray.recycle();
        addOnEditTextAttachedListener(new TextInputAttachedListener(this));
    }

    private ColorFilter getBackgroundDefaultColorFilter() {
        if (getEditText() != null) {
            // Null when there is no edit text or no background, and restoring a null filter
            // afterwards clears whatever the superclass call set.
            return getEditText().getBackground() != null ? DrawableCompat.getColorFilter(getEditText().getBackground()) : null;
        }
        return null;
    }


    @Override
    public final void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        super.addOnEditTextAttachedListener(listener);
        Logger2.log("-------addOnEditTextAttachedListener---------");
    }

    @Override
    public final void drawableStateChanged() {
        // Read before the superclass call, which may change the filter, so that the earlier filter
        // can be put back afterwards.
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Override
    public void setError(CharSequence error) {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.setError(error);
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    public interface InputListener {

    }

    public void setInputListener(InputListener listener) {

    }
}
