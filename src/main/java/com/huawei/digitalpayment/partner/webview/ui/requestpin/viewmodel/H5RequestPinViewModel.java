package com.huawei.digitalpayment.partner.webview.ui.requestpin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;

import app.mvvm.ui.Resource;

/**
 * State of the PIN screen an H5 page opens: the outcome of checking the PIN, whose token goes
 * back to the page.
 */
public class H5RequestPinViewModel extends ViewModel {
    public final MutableLiveData<Resource<VerifyTransCredentialResp>> pinResult = new MutableLiveData<>();
}
