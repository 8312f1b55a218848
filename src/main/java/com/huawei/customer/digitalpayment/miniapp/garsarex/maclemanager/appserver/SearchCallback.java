package com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver;

import app.callback.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

import app.garsarex.GarsarexAppInfoCallback;

/**
 * Adapts a repository result to GarsarexAppInfoCallback. Only the final list and errors are passed
 * on; onData (local data) and onComplete are dropped.
 */
public final class SearchCallback implements RequestCallback<List<GarsarexAppInfo>> {
    private final GarsarexAppInfoCallback callback;

    public SearchCallback(GarsarexAppInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(BaseException e) {
        // Only the message text is passed on, not the exception type.
        callback.onError(e.getMessage());
    }

    @Override
    public void onData(List<GarsarexAppInfo> data) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<GarsarexAppInfo> data) {
        callback.onAppsLoaded(data);
    }
}
