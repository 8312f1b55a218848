package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.loan.repository.FinanceLoanRepayRepository;

import app.mvvm.ui.Resource;

/**
 * Repaying a loan: the statement to pay and then the repayment's outcome, on one live value.
 */
public class FinanceLoanRepayViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> loanRepayMutableLiveData = new MutableLiveData<>();
    /** The repayment last sent from the repay screen. */
    public FinanceLoanRepayRepository repository;
}
