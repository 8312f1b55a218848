/*
 * Text watcher that pairs an EditText with its KcbTextInputLayout. The two early callbacks only
 * log. Once an edit leaves the field empty, it flags the layout as in error, shows the layout's
 * errorText and, if the layout enables it, swaps in the error background.
 */
package com.huawei.payment.widget;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import logging.AppLogger;

import cn.tydic.ethiopartner.R;

public final class EditTextWatcher implements TextWatcher {

    public final KcbTextInputLayout inputLayout;
    public final EditText editText;

    public EditTextWatcher(KcbTextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AppLogger.d("-------beforeTextChanged---------");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AppLogger.d("-------onTextChanged---------");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Non-empty text takes no action here, so hasError, the error message and the error
        // background are left as they were.
        if (TextUtils.isEmpty(s.toString())) {
            inputLayout.hasError = true;
            inputLayout.setError(inputLayout.errorText);
            if (inputLayout.showErrorBackground) {
                Drawable drawable = inputLayout.getResources()
                        .getDrawable(R.drawable.bg_edit_pin_error);
                editText.setBackground(drawable);
            }

        }
    }
}
