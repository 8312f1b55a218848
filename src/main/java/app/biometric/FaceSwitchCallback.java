/*
 * Handles the result of a face biometric prompt on the biometric switch screen. Errors go straight
 * to the view model's switchResult, and code 7 gets a face-specific localized message. On success
 * the returned Cipher and the stored bytes are handed to submitSwitch, which must produce any
 * switch result.
 */
package app.biometric;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.biometric.R;
import com.huawei.ethiopia.biometric.viewmodel.BiometricSwitchViewModel;

import app.mvvm.ui.Resource;

import javax.crypto.Cipher;

public final class FaceSwitchCallback implements RequestCallback {

    public final BiometricSwitchViewModel model;
    public final byte[] data;
    public final FragmentActivity activity;

    public FaceSwitchCallback(BiometricSwitchViewModel model, byte[] data, FragmentActivity activity) {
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
            model.switchResult.setValue(Resource.error(new BaseException(e.getResponseCode(), activity.getString(R.string.biometric_face_is_already_suspended_by_your_phone_system_because)), null));
        } else {
            model.switchResult.setValue(Resource.error(e, null));
        }
    }

    @Override
    public void onSuccess(Object o) {
        Cipher cipher = (Cipher) o;
        // Passes "00" where the fingerprint variant passes "01". Nothing is set on switchResult
        // here directly.
        model.submitSwitch("00", cipher, data);
    }

    @Override
    public void onData(Object t) {
    }
}
