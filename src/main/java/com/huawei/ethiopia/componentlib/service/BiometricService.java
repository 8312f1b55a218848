/*
 * Declares a biometric provider contract with queries for fingerprint enrolment, whether
 * biometrics are enabled or available, and an int type. It also declares operations to start
 * setup, stop, authenticate, verify identity, save a cipher with a token, show a prompt and hook
 * PIN changes on ChangePinActivity. As an IProvider, an implementation can be looked up through
 * the router.
 */
package com.huawei.ethiopia.componentlib.service;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.ethiopia.login.activity.ChangePinActivity;

import javax.crypto.Cipher;

import login.ui.FingerprintChangePinCallback;
import login.ui.FaceChangePinCallback;

import app.login.callback.FaceLoginStartCallback;
import app.login.callback.FingerprintLoginStartCallback;

public interface BiometricService extends IProvider {
    boolean isFingerprintEnrolled();

    boolean isBiometricEnabled();

    boolean isBiometricAvailable();

    int getBiometricType();

    void startBiometricSetup(FragmentActivity activity, FingerprintLoginStartCallback callback);

    void stopBiometric();

    /**
     * The result arrives later through the String-typed callback, not as a return value.
     */
    void authenticate(FragmentActivity activity, RequestCallback<String> callback);

    void verifyIdentity(FragmentActivity activity, RequestCallback<String> callback);

    void saveCryptoObject(Cipher cipher, String token);

    void handlePinChange(ChangePinActivity activity, FingerprintChangePinCallback callback);

    void showBiometricPrompt(FragmentActivity activity, FaceLoginStartCallback callback);

    void bindPinChange(ChangePinActivity activity, FaceChangePinCallback callback);

}
