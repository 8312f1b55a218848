package com.huawei.ethiopia.finance.repayment.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

import app.mvvm.ui.Resource;

/**
 * The OD/loan repayment screens' model: the contract found for the repayment type, identifier and
 * contract number typed (loading, then the contract or the error).
 */
public class FinanceRepaymentViewModel extends ViewModel {
    public final MutableLiveData<Resource<ContractResp>> result = new MutableLiveData<>();
}
