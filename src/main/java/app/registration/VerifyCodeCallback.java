/*
 * Relays a VerifyCodeResp to onVerifyCodeResult of the VerifyCodeView behind a
 * VerifyCodePresenter; on failure it logs the message and sends null.
 */
package app.registration;

import com.huawei.baselibs2.http.response.VerifyCodeResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

public final class VerifyCodeCallback extends BaseObserver {
    public final VerifyCodePresenter presenter;

    public VerifyCodeCallback(VerifyCodePresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // Any other payload type throws ClassCastException here.
        VerifyCodeResp resp = (VerifyCodeResp) data;
        ((VerifyCodeView) presenter.source).onVerifyCodeResult(resp);
    }

    @Override
    public final void showError(String exception) {
        // Null is the view's only sign of failure; the error text reaches only the log.
        Logger2.log("=====error", exception);
        ((VerifyCodeView) presenter.source).onVerifyCodeResult(null);
    }
}
