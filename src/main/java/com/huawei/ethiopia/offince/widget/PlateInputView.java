package com.huawei.ethiopia.offince.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plate-number input: the car code and the region are picked from lists (the screen listens on
 * llCarCode and llRegion and writes tvRegion), the number is typed into editText.
 */
public class PlateInputView extends LinearLayout {
    public final LinearLayout llCarCode;
    public final TextView tvCarCode;
    public final LinearLayout llRegion;
    public final TextView tvRegion;
    public final EditText editText;

    public PlateInputView(Context context) {
        this(context, null);
    }

    public PlateInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        llCarCode = new LinearLayout(context);
        tvCarCode = new TextView(context);
        llCarCode.addView(tvCarCode);
        llRegion = new LinearLayout(context);
        tvRegion = new TextView(context);
        llRegion.addView(tvRegion);
        editText = new EditText(context);
        addView(llCarCode, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(llRegion, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
