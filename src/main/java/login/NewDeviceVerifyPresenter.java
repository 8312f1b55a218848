/*
 * Presenter bound to the new-device OTP activity, which NewDeviceVerifyCallback reads back as its
 * view.
 */
package login;

import app.subscription.SubscriptionHolder;
import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity;

public final class NewDeviceVerifyPresenter extends SubscriptionHolder {

    public NewDeviceVerifyPresenter(NewDeviceVerifyOtpActivity source) { super(source); }
}
