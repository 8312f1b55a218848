package com.huawei.payment.checkout.htmlpay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.http.BaseRepository;
import com.huawei.payment.http.response.CheckoutResp;

import app.mvvm.ui.Resource;

/**
 * The checkout of an H5 pay order (the confirm screen's query): one request object, sent again
 * with the order's params on each query, and its result.
 */
public class H5PayViewModel extends ViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> checkoutLiveData = new MutableLiveData<>();
    public final BaseRepository<CheckoutResp, CheckoutResp> checkoutRequest = new BaseRepository<CheckoutResp, CheckoutResp>() {
        @Override
        public String getApiPath() {
            return "v1/h5Checkout";
        }
    };
}
