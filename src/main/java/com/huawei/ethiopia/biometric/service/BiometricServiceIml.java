/*
 * Routed BiometricService that serves biometric login and biometric pay. Login state is the
 * per-type flag stored by BiometricSwitchRepository, with "00" read as face and "01" as
 * fingerprint, while pay state comes from BiometricPayStore. Each prompt method reads a stored IV,
 * builds a decrypt Cipher with BiometricHelper.createCipher, and hands it to a
 * BiometricAuthenticator for fingerprint flows or a LocalAuthenticationDialog for face flows. The
 * pay flows then decrypt the stored Base64 token with the Cipher returned on success and pass the
 * text to the caller's callback, and stopBiometric removes login preferences that no longer match
 * the device.
 */
package com.huawei.ethiopia.biometric.service;

import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.RequestCallback;
import app.route.Router;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.biometric.R;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.BiometricService;
import com.huawei.ethiopia.login.activity.ChangePinActivity;

import common.BiometricPayStore;
import logging.Logger2;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import login.ui.FaceChangePinCallback;
import login.ui.FingerprintChangePinCallback;

import auth.FaceLoginAuthCallback;
import auth.FingerprintLoginAuthCallback;

import app.login.callback.FaceLoginStartCallback;
import app.login.callback.FingerprintLoginStartCallback;

import biometrics.BiometricCapability;
import biometrics.BiometricHelper;
import biometrics.PinChangeBinder;

import app.biometric2.BiometricAuthenticator;

/**
 * The router resolves this implementation through this path when callers ask for the
 * BiometricService provider.
 */
@Route(path = "/biometricModule/biometricService")
public class BiometricServiceIml implements BiometricService {

    private static final String TAG = "BiometricServiceIml";

    @Override
    public final void init(Context context) {
    }

    @Override
    public final boolean isBiometricEnabled() {
        // Only the face login flag (type "00") is checked here.
        return BiometricSwitchRepository.isFaceLoginOpened();
    }

    @Override
    public final void stopBiometric() {
        boolean isFaceOpened = BiometricSwitchRepository.isFaceLoginOpened();
        boolean isFingerprintOpened = BiometricSwitchRepository.isFingerprintLoginOpened();
        AppService appService = Router.getProvider(AppService.class);
        String code = appService.getShortCode();
        String operatorCode = appService.getOperatorCode();
        boolean isFingerprintChanged = BiometricHelper.isLoginEnabled("FingerprintLogin", true);
        boolean fingerprintCheck = BiometricCapability.noFingerprintEnrolled(Utils.getApp());
        // Fingerprint prefs are cleared when either the noFingerprintEnrolled check or the enrolment check returns
        // true.
        if (fingerprintCheck || isFingerprintChanged) {
            // This clears the enabled flag, the token and the IV stored under type "01".
            BiometricSwitchRepository.clearBiometricPrefs("01");
        }
        boolean isFaceChanged = BiometricHelper.isLoginEnabled("FaceLogin", false);
        BiometricCapability.refresh();
        // Face prefs (type "00") are cleared when the capability read after refresh reports no
        // face support or when the FaceLogin check returns true.
        if (!BiometricCapability.faceSupported || isFaceChanged) {
            BiometricSwitchRepository.clearBiometricPrefs("00");
        }
    }

    @Override
    public final boolean isFingerprintEnrolled() {
        // The result is true when either login flag, face "00" or fingerprint "01", is set.
        return BiometricSwitchRepository.isFaceLoginOpened() || BiometricSwitchRepository.isFingerprintLoginOpened();
    }

    @Override
    public final void startBiometricSetup(FragmentActivity activity, FingerprintLoginStartCallback startCallback) {
        int index = BiometricSwitchRepository.DEFAULT_INDEX;
        SPUtils sp = SPUtils.getInstance("biometric_sp_name");
        // The fingerprint login IV is written under type "01" by
        // BiometricSwitchRepository.saveToLocal and is needed to rebuild the matching decrypt
        // cipher.
        String iv = sp.getString("key_fingerprint_login_iv" + BiometricSwitchRepository.buildKeySuffix("01"));
        FingerprintLoginAuthCallback cryptoObjectCallback = new FingerprintLoginAuthCallback(this, startCallback);
        // Throughout this class, fingerprint flows pass true and face flows pass false as the last
        // createCipher argument.
        Cipher decipher = BiometricHelper.createCipher("FingerprintLogin", iv, true);

        BiometricAuthenticator biometricAuthenticator = new BiometricAuthenticator(activity, decipher);
        // The callback is set before showBiometricPrompt starts the prompt;
        // FingerprintLoginAuthCallback receives this service and the caller's startCallback.
        biometricAuthenticator.cryptoCallback = cryptoObjectCallback;
        biometricAuthenticator.showBiometricPrompt(R.string.biometric_please_verify_your_fingerprint, R.string.biometric_cancel);
    }

    @Override
    public final void showBiometricPrompt(FragmentActivity activity, FaceLoginStartCallback startCallback) {
        int index = BiometricSwitchRepository.DEFAULT_INDEX;
        SPUtils sp = SPUtils.getInstance("biometric_sp_name");
        // This follows the same pattern as the fingerprint setup, but uses the face login IV under
        // type "00" and shows a LocalAuthenticationDialog.
        String iv = sp.getString("key_fingerprint_login_iv" + BiometricSwitchRepository.buildKeySuffix("00"));
        FaceLoginAuthCallback cryptoCallback = new FaceLoginAuthCallback(this, startCallback);
        Cipher decipher = BiometricHelper.createCipher("FaceLogin", iv, false);

        LocalAuthenticationDialog authenticationDialog = new LocalAuthenticationDialog(decipher);
        authenticationDialog.cryptoCallback = cryptoCallback;
        FragmentManager fm = activity.getSupportFragmentManager();
        authenticationDialog.show(fm, "");
    }

    @Override
    public final void verifyIdentity(FragmentActivity activity, RequestCallback<String> callback) {
        SPUtils sp = SPUtils.getInstance("biometric_sp_name");
        // Pay entries use BiometricPayStore.getUserSuffix rather than buildKeySuffix, so the pay
        // IV and token are keyed separately from the login entries.
        String iv = sp.getString("key_biometric_pay_iv" + BiometricPayStore.getUserSuffix());

        // Errors are forwarded and onData and onComplete are ignored; onSuccess treats its
        // argument as the unlocked Cipher and decrypts the stored pay token with it.
        RequestCallback cryptoObjectCallback = new RequestCallback() {
            @Override
            public void onError(BaseException t) {
                if (callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void onData(Object o) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object o) {
                Cipher data = (Cipher) o;
                SPUtils sp = SPUtils.getInstance("biometric_sp_name");
                String credential = sp.getString("key_biometric_pay_token" + BiometricPayStore.getUserSuffix());
                decryptToken(BiometricServiceIml.this, credential, data, callback);
            }
        };

        // Fingerprint pay uses the "FingerprintPay" key with BiometricAuthenticator; authenticate
        // below is the face variant, using "FacePay" and the dialog.
        Cipher decipher = BiometricHelper.createCipher("FingerprintPay", iv, true);

        BiometricAuthenticator biometricAuthenticator = new BiometricAuthenticator(activity, decipher);
        biometricAuthenticator.cryptoCallback = cryptoObjectCallback;
        biometricAuthenticator.showBiometricPrompt(R.string.biometric_please_verify_your_fingerprint, R.string.biometric_cancel);
    }

    @Override
    public final void authenticate(FragmentActivity activity, RequestCallback<String> callback) {
        SPUtils sp = SPUtils.getInstance("biometric_sp_name");
        String iv = sp.getString("key_biometric_pay_iv" + BiometricPayStore.getUserSuffix());

        RequestCallback cryptoCallback = new RequestCallback() {
            @Override
            public void onError(BaseException t) {
                if (callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void onData(Object o) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object o) {
                Cipher data = (Cipher) o;
                SPUtils sp = SPUtils.getInstance("biometric_sp_name");
                String credential = sp.getString("key_biometric_pay_token" + BiometricPayStore.getUserSuffix());
                decryptToken(BiometricServiceIml.this, credential, data, callback);
            }
        };

        // Face pay uses the same callback logic as verifyIdentity, with the "FacePay" cipher shown
        // in a LocalAuthenticationDialog.
        Cipher decipher = BiometricHelper.createCipher("FacePay", iv, false);

        LocalAuthenticationDialog authenticationDialog = new LocalAuthenticationDialog(decipher);
        authenticationDialog.cryptoCallback = cryptoCallback;
        FragmentManager fm = activity.getSupportFragmentManager();
        authenticationDialog.show(fm, "");
    }

    @Override
    public final void bindPinChange(ChangePinActivity changePinActivity, FaceChangePinCallback callback) {
        // A PIN change hands the face pay key to PinChangeBinder; handlePinChange does the same
        // for the fingerprint pay key.
        PinChangeBinder.bindFacePinChange(changePinActivity, "FacePay", callback);
    }

    @Override
    public final void handlePinChange(ChangePinActivity changePinActivity, FingerprintChangePinCallback callback) {
        PinChangeBinder.bindFingerprintPinChange(changePinActivity, "FingerprintPay", callback);
    }

    @Override
    public final void saveCryptoObject(Cipher cipher, String token) {
        byte[] credentialBytes = token.getBytes(StandardCharsets.UTF_8);
        // The token's UTF-8 bytes are stored under whichever pay way BiometricPayStore currently
        // holds, so the stored entry follows the selected pay way.
        BiometricPayStore.saveCryptoBytes(BiometricPayStore.getPayWay(), cipher, credentialBytes);
    }

    @Override
    public final boolean isBiometricAvailable() {
        // Only the fingerprint login flag (type "01") is reported.
        return BiometricSwitchRepository.isFingerprintLoginOpened();
    }

    @Override
    public final int getBiometricType() {
        // Example: with pay way 2, if isLoginEnabled("FingerprintPay", true) returns true, the pay
        // way is reset and the method returns whatever getPayWay reads after the reset; if the
        // check returns false, 2 is returned unchanged. Only one branch can run, because way is
        // read once.
        int way = BiometricPayStore.getPayWay();
        // 1: face pay, 2: fingerprint pay
        if (way == 1) {
            boolean isBiometricAvailable = BiometricHelper.isLoginEnabled("FacePay", false);
            if (isBiometricAvailable) {
                BiometricPayStore.resetPayWay();
            }
        }
        if (way == 2) {
            boolean isBiometricAvailable = BiometricHelper.isLoginEnabled("FingerprintPay", true);
            if (isBiometricAvailable) {
                BiometricPayStore.resetPayWay();
            }
        }
        return BiometricPayStore.getPayWay();
    }

    public static void decryptToken(BiometricServiceIml biometricServiceIml, String credential, Cipher cipher, RequestCallback<String> callback) {
        // The stored token is decoded as NO_WRAP Base64, decrypted with the authenticated cipher
        // and read back as UTF-8 text.
        byte[] keyBytes = Base64.decode(credential, Base64.NO_WRAP);
        try {
            byte[] decryptInfo = cipher.doFinal(keyBytes);
            if (callback != null) {
                callback.onSuccess(new String(decryptInfo, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any exception from doFinal is logged under TAG and passed on as a BaseException with
            // the same message; with a null callback, both success and failure are silent.
            Logger2.error(TAG, e.getMessage());
            if (callback != null) {
                callback.onError(new BaseException(e.getMessage()));
            }
        }
    }

}
