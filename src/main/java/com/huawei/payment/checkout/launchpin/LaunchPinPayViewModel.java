/*
 * LaunchPinPayActivity observes payResult and calls pay once a full PIN is typed. Each call
 * reports loading first, then whatever the request reports: the response on success or the
 * exception on error.
 */
package com.huawei.payment.checkout.launchpin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.http.BaseRepository;

import java.util.Map;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;
import pin.PinKeyManager;

/**
 * Sends the payment that LaunchPinPayActivity asks the PIN for: the caller's params to the
 * transfer path of its LaunchPinPayEnum, with the PIN encrypted under the current PIN key.
 */
public class LaunchPinPayViewModel extends ViewModel {
    /**
     * Loading and error carry null data, so an observer must read the response only from a
     * success.
     */
    public final MutableLiveData<Resource<TransferResp>> payResult = new MutableLiveData<>();

    public void pay(String transferPath, Map<String, ?> params, String pin) {
        payResult.setValue(Resource.loading(null));
        // A fresh repository is built on each call, so params from an earlier attempt, such as one
        // with a wrong PIN, are not carried over. Its API path is the one the caller passed in.
        BaseRepository<TransferResp, TransferResp> repository = new BaseRepository<TransferResp, TransferResp>() {
            @Override
            public String getApiPath() {
                return transferPath;
            }
        };
        // With null params, the request carries only the two PIN fields.
        if (params != null) {
            repository.addParams(params);
        }
        // The PIN is sent only in encrypted form, together with the version of the current PIN
        // key. PinKeyManager.pinKeyBean must already be set before pay runs, or the next line
        // dereferences null.
        repository.addParams("initiatorPin", PinKeyManager.encryptPin(pin));
        repository.addParams("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
        repository.sendRequest(new RequestCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp response) {
                payResult.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException error) {
                payResult.setValue(Resource.error(error, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
