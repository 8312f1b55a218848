/*
 * Shows a system biometric prompt bound to a given Cipher and reports the outcome through the
 * public cryptoCallback field. The caller builds the authenticator with an activity and a cipher,
 * sets cryptoCallback, then calls showBiometricPrompt. The field is read only when the prompt
 * reports back, so it may be assigned at any point before a result arrives.
 */
package app.biometric2;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;

import com.huawei.common.exception.BaseException;

import javax.crypto.Cipher;

public final class BiometricAuthenticator {

    public final FragmentActivity activity;
    /**
     * Wrapped in a new CryptoObject for each prompt. On success, the cipher returned by the prompt
     * result, not this field, is what reaches cryptoCallback.
     */
    public final Cipher cipher;

    /**
     * If this is null, errors and successes are dropped without any report.
     */
    public RequestCallback<Cipher> cryptoCallback;

    public BiometricAuthenticator(FragmentActivity activity, Cipher cipher) {
        this.activity = activity;
        this.cipher = cipher;
    }

    /**
     * title and negativeButton are string resource IDs resolved against the activity. Confirmation
     * is turned off, so a passive biometric can succeed without an extra tap.
     */
    public final void showBiometricPrompt(@StringRes int title, @StringRes int negativeButton) {
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo
                .Builder()
                .setConfirmationRequired(false)
                .setTitle(activity.getString(title))
                .setNegativeButtonText(activity.getString(negativeButton))
                .build();

        BiometricPrompt bPrompt = new BiometricPrompt(
                activity,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // Errors land here, including the user pressing the negative button.
                        // errorCode becomes the exception's code string; for example, 5 becomes
                        // "5".
                        if (cryptoCallback != null) {
                            cryptoCallback.onError(
                                    new BaseException(String.valueOf(errorCode), errString.toString())
                            );
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        // Success is reported only when the result carries a crypto object with a
                        // cipher. Otherwise no callback fires at all.
                        if (cryptoCallback != null
                                && result != null
                                && result.getCryptoObject() != null
                                && result.getCryptoObject().getCipher() != null) {
                            cryptoCallback.onSuccess(result.getCryptoObject().getCipher());
                        }
                    }

                    // A non-matching biometric is not forwarded, so cryptoCallback hears nothing
                    // for that attempt.
                    @Override
                    public void onAuthenticationFailed() {
                        // Biometrics does not match
                    }
                }
        );
        bPrompt.authenticate(promptInfo, cryptoObject);
    }
}
