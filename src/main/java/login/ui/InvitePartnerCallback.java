/*
 * Fills the invite-partner phone field from a request result after
 * PhoneNumberUtils.stripCountryCode, and logs an error's response description under the activity's
 * tag.
 */
package login.ui;

import app.callback.RequestCallback;
import app.util4.PhoneNumberUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.activity.InvitePartnerActivity;
import log.Logger;

public final class InvitePartnerCallback implements RequestCallback {
    public final InvitePartnerActivity activity;

    public InvitePartnerCallback(InvitePartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(Object object) {

    }

    @Override
    public void onSuccess(Object object) {
        // The result must be a String, otherwise the cast throws ClassCastException.
        String phone = PhoneNumberUtils.stripCountryCode((String)object);
        activity.binding.cvInputPhone.getEditText().setText(phone);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(BaseException exception) {
        Logger.log(activity.tag,"onError: " + exception.getResponseDesc());
    }
}
