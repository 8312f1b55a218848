package app.otp;

import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity;
import com.huawei.baselibs2.sms.SmsAutoFill;

/**
 * Puts a code read from the verification SMS into the OTP field.
 */
public final class OtpCodeCallback implements SmsAutoFill.CodeListener {
    public final NewDeviceVerifyOtpActivity activity;

    public OtpCodeCallback(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCode(String code) {
        activity.viewBinding.etOtp.setText(code);
    }
}
