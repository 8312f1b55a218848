/*
 * Holds fixed references to the views of one ConstraintLayout screen: two EditText inputs, a
 * Spinner, two ImageViews and a LoadingButton. All are set once in the constructor and never
 * reassigned.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityAddBankAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText accountNumberInput;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final Spinner bankSpinner;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final EditText nameInput;

    /**
     * Arguments come in a different order from the field declarations, with the spinner second and
     * helpIcon last, so callers must match this signature exactly. Swapping a same-typed pair,
     * such as the two EditTexts or the two ImageViews, still compiles and binds each field to the
     * wrong view.
     */
    public ActivityAddBankAccountBinding(@NonNull ConstraintLayout root, @NonNull Spinner bankSpinner,
            @NonNull EditText accountNumberInput, @NonNull ImageView bankIcon,
            @NonNull LoadingButton confirmButton, @NonNull EditText nameInput,
            @NonNull ImageView helpIcon) {
        this.rootLayout = root;
        this.bankSpinner = bankSpinner;
        this.accountNumberInput = accountNumberInput;
        this.bankIcon = bankIcon;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.helpIcon = helpIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
