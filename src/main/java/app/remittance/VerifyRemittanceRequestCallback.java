/*
 * Observer for the remittance verification request. On success it casts the response to
 * VerifyRemittanceResp and passes it to onVerifyRemittanceResult on the presenter's view, and its
 * showError is empty.
 */
package app.remittance;

import com.huawei.baselibs2.http.response.VerifyRemittanceResp;

import app.mvp.BaseView;
import network.BaseObserver;

public final class VerifyRemittanceRequestCallback extends BaseObserver {
    public final RemittancePresenter presenter;

    public VerifyRemittanceRequestCallback(RemittancePresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public void showError(String errMsg) {
    }

    @Override
    public void showResult(Object o) {
        // The presenter's source must implement RemittanceView, or the cast on the next line
        // throws ClassCastException.
        VerifyRemittanceResp resp = (VerifyRemittanceResp)o;
        ((RemittanceView)((BaseView)this.presenter.source)).onVerifyRemittanceResult(resp);
    }
}
