package com.huawei.ethiopia.offince.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.offince.R;

/**
 * A plate-number input (layout offince_input_plate_number, given as its input_layout): the car
 * code and the region are picked from lists (the screen listens on llCarCode and llRegion and
 * writes tvCarCode and tvRegion), the number is typed into the input's editText (etInput).
 */
public class PlateInputView extends CommonInputView {
    public final LinearLayout llCarCode;
    public final TextView tvCarCode;
    public final LinearLayout llRegion;
    public final TextView tvRegion;
    public final TextView etInput;

    public PlateInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        llCarCode = findViewById(R.id.llCarCode);
        tvCarCode = findViewById(R.id.tvCarCode);
        llRegion = findViewById(R.id.llRegion);
        tvRegion = findViewById(R.id.tvRegion);
        etInput = editText;
    }

    /**
     * Car code, region and number joined by "_", e.g. "3", "AA" and "B12345" give "3_AA_B12345";
     * empty while any of them is missing.
     */
    public String joinPlate() {
        if (TextUtils.isEmpty(tvCarCode.getText()) || TextUtils.isEmpty(tvRegion.getText())
                || TextUtils.isEmpty(getText())) {
            return "";
        }
        return tvCarCode.getText() + "_" + tvRegion.getText() + "_" + getText();
    }
}
