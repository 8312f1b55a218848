/*
 * Handles the result of a fingerprint prompt on the biometric-payment switch screen and reports it
 * through the view model's payResult. Errors become an error Resource, and code 7 gets a
 * fingerprint-specific localized message. On success the returned Cipher and the stored bytes go
 * to BiometricCipherUtils.processCipher, and payResult is then set to success with an empty
 * payload.
 */
package app.biometric;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.biometric.R;
import com.huawei.ethiopia.biometric.viewmodel.BiometricPaySwitchViewModel;

import app.mvvm.ui.Resource;
import app.utils.BiometricCipherUtils;

import javax.crypto.Cipher;

public final class FingerprintPaySwitchCallback implements RequestCallback {

    public final BiometricPaySwitchViewModel model;
    public final byte[] data;
    public final FragmentActivity activity;

    public FingerprintPaySwitchCallback(BiometricPaySwitchViewModel model, byte[] data, FragmentActivity activity) {
        this.model = model;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException e) {
        // code 7: the system has suspended the biometric sensor
        if (e.getCode() == 7) {
            // The original response code is kept and only the message is swapped, which is why the
            // activity is held.
            model.payResult.setValue(Resource.error(new BaseException(e.getResponseCode(), activity.getString(R.string.biometric_fingerprint_is_already_suspended_by_your_phone_system_because)), null));
        } else {
            model.payResult.setValue(Resource.error(e, null));
        }
    }

    @Override
    public void onSuccess(Object o) {
        Cipher cipher = (Cipher) o;
        // Passes 2 where the face pay callback passes 1. If processCipher throws, payResult is
        // never set to success.
        BiometricCipherUtils.processCipher(2, cipher, data);
        model.payResult.setValue(Resource.success(""));
    }

    @Override
    public void onData(Object t) {
    }
}
