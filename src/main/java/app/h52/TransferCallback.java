/*
 * Forwards a transfer response to the presenter's checkout view, or null on error with the error
 * text discarded. The presenter's source must be an H5CheckoutView, or the cast throws
 * ClassCastException.
 */
package app.h52;

import app.mvp.BaseView;

import com.huawei.baselibs2.http.response.TransferResp;

import network.BaseObserver;

public final class TransferCallback extends BaseObserver {

    public final H5CheckoutPresenter presenter;

    public TransferCallback(H5CheckoutPresenter presenter, BaseView view) {
        super(view, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        TransferResp resp = (TransferResp) data;
        ((H5CheckoutView) presenter.source).onTransferResult(resp);
    }

    @Override
    public final void showError(String string) {
        ((H5CheckoutView) presenter.source).onTransferResult(null);
    }
}
