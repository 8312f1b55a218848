/*
 * Holds the views of a mobile-number input: the number field, its area-code label, an error icon
 * with its tip, and the rounded row.
 */
package com.huawei.payment.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Only the constructor fills the fields, so whoever creates this binding must find the root and
 * all five views itself. getRoot hands that root back.
 */
public final class PartnerInputEditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final ImageView ivInputError;

    @NonNull
    public final RoundLinearLayout llInput;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvErrorTip;

    public PartnerInputEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobileNumber,
            @NonNull ImageView ivInputError, @NonNull RoundLinearLayout llInput, @NonNull TextView tvAreaCode,
            @NonNull TextView tvErrorTip) {
        this.rootView = rootView;
        this.etMobileNumber = etMobileNumber;
        this.ivInputError = ivInputError;
        this.llInput = llInput;
        this.tvAreaCode = tvAreaCode;
        this.tvErrorTip = tvErrorTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
