package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.ethiopia.finance.loan.repository.ApplyLoanProductRepository;
import com.huawei.ethiopia.finance.loan.repository.ApplyLoanTrialRepository;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;

import app.mvvm.ui.Resource;

/**
 * Applying for a loan product: the trial of the amount asked (loanTrialResultLiveData) and the
 * application sent with the PIN (applyLoanProductResultLiveData).
 */
public class ApplyLoanProductViewModel extends ViewModel {
    public final MutableLiveData<Resource<BaseResp>> applyLoanProductResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<LoanTrialResp>> loanTrialResultLiveData = new MutableLiveData<>();
    /** The application last sent, and the trial last asked for. */
    public ApplyLoanProductRepository repository;
    public ApplyLoanTrialRepository trialRepository;
}
