/*
 * Holds the verification state for the screen. verify first publishes a loading Resource, then
 * sends one request through a new repository. It then publishes success with the response or error
 * with the exception. onCleared cancels the request still held when the screen's view model is
 * cleared.
 */
package com.huawei.allmodules.ui.verify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;

public class VerifyPaymentViewModel extends ViewModel {
    /**
     * Updated with setValue, which LiveData allows only on the main thread.
     */
    public final MutableLiveData<Resource<VerifyPaymentResp>> result = new MutableLiveData<>();
    public VerifyPaymentRepository repository;

    public final void verify(String reference) {
        result.setValue(Resource.loading(null));
        // A new repository per call, so the current reference is the one sent
        repository = new VerifyPaymentRepository(reference);
        repository.sendRequest(new RequestCallback<VerifyPaymentResp>() {
            @Override
            public void onData(VerifyPaymentResp resp) {
            }

            @Override
            public void onSuccess(VerifyPaymentResp resp) {
                result.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                result.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            // Only the repository from the latest verify call is kept in the field, so only that
            // request is cancelled here.
            repository.cancel();
        }
    }
}
