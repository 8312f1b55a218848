/*
 * Forwards a request's outcome to the view model: an error becomes an error Resource and a success
 * becomes a success Resource holding the TransferResp, each set on resultLiveData. onData and
 * onComplete do nothing.
 */
package cashin.checkstand;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.cash.cashin.checkstand.CashInCheckStandViewModel;

public final class CashInCheckStandCallback implements RequestCallback {

    public final CashInCheckStandViewModel viewModel;

    public CashInCheckStandCallback(CashInCheckStandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        viewModel.resultLiveData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // A success payload of any other type throws ClassCastException here.
        TransferResp transferResp = (TransferResp) data;
        viewModel.resultLiveData.setValue(Resource.success(transferResp));
    }
}
