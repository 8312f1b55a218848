/*
 * Delivers the outcome of the contract query to the repayment view model's result LiveData. A
 * success wraps the contract and a failure wraps the exception with no data, so each answer
 * reaches observers as a single Resource.
 */
package repayment;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * The contract found for the repayment screen's query, or the error, into its model's result.
 */
public final class FinanceRepaymentCallback implements RequestCallback<ContractResp> {
    public final FinanceRepaymentViewModel viewModel;

    public FinanceRepaymentCallback(FinanceRepaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // LiveData.setValue throws when called off the main thread, so these callbacks must arrive
        // there.
        viewModel.result.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(ContractResp resp) {
        viewModel.result.setValue(Resource.success(resp));
    }

    /**
     * Nothing is left to do here, since result was already set by onSuccess or onError.
     */
    @Override
    public void onComplete() {
    }
}
