package auth;

import app.callback.RequestCallback;
import app.login.callback.FaceLoginStartCallback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.biometric.service.BiometricServiceIml;

import javax.crypto.Cipher;

/**
 * Face login: the cipher unlocked by the prompt decrypts the stored login credential, which goes
 * on to the start callback; a prompt error goes there unchanged.
 */
public final class FaceLoginAuthCallback implements RequestCallback {
    public final BiometricServiceIml service;
    public final FaceLoginStartCallback startCallback;

    public FaceLoginAuthCallback(BiometricServiceIml service, FaceLoginStartCallback startCallback) {
        this.service = service;
        this.startCallback = startCallback;
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onSuccess(Object data) {
        String credential = SPUtils.getInstance("biometric_sp_name")
                .getString("key_fingerprint_login_token" + BiometricSwitchRepository.buildKeySuffix("00"));
        BiometricServiceIml.decryptToken(service, credential, (Cipher) data, startCallback);
    }

    @Override
    public void onError(BaseException error) {
        startCallback.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
