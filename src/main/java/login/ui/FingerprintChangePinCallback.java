/*
 * Handles a request that yields a Cipher for the change-PIN screen: success stores it on the
 * activity and submits the new PIN with the two saved strings, while error code 7 shows the
 * fingerprint tip dialog.
 */
package login.ui;

import app.callback.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.activity.ChangePinActivity;

import javax.crypto.Cipher;

public final class FingerprintChangePinCallback implements RequestCallback {
    public final String firstArg;

    public final String secondArg;

    public final ChangePinActivity activity;

    public FingerprintChangePinCallback(ChangePinActivity activity, String firstArg, String secondArg) {
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Any error code other than 7 is ignored without feedback.
     */
    @Override
    public void onError(BaseException exception) {
        // Code 7: fingerprint has been suspended by the phone system
        if (exception.getCode() == 7) {
            DialogManager.showTips(activity.getSupportFragmentManager(),
                    activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because),
                    activity.getString(R.string.login_ok));
        }
    }

    @Override
    public void onSuccess(Object response) {
        // A non-Cipher result throws ClassCastException; the cipher is stored before submitNewPin
        // is called.
        activity.cipher = (Cipher) response;
        activity.submitNewPin(firstArg, secondArg);
    }

    @Override
    public void onData(Object object) {

    }


    @Override
    public void onComplete() {

    }
}
