package com.huawei.allmodules.widget;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.huawei.payment.allmodules.R;

import logging.Logger2;

/**
 * Shows the layout's error tip when the field becomes empty and clears it when it has text.
 */
public final class ErrorTipWatcher implements TextWatcher {
    public final KcbTextInputLayout layout;
    public final EditText editText;
    private Drawable normalBackground;

    public ErrorTipWatcher(KcbTextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Logger2.log("-------beforeTextChanged---------");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Logger2.log("-------onTextChanged---------");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text shows the error tip; text clears the flag the screens' submit checks.
        if (TextUtils.isEmpty(editable.toString())) {
            layout.showError = true;
            layout.setError(layout.errorTips);
            // The background is swapped only when the layout's tipsBackground flag is on.
            if (layout.tipsBackground) {
                if (normalBackground == null) {
                    normalBackground = editText.getBackground();
                }
                Drawable drawable = layout.getResources().getDrawable(R.drawable.bg_edit_pin_error);
                editText.setBackground(drawable);
            }
        } else {
            layout.showError = false;
            layout.setError(null);
            // Valid input puts back the background the error tip replaced.
            if (normalBackground != null) {
                editText.setBackground(normalBackground);
                normalBackground = null;
            }
        }
    }
}
