/*
 * Receives the loan application response. A failure goes straight to loanResultMutableLiveData as
 * an error Resource. A success is handed to the view model's handleLoanResult, which decides what
 * gets published.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 借款响应回调
 */
public final class FinanceApplyLoanCallback implements RequestCallback<FinanceLoanResp> {
    public final FinanceApplyLoanViewModel viewModel;


    public FinanceApplyLoanCallback(FinanceApplyLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.loanResultMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(FinanceLoanResp data) {
        // Unlike onError, nothing is posted here directly; the view model's method owns all
        // success handling.
        viewModel.handleLoanResult(data);

    }

    @Override
    public void onData(FinanceLoanResp data) {

    }

    @Override
    public void onComplete() {

    }

}
