/*
 * Relays a BaseResp from a request to the VerifyCodeView behind a VerifyCodePresenter, and hands
 * it null after logging when the request fails.
 */
package app.registration;

import com.huawei.baselibs2.http.BaseResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

public final class BaseRespCallback extends BaseObserver {
    public final VerifyCodePresenter presenter;

    public BaseRespCallback(VerifyCodePresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // A payload of any other type throws ClassCastException here.
        BaseResp resp = (BaseResp) data;
        ((VerifyCodeView) presenter.source).onBaseResult(resp);
    }

    @Override
    public final void showError(String exception) {
        // Null is the view's failure signal, so onBaseResult must accept null.
        Logger2.log("=====error", exception);
        ((VerifyCodeView) presenter.source).onBaseResult(null);
    }
}
