/*
 * Observer for the remit request. On success it casts the response to TransferResp and calls
 * onTransferSuccess on the presenter's view, and its showError is empty.
 */
package app.remittance;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;
import network.BaseObserver;

public final class TransferRequestCallback extends BaseObserver {
    public final TransferPresenter presenter;

    public TransferRequestCallback(TransferPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public void showError(String errMsg) {
    }

    @Override
    public void showResult(Object o) {
        // The presenter's source must implement TransferView, or the cast on the next line throws
        // ClassCastException.
        TransferResp resp = (TransferResp)o;
        ((TransferView)((BaseView)this.presenter.source)).onTransferSuccess(resp);
    }
}
