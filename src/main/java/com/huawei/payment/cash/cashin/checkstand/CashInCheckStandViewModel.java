/*
 * Holds the payment result LiveData and the repository that the check stand activity replaces on
 * each PIN submission.
 */
package com.huawei.payment.cash.cashin.checkstand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvvm.ui.Resource;

public class CashInCheckStandViewModel extends ViewModel {
    public final MutableLiveData<Resource<TransferResp>> resultLiveData = new MutableLiveData<>();
    public CashInCheckStandRepository repository;
}
