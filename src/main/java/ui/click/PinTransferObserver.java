package ui.click;

import com.huawei.baselibs2.http.response.TransferResp;

import app.mvp.BaseView;
import network.BaseObserver;

/**
 * Hands the result of the PIN-confirmed cash in to the confirm screen; a failure hands null, so
 * the check-out stays open.
 */
public final class PinTransferObserver extends BaseObserver {
    public final CashInConfirmPresenter presenter;

    public PinTransferObserver(CashInConfirmPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        ((CashInConfirmView) presenter.source).onTransferSuccess((TransferResp) data);
    }

    @Override
    public final void showError(String exception) {
        ((CashInConfirmView) presenter.source).onTransferSuccess(null);
    }
}
