/*
 * Relays a RegisterCustomerResp to onRegisterResult of the RegisterView behind a
 * RegisterPresenter; a failed request is logged and reported as null.
 */
package app.registration;

import com.huawei.baselibs2.http.response.RegisterCustomerResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

public final class RegisterCallback extends BaseObserver {
    public final RegisterPresenter presenter;

    public RegisterCallback(RegisterPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // Any other payload type throws ClassCastException at this cast.
        RegisterCustomerResp resp = (RegisterCustomerResp) data;
        ((RegisterView) presenter.source).onRegisterResult(resp);
    }

    @Override
    public final void showError(String exception) {
        // The view learns of the failure only through the null argument; the message itself goes
        // to the log.
        Logger2.log("=====error", exception);
        ((RegisterView) presenter.source).onRegisterResult(null);
    }
}
