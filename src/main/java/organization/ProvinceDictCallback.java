package organization;

import com.huawei.payment.http.response.CertificationConfigResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

/**
 * Answer of the certification configuration request (by the IDENTITY_PROVINCE dictionary code):
 * hands the configured certificates to the view.
 */
public final class ProvinceDictCallback extends BaseObserver<CertificationConfigResp> {
    public final OrganizationCreatePresenter presenter;

    public ProvinceDictCallback(OrganizationCreatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(CertificationConfigResp resp) {
        ((OrganizationCreateView) presenter.source).onCertConfigLoaded(resp);
    }

    /**
     * Logs the message, then passes null; onCertConfigLoaded keeps what it had.
     */
    @Override
    public final void showError(String msg) {
        Logger2.log("=====error", msg);
        ((OrganizationCreateView) presenter.source).onCertConfigLoaded(null);
    }
}
