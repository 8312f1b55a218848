package app.otp;

import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity;

import io.reactivex.rxjava3.functions.Action;

/**
 * At the end of the countdown the get-code button is enabled again, labelled "get code".
 */
public final class CompleteAction implements Action {
    public final NewDeviceVerifyOtpActivity activity;

    public CompleteAction(NewDeviceVerifyOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setGetOtpEnabled(true);
    }
}
