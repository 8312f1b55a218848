/*
 * Relays a PreTransferResp to onPreTransferResult of the PreTransferView held by a
 * PreTransferPresenter.
 */
package app.transfer;

import com.huawei.payment.http.response.PreTransferResp;

import app.mvp.BaseView;

import network.BaseObserver;

public final class PreTransferCallback extends BaseObserver {
    public final PreTransferPresenter presenter;

    public PreTransferCallback(PreTransferPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // A payload of any other type fails this cast with ClassCastException.
        PreTransferResp resp = (PreTransferResp) data;
        ((PreTransferView) presenter.source).onPreTransferResult(resp);
    }

    /**
     * A failure reaches neither the view nor the log.
     */
    @Override
    public final void showError(String exception) {
    }
}
