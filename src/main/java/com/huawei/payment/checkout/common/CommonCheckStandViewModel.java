package com.huawei.payment.checkout.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.http.response.CheckoutResp;

import java.util.Map;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * The two requests of the common check stand: the checkout of the caller's order (what is paid,
 * how much and from which funds) and its payment with the PIN.
 */
public class CommonCheckStandViewModel extends ViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> checkoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<TransferResp>> payLiveData = new MutableLiveData<>();

    /**
     * Asks the checkout of the order the caller's params describe, for the scene it was started
     * for.
     */
    public void checkout(String paySceneEnum, boolean isSupportOd, Map<String, ?> params) {
        CommonCheckoutRepository repository = new CommonCheckoutRepository(paySceneEnum, isSupportOd, params);
        checkoutLiveData.setValue(Resource.loading(null));
        repository.sendRequest(new RequestCallback<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp response) {
                checkoutLiveData.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException e) {
                checkoutLiveData.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Pays the checked-out order (prepayId) with the PIN on the stand's pay path.
     */
    public void pay(String apiPath, String pin, String prepayId) {
        CommonPayRepository repository = new CommonPayRepository(apiPath, pin, prepayId);
        payLiveData.setValue(Resource.loading(null));
        repository.sendRequest(new RequestCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp response) {
                payLiveData.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException e) {
                payLiveData.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
