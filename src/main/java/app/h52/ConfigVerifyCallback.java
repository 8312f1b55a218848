/*
 * Receives a config verification response and forwards it to the checkout view held by the
 * presenter. On error it logs the message and forwards null, so the view must treat null as a
 * failed verification.
 */
package app.h52;

import app.mvp.BaseView;

import com.huawei.payment.http.response.ConfigVerifyResp;

import logging.Logger2;

import network.BaseObserver;

public final class ConfigVerifyCallback extends BaseObserver {

    public final H5CheckoutPresenter presenter;

    public ConfigVerifyCallback(H5CheckoutPresenter presenter, BaseView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        ConfigVerifyResp resp = (ConfigVerifyResp) data;
        ((H5CheckoutView) presenter.source).onConfigVerified(resp);
    }

    @Override
    public final void showError(String string) {
        Logger2.log("=====error", string);
        ((H5CheckoutView) presenter.source).onConfigVerified(null);
    }
}
