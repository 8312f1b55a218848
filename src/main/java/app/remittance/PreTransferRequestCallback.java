/*
 * Observer for the preRemittance request. On success it casts the response to PreTransferResp and
 * passes it to onPreTransferResult on the presenter's view, and its showError is empty.
 */
package app.remittance;

import com.huawei.payment.http.response.PreTransferResp;

import app.mvp.BaseView;
import network.BaseObserver;

public final class PreTransferRequestCallback extends BaseObserver {
    public final RemittancePresenter presenter;

    public PreTransferRequestCallback(RemittancePresenter presenter, BaseView baseView) {
        super(baseView, true, "preRemittance");
        this.presenter = presenter;
    }

    @Override
    public void showError(String errMsg) {
    }

    @Override
    public void showResult(Object o) {
        // The presenter's source must implement RemittanceView, or the cast on the next line
        // throws ClassCastException.
        PreTransferResp resp = (PreTransferResp)o;
        ((RemittanceView)((BaseView)this.presenter.source)).onPreTransferResult(resp);
    }
}
