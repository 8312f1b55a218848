package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;

import app.mvvm.ui.Resource;

/**
 * A loan contract's detail: the fee of repaying it before it is due.
 */
public class ContractDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<AdvancedRepayResp>> advancedRepayLiveData = new MutableLiveData<>();
}
