package app.transfer.bank;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;
import com.huawei.baselibs2.http.BaseResp;

/**
 * Passes the outcome of deleting the recent transfer accounts to the view model's queryData.
 * onData and onComplete ignore their calls.
 */
public final class RecentAccountCallback implements RequestCallback {
    public final TransferToBankViewModel viewModel;

    public RecentAccountCallback(TransferToBankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.queryData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a BaseResp.
        BaseResp resp = (BaseResp) data;
        viewModel.queryData.setValue(Resource.success(resp));
    }
}
