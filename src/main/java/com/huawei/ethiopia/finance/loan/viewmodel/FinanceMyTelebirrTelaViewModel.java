package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.resp.ContractsListResp;

import app.mvvm.ui.Resource;

/**
 * The "my loans" page of a bank (MyTelebirrTela): its loan contracts as the server lists them
 * (MyTelebirrContractsCallback) and the outcome of signing up for the loan service
 * (MyTelebirrTelaCallback).
 */
public class FinanceMyTelebirrTelaViewModel extends ViewModel {
    public final MutableLiveData<Resource<ContractsListResp>> contractsMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> melaActivateMutableLiveData = new MutableLiveData<>();
}
