package com.huawei.ethiopia.login.widget;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A numeric PIN field whose digits are masked until the user asks to see them; a click on the
 * eye flips isPinVisible and calls updatePinVisibility.
 */
public class PinInputEditText extends AppCompatEditText {
    private boolean pinVisible;

    public PinInputEditText(Context context) {
        this(context, null);
    }

    public PinInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        updatePinVisibility();
    }

    public boolean isPinVisible() {
        return pinVisible;
    }

    public void setPinVisible(boolean pinVisible) {
        this.pinVisible = pinVisible;
    }

    /** Shows or masks the digits as isPinVisible says, keeping the cursor at the end. */
    public void updatePinVisibility() {
        setTransformationMethod(pinVisible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (getText() != null) {
            setSelection(getText().length());
        }
    }
}
