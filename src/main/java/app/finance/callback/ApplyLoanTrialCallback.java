/*
 * Publishes the loan trial-calculation response or its failure to loanTrialResultLiveData. The
 * same view model type also receives application results, but on a different field, so trial and
 * application results never overwrite each other.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * @description 申请贷款试算回调
 */
public final class ApplyLoanTrialCallback implements RequestCallback<LoanTrialResp> {
    public final ApplyLoanProductViewModel viewModel;

    public ApplyLoanTrialCallback(ApplyLoanProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // Observers get the exception with a null payload and must not read data on failure.
        viewModel.loanTrialResultLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(LoanTrialResp data) {
        viewModel.loanTrialResultLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(LoanTrialResp data) {

    }

    @Override
    public void onComplete() {

    }
}
