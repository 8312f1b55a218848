/*
 * Sends a receiver check for a phone number and routes the reply to the view's onBaseResult, or
 * null to the same method if the request fails.
 */
package app.registration;

import com.huawei.baselibs2.http.BaseResp;

import java.util.HashMap;

import app.mvp.BaseView;

import app.subscription.SubscriptionHolder;

import logging.Logger2;

import network.ApiServiceClient;
import network.BaseObserver;

public final class QueryCustomerPresenter extends SubscriptionHolder {
    public QueryCustomerPresenter(QueryCustomerView view) {
        super(view);
    }

    public final void queryCustomer(String receiverMsisdn) {
        // The request body is a one-entry map keyed receiverMsisdn; a null number is stored as is.
        HashMap<String, String> map = new HashMap<>();
        map.put("receiverMsisdn", receiverMsisdn);
        // Each call builds a new API client and observer, and the subscription goes to the
        // inherited subscribeTo.
        subscribeTo(ApiServiceClient.create().checkReceiver(map), new BaseObserver((BaseView) source, true) {
            @Override
            public final void showResult(Object data) {
                // The reply reaches onBaseResult as a BaseResp, not onQueryCustomerResult, which
                // QueryCustomerCallback feeds instead.
                BaseResp resp = (BaseResp) data;
                ((QueryCustomerView) QueryCustomerPresenter.this.source).onBaseResult(resp);
            }

            @Override
            public final void showError(String exception) {
                Logger2.log("=====error", exception);
                ((QueryCustomerView) QueryCustomerPresenter.this.source).onBaseResult(null);
            }
        });
    }
}
