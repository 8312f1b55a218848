/*
 * Relays a QueryCustomerResp to the QueryCustomerView of a QueryCustomerPresenter; on failure it
 * logs the message and gives the view null instead.
 */
package app.registration;

import com.huawei.payment.http.response.QueryCustomerResp;

import app.mvp.BaseView;

import logging.Logger2;

import network.BaseObserver;

public final class QueryCustomerCallback extends BaseObserver {
    public final QueryCustomerPresenter presenter;

    public QueryCustomerCallback(QueryCustomerPresenter presenter, BaseView baseView) {
        super(baseView, true);
        this.presenter = presenter;
    }

    @Override
    public final void showResult(Object data) {
        // Any payload that is not a QueryCustomerResp throws ClassCastException at this cast.
        QueryCustomerResp resp = (QueryCustomerResp) data;
        ((QueryCustomerView) presenter.source).onQueryCustomerResult(resp);
    }

    @Override
    public final void showError(String exception) {
        // Null tells the view the query failed; the error text only reaches the log.
        Logger2.log("=====error", exception);
        ((QueryCustomerView) presenter.source).onQueryCustomerResult(null);
    }
}
