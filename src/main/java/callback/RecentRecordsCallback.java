/*
 * Passes the recent-transfers request's outcome into the view model's recentRecordData; a later
 * call overwrites the earlier one. Only onSuccess and onError write anything, and onData and
 * onComplete are empty.
 */
package callback;

import com.huawei.common.exception.BaseException;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

/**
 * Posts the recent bank transfers (or their error) to the transfer-to-bank view model.
 */
public final class RecentRecordsCallback implements RequestCallback<TransferRecordResp> {
    public final TransferToBankViewModel viewModel;

    public RecentRecordsCallback(TransferToBankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(TransferRecordResp data) {
    }

    @Override
    public void onSuccess(TransferRecordResp response) {
        viewModel.recentRecordData.setValue(Resource.success(response));
    }

    @Override
    public void onError(BaseException error) {
        // Null is passed as the data, so on error an observer has the exception and no previous
        // records.
        viewModel.recentRecordData.setValue(Resource.error(error, null));
    }

    @Override
    public void onComplete() {
    }
}
