/*
 * Exposes three LiveData streams wrapped in Resource: unbind results as BaseResp, bound-customer
 * data as BindCustomerResp and pay results as TransferPayResp. The fields are public and final, so
 * any screen holding this model observes and can post to the same instances.
 */
package com.huawei.module_transfer.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.mvvm.BaseViewModel;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.module_transfer.ui.resp.BindCustomerResp;
import com.huawei.module_transfer.ui.resp.TransferPayResp;

import app.mvvm.ui.Resource;

public class C2BTransferViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BaseResp>> unBindCustomerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BindCustomerResp>> bindCustomerLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<TransferPayResp>> transferPayLiveData = new MutableLiveData<>();
}
