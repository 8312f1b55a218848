/*
 * Sends the loan statement response to loanRepayMutableLiveData on the repayment view model.
 * FinanceLoanRepayCallback fills the same field, so its observers may receive either a
 * LoanStatementResp or a BaseResp payload.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * @description 贷款明细回调
 */
public final class LoanStatementCallback implements RequestCallback<LoanStatementResp> {
    public final FinanceLoanRepayViewModel viewModel;


    public LoanStatementCallback(FinanceLoanRepayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // An error Resource with null data replaces whatever value the field held before.
        viewModel.loanRepayMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(LoanStatementResp data) {
        viewModel.loanRepayMutableLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(LoanStatementResp data) {

    }

    @Override
    public void onComplete() {

    }

}
