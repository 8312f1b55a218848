package fuel.payment.callbacks;

import app.callback.RequestCallback;
import app.mvvm.ui.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.offince.fuel.viewmodel.QrCodeDetailViewModel;
import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp;

/**
 * Passes the quick-pay reply for the scanned fuel QR code to the view model's quickPayResult.
 * onData and onComplete ignore their calls.
 */
public final class QrCodeDetailCallback implements RequestCallback {
    public final QrCodeDetailViewModel viewModel;

    public QrCodeDetailCallback(QrCodeDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseException e) {
        // The error resource carries no data.
        viewModel.quickPayResult.setValue(Resource.error(e, null));
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the result is not a QuickPayResp.
        QuickPayResp resp = (QuickPayResp) data;
        viewModel.quickPayResult.setValue(Resource.success(resp));
    }
}
