package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * View holder for the new-device OTP screen. Cancel comes before confirm in the constructor, and
 * both are LoadingButtons of the same type, so swapping them still compiles.
 */
public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoadingButton cancelButton;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final EditText otpInput;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView timerText;

    public ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout root,
            @NonNull LoadingButton cancelButton, @NonNull LoadingButton confirmButton,
            @NonNull EditText otpInput, @NonNull TextView timerText,
            @NonNull TextView resendText) {
        this.rootLayout = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.otpInput = otpInput;
        this.timerText = timerText;
        this.resendText = resendText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
