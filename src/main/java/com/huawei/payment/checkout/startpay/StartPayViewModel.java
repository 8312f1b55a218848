/*
 * StartPayEnterActivity calls checkout once in onCreate and observes both fields. A success lands
 * only in checkoutLiveData and a failure only in errorLiveData, so each observer handles just its
 * own outcome.
 */
package com.huawei.payment.checkout.startpay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.http.response.CheckoutResp;

import app.callback.RequestCallback;

/**
 * The checkout of a mini app's pay request: the checkout when it comes, the error otherwise.
 */
public class StartPayViewModel extends ViewModel {
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>();
    /**
     * Neither field is cleared by a later call, so a new observer receives the last value posted.
     */
    public final MutableLiveData<BaseException> errorLiveData = new MutableLiveData<>();

    public void checkout(String rawRequest, String businessType) {
        // A new StartPayRepository is built for every call and carries just the raw request and
        // the business type.
        new StartPayRepository(rawRequest, businessType).sendRequest(new RequestCallback<CheckoutResp>() {
            @Override
            public void onSuccess(CheckoutResp response) {
                checkoutLiveData.setValue(response);
            }

            @Override
            public void onError(BaseException e) {
                errorLiveData.setValue(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
