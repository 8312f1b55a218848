/*
 * Relays a RegisterCustomerResp to the RegisterView behind a RegisterPresenter through
 * onRegisterAltResult; on failure it logs the message and sends null.
 */
package app.registration;

import com.huawei.baselibs2.http.response.RegisterCustomerResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

public final class RegisterAltCallback extends BaseObserver {
    public final RegisterPresenter presenter;

    public RegisterAltCallback(RegisterPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // A payload of any other type throws ClassCastException here.
        RegisterCustomerResp resp = (RegisterCustomerResp) data;
        ((RegisterView) presenter.source).onRegisterAltResult(resp);
    }

    @Override
    public final void showError(String exception) {
        // Null is the view's only failure signal; the error text stays in the log.
        Logger2.log("=====error", exception);
        ((RegisterView) presenter.source).onRegisterAltResult(null);
    }
}
