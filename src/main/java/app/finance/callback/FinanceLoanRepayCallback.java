/*
 * Publishes the repayment request outcome to loanRepayMutableLiveData as a Resource.
 * LoanStatementCallback writes the same field on the same view model type, so an observer of that
 * field may get either response and must tell them apart by payload type.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.baselibs2.http.BaseResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * 还款请求回调
 */
public final class FinanceLoanRepayCallback implements RequestCallback<BaseResp> {

    public final FinanceLoanRepayViewModel viewModel;


    public FinanceLoanRepayCallback(FinanceLoanRepayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // An error Resource with null data replaces the field's previous value.
        viewModel.loanRepayMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(BaseResp data) {
        viewModel.loanRepayMutableLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }

}
