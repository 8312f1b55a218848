/*
 * Bundles the root linear layout of an amount-entry screen with its two inputs, an
 * InputItemEditText and a plain EditText, assigning each once in the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivitySetQrCodeAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InputItemEditText amountInput;

    @NonNull
    public final EditText remarkInput;

    public ActivitySetQrCodeAmountBinding(@NonNull LinearLayout rootView,
            @NonNull InputItemEditText amountInput, @NonNull EditText remarkInput) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.remarkInput = remarkInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the stored linear layout, the view a caller attaches as this screen's content.
        return rootView;
    }
}
