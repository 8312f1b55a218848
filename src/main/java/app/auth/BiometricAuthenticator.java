/*
 * Each method makes a cipher for the alias and fails the callback when none is made. Otherwise it
 * opens the matching prompt with the callback set as its crypto callback. The fingerprint path
 * uses the BiometricAuthenticator of app.biometric2, and the face path uses a
 * LocalAuthenticationDialog. The fingerprint path passes true as createCipher's last argument and
 * the face path passes false.
 */
package app.auth;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;

import biometrics.BiometricHelper;

import com.huawei.biometric.R;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

/**
 * Turns a biometric switch on: an encrypting cipher on the alias key is unlocked by the fingerprint
 * prompt or the face dialog and handed to the callback.
 */
public final class BiometricAuthenticator {
    private BiometricAuthenticator() {
    }

    public static void enableFingerprint(FragmentActivity activity, String alias, RequestCallback callback) {
        Cipher cipher = BiometricHelper.createCipher(alias, null, true);
        // A null cipher ends the request at once with the cancel message, and no prompt is shown.
        if (cipher == null) {
            callback.onError(new BaseException(activity.getString(R.string.biometric_cancel)));
            return;
        }
        // Written fully qualified because it shares this class's simple name.
        app.biometric2.BiometricAuthenticator authenticator = new app.biometric2.BiometricAuthenticator(activity, cipher);
        authenticator.cryptoCallback = callback;
        authenticator.showBiometricPrompt(R.string.biometric_please_verify_your_fingerprint, R.string.biometric_cancel);
    }

    public static void enableFace(FragmentActivity activity, String alias, RequestCallback callback) {
        Cipher cipher = BiometricHelper.createCipher(alias, null, false);
        if (cipher == null) {
            callback.onError(new BaseException(activity.getString(R.string.biometric_cancel)));
            return;
        }
        LocalAuthenticationDialog dialog = new LocalAuthenticationDialog(cipher);
        dialog.cryptoCallback = callback;
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
