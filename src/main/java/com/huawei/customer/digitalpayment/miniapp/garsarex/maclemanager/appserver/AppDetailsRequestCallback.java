/*
 * Adapts a RequestCallback for GarsarexAppInfo to the dispatcher's AppDetailsCallback. Success
 * passes the data through unchanged, an error is reported without its exception, and completion
 * does nothing.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import app.callback.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

/**
 * Hands the reply of a mini-app detail query (published or trial) to the dispatcher's callback.
 */
public final class AppDetailsRequestCallback implements RequestCallback<GarsarexAppInfo> {
    private final GarsarexDispatcherActivity.AppDetailsCallback callback;

    public AppDetailsRequestCallback(GarsarexDispatcherActivity.AppDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BaseException e) {
        // The BaseException is dropped, so the dispatcher only learns that the query failed, not
        // why.
        callback.onError();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(GarsarexAppInfo data) {
        callback.onSuccess(data);
    }
}
