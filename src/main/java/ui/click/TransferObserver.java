package ui.click;

import com.huawei.payment.http.response.PreTransferResp;

import app.mvp.BaseView;
import network.BaseObserver;

/**
 * Hands the prepared cash in (the pre-transfer answer) to the confirm screen, which opens the
 * check-out for it.
 */
public final class TransferObserver extends BaseObserver {
    public final CashInConfirmPresenter presenter;

    public TransferObserver(CashInConfirmPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        ((CashInConfirmView) presenter.source).showPreTransfer((PreTransferResp) data);
    }

    /**
     * The error itself is shown by BaseObserver; no check-out opens.
     */
    @Override
    public final void showError(String exception) {
    }
}
