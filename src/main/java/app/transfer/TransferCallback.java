/*
 * Relays a TransferResp to the PreTransferView of a PreTransferPresenter, so one presenter serves
 * both the pre-transfer and transfer steps; on failure the view gets null.
 */
package app.transfer;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;

import network.BaseObserver;

public final class TransferCallback extends BaseObserver {
    public final PreTransferPresenter presenter;

    public TransferCallback(PreTransferPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // A payload of any other type throws ClassCastException here.
        TransferResp resp = (TransferResp) data;
        ((PreTransferView) presenter.source).onTransferResult(resp);
    }

    /**
     * The error message is dropped; the view only receives null.
     */
    @Override
    public final void showError(String exception) {
        ((PreTransferView) presenter.source).onTransferResult(null);
    }
}
