package com.huawei.payment.transfer.bank.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.payment.transfer.bank.resp.ServiceNumberResp;

import app.mvvm.ui.Resource;

/**
 * State of the business-to-customer transfer screen: the service numbers of the organisation.
 */
public class B2CTransferViewModel extends ViewModel {
    public final MutableLiveData<Resource<ServiceNumberResp>> resultData = new MutableLiveData<>();
}
