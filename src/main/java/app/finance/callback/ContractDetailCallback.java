/*
 * Forwards the early-repayment details result to advancedRepayLiveData on the contract detail view
 * model, wrapped as a success or error Resource. onData and onComplete ignore their calls, so only
 * the final outcome is posted.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Finance module
 * 获取提前还款信息
 */
public final class ContractDetailCallback implements RequestCallback<AdvancedRepayResp> {
    public final ContractDetailViewModel viewModel;


    public ContractDetailCallback(ContractDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // The error Resource has null data, so observers must branch on its status before reading
        // the payload.
        viewModel.advancedRepayLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(AdvancedRepayResp resp) {
        viewModel.advancedRepayLiveData.setValue(Resource.success(resp));
    }

    @Override
    public void onData(AdvancedRepayResp data) {

    }

    @Override
    public void onComplete() {

    }
}
