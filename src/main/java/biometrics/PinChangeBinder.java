package biometrics;

import app.auth.BiometricAuthenticator;

import com.huawei.ethiopia.login.activity.ChangePinActivity;

import login.ui.FaceChangePinCallback;
import login.ui.FingerprintChangePinCallback;

/**
 * With biometric payment on, a PIN change asks for the face or fingerprint first: the PIN kept for
 * payment is encrypted again with the cipher it unlocks.
 */
public final class PinChangeBinder {
    private PinChangeBinder() {
    }

    public static void bindFacePinChange(ChangePinActivity activity, String alias, FaceChangePinCallback callback) {
        BiometricAuthenticator.enableFace(activity, alias, callback);
    }

    public static void bindFingerprintPinChange(ChangePinActivity activity, String alias, FingerprintChangePinCallback callback) {
        BiometricAuthenticator.enableFingerprint(activity, alias, callback);
    }
}
