package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * View holder for the new-device OTP screen: its fields follow the view ids that
 * NewDeviceVerifyOtpActivity looks up (btn_confirm, btn_get_otp, et_otp, tv_enter_otp_tips,
 * tv_error), in the order it passes them.
 */
public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final LoadingButton btnGetOtp;

    @NonNull
    public final EditText etOtp;

    @NonNull
    public final TextView tvEnterOtpTips;

    @NonNull
    public final TextView tvError;

    public ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout root,
            @NonNull LoadingButton btnConfirm, @NonNull LoadingButton btnGetOtp,
            @NonNull EditText etOtp, @NonNull TextView tvEnterOtpTips,
            @NonNull TextView tvError) {
        this.rootLayout = root;
        this.btnConfirm = btnConfirm;
        this.btnGetOtp = btnGetOtp;
        this.etOtp = etOtp;
        this.tvEnterOtpTips = tvEnterOtpTips;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
