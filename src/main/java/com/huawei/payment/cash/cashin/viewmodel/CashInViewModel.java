/*
 * Holds a slot for the CashInRepository that looks up a receiver MSISDN at v1/verifyCashIn, and a
 * LiveData carrying the CustomerUserInfo result wrapped in Resource.
 */
package com.huawei.payment.cash.cashin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.payment.cash.cashin.model.CustomerUserInfo;
import com.huawei.payment.cash.cashin.repository.CashInRepository;

import app.mvvm.ui.Resource;

public class CashInViewModel extends ViewModel {
    public final MutableLiveData<Resource<CustomerUserInfo>> customerResult = new MutableLiveData<>();
    public CashInRepository repository;
}
