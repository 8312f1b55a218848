/*
 * Passes the contract detail request result to CreditPayContractDetailViewModel through
 * contractLiveData. A failure becomes an error resource, and a success becomes a success resource
 * holding the response cast to CreditContractsInfo. onData and onComplete do nothing.
 */
package cysaren;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.viewmodel.CreditPayContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;

public final class CreditContractDetailCallback implements RequestCallback {
    public final CreditPayContractDetailViewModel viewModel;

    public CreditContractDetailCallback(CreditPayContractDetailViewModel creditPayContractDetailViewModel) {
        this.viewModel = creditPayContractDetailViewModel;
    }

    @Override
    public final void onError(BaseException baseException) {
        // The error resource carries no data, so observers get only the exception.
        this.viewModel.contractLiveData.setValue(Resource.error(baseException, null));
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
        this.viewModel.contractLiveData.setValue(Resource.success((CreditContractsInfo) response));
    }
}
