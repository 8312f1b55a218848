/*
 * Publishes the contracts list query outcome to contractsMutableLiveData: success carries the
 * ContractsListResp, and failure carries the exception with null data. onData and onComplete are
 * ignored.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * @description: 查询合同回调
 */
public final class MyTelebirrContractsCallback implements RequestCallback<ContractsListResp> {
    public final FinanceMyTelebirrTelaViewModel viewModel;

    public MyTelebirrContractsCallback(FinanceMyTelebirrTelaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.contractsMutableLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(ContractsListResp resp) {
        // The activation callback uses the same view model type but writes a different field, so
        // contract lists and activation results arrive separately.
        viewModel.contractsMutableLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onData(ContractsListResp data) {

    }

    @Override
    public void onComplete() {

    }
}
