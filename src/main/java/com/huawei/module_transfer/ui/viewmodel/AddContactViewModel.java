/*
 * Exposes two LiveData streams wrapped in Resource: the send-OTP result as BaseResp and the
 * verify-and-bind result as BindCustomerResp. No requests are issued here.
 */
package com.huawei.module_transfer.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;

import app.mvvm.ui.Resource;

public class AddContactViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BindCustomerResp>> verifyOtpLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> sendOtpLiveData = new MutableLiveData<>();
}
