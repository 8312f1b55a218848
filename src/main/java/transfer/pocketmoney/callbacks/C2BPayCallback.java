/*
 * Turns the C2B payment request's result into a Resource on the view model's live data, so
 * whatever observes transferPayLiveData sees either a failure or a success carrying the payment
 * response.
 */
package transfer.pocketmoney.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.module_transfer.ui.viewmodel.C2BTransferViewModel;
import com.huawei.module_transfer.ui.resp.TransferPayResp;

/**
 * Passes the outcome of the C2B payment to the view model's transferPayLiveData.
 * onData and onComplete ignore their calls.
 */
public final class C2BPayCallback implements RequestCallback<TransferPayResp> {
    public final C2BTransferViewModel viewModel;

    public C2BPayCallback(C2BTransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The failed Resource holds only the exception, with no payment response as its data.
        viewModel.transferPayLiveData.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(TransferPayResp data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(TransferPayResp data) {
        // The response is wrapped as given; a null response would still be posted as a success.
        viewModel.transferPayLiveData.setValue(Resource.success(data));
    }
}
