/*
 * Relays the loan-product application outcome into applyLoanProductResultLiveData as a Resource:
 * an error on failure and a success carrying the response otherwise. onData and onComplete are
 * empty, so observers only see those two outcomes.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.baselibs2.http.BaseResp;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * @description 申请贷款产品回调
 */
public final class ApplyLoanProductCallback implements RequestCallback<BaseResp> {
    public final ApplyLoanProductViewModel viewModel;

    public ApplyLoanProductCallback(ApplyLoanProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException exception) {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        viewModel.applyLoanProductResultLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public void onSuccess(BaseResp data) {
        viewModel.applyLoanProductResultLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onData(BaseResp data) {

    }

    @Override
    public void onComplete() {

    }
}
