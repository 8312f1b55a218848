/*
 * Keeps the face and fingerprint login switch states observable and submits an encrypted request
 * that turns one of them on. The constructor seeds both states from BiometricSwitchRepository.
 * submitSwitch serialises the account identifiers, the device id and a random value to JSON,
 * encrypts that JSON through AppService, posts a loading state, then hands the payload, PIN bytes
 * and cipher to a repository request. That request's callback posts an error or a success and sets
 * the matching state to true.
 */
package com.huawei.ethiopia.biometric.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonElement;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.componentlib.service.AppService;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import app.route.Router;

public class BiometricSwitchViewModel extends ViewModel {

    public final MutableLiveData<Boolean> fingerprintSwitchState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> faceSwitchState = new MutableLiveData<>();
    /**
     * Carries the loading, error or success state of the latest submitSwitch call, and a success
     * holds the JsonElement the repository returned.
     */
    public final MutableLiveData<Resource<JsonElement>> switchResult = new MutableLiveData<>();

    public BiometricSwitchViewModel() {
        fingerprintSwitchState.setValue(BiometricSwitchRepository.isFingerprintLoginOpened());
        faceSwitchState.setValue(BiometricSwitchRepository.isFaceLoginOpened());
    }

    public final void submitSwitch(final String biometricType, Cipher cipher, byte[] pinBytes) {
        AppService service = Router.getProvider(AppService.class);

        Map<String, Object> map = new HashMap<>();
        map.put("shortCode", service.getShortCode());
        map.put("operatorCode", service.getOperatorCode());
        map.put("identityId", service.getIdentityId());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("random", Router.getProvider(AppService.class).getRandomNumber());

        String json = GsonUtils.toJson(map);
        String encryptJson = service.encryptParams(json);

        // setValue requires the main thread, so submitSwitch and the callbacks below must run on
        // it.
        switchResult.setValue(Resource.loading(null));

        new BiometricSwitchRepository(biometricType, encryptJson, pinBytes, cipher).sendRequest(new RequestCallback() {
            @Override
            public void onError(BaseException exception) {
                switchResult.setValue(Resource.error(exception, null));
            }

            @Override
            public void onData(Object data) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object result) {
                // The repository must deliver a JsonElement here, because any other type fails
                // this cast.
                JsonElement data = (JsonElement) result;
                // For example, "00" turns faceSwitchState on and "01" turns fingerprintSwitchState
                // on, while any other code still posts success but leaves both states unchanged.
                if ("00".equals(biometricType)) {
                    faceSwitchState.setValue(true);
                }
                if ("01".equals(biometricType)) {
                    fingerprintSwitchState.setValue(true);
                }
                switchResult.setValue(Resource.success(data));
            }
        });
    }
}
