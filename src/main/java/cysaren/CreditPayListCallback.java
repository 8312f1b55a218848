/*
 * Passes the result of the contracts list request to FinanceCreditPayViewModel through
 * contractsLiveData. A failure becomes an error resource, and a success becomes a success resource
 * holding the response cast to CreditPayContractsListResp. onData and onComplete do nothing.
 */
package cysaren;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceCreditPayViewModel;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

public final class CreditPayListCallback implements RequestCallback {
    public final FinanceCreditPayViewModel viewModel;

    public CreditPayListCallback(FinanceCreditPayViewModel financeCreditPayViewModel) {
        this.viewModel = financeCreditPayViewModel;
    }

    @Override
    public final void onError(BaseException baseException) {
        // The error resource holds no list, so observers get only the exception.
        this.viewModel.contractsLiveData.setValue(Resource.error(baseException, null));
    }

    @Override
    public final void onData(Object data) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast throws ClassCastException if the request returns any other type.
        this.viewModel.contractsLiveData.setValue(Resource.success((CreditPayContractsListResp) response));
    }
}
