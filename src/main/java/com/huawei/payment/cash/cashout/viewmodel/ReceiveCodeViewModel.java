/*
 * Fetches a QR code string for the cash-out receive-code screen and publishes progress through
 * qrCodeResult: loading first, then either success with the string or error with the exception.
 * Each requestQrCode call builds a fresh GetQrCodeRepository, replacing the one in the field, and
 * sends it.
 */
package com.huawei.payment.cash.cashout.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.cash.cashout.repository.GetQrCodeRepository;

import app.mvvm.ui.Resource;

import app.callback.RequestCallback;

/**
 * 收款码页面
 */
public class ReceiveCodeViewModel extends ViewModel {
    public final MutableLiveData<Resource<String>> qrCodeResult = new MutableLiveData<>();
    public GetQrCodeRepository repository;

    public final void requestQrCode(String amount, String entrance) {
        // Observers see the loading state before the request is sent, and the previous result is
        // cleared.
        qrCodeResult.setValue(Resource.loading(null));
        repository = new GetQrCodeRepository(amount);
        repository
                .sendRequest(
                        new RequestCallback() {
                            @Override
                            public void onData(Object response) {}

                            @Override
                            public void onSuccess(Object result) {
                                // result is the String produced by GetQrCodeRepository.convert,
                                // which is why the cast holds.
                                qrCodeResult.setValue(Resource.success((String) result));
                            }

                            @Override
                            public void onError(BaseException e) {
                                qrCodeResult.setValue(Resource.error(e, null));
                            }

                            @Override
                            public void onComplete() {}
                        });
    }
}
