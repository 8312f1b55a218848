package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.resp.ProductDetailInfo;

import app.mvvm.ui.Resource;

/**
 * A loan contract's screen: the detail of its product (limit available) once loaded.
 */
public class LoanContractDetailViewModel extends ViewModel {
    public final MutableLiveData<Resource<ProductDetailInfo>> loanContractLiveData = new MutableLiveData<>();
}
