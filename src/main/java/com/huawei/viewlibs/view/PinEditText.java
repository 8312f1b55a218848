package com.huawei.viewlibs.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A masked numeric PIN field that hands the PIN to its listener once all digits are in. */
public class PinEditText extends AppCompatEditText {
    public static final int PIN_LENGTH = 6;

    /** Receives the PIN when the field is full. */
    public interface OnSubmitListener {
        void onSubmit(String password);
    }

    private OnSubmitListener onCompleteListener;

    /** How many digits make a complete PIN. */
    private int maxCount = PIN_LENGTH;

    public PinEditText(Context context) {
        this(context, null);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == maxCount && onCompleteListener != null) {
                    onCompleteListener.onSubmit(s.toString());
                }
            }
        });
    }

    /** Sets how many digits the field takes; the listener hears the PIN once that many are in. */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxCount)});
    }

    public void setOnCompleteListener(OnSubmitListener listener) {
        this.onCompleteListener = listener;
    }
}
