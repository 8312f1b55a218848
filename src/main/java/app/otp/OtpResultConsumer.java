package app.otp;

import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

/**
 * Shows the seconds left on the get-code button while the countdown runs.
 */
public final class OtpResultConsumer implements Consumer<Long> {
    public final NewDeviceVerifyOtpActivity activity;

    public OtpResultConsumer(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long secondsLeft) {
        activity.viewBinding.btnGetOtp.setText(String.format(Locale.ENGLISH, "(%ds)", secondsLeft));
    }
}
