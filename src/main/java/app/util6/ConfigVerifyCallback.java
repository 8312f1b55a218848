/*
 * Adapts a request's outcome to another RequestCallback and ignores completion and data events.
 */
package app.util6;

import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.common.exception.BaseException;

import app.callback.RequestCallback;

public class ConfigVerifyCallback implements RequestCallback {
    public final RequestCallback callback;

    @Override // app.callback.RequestCallback
    public void onComplete() {
    }

    @Override // app.callback.RequestCallback
    public void onData(Object data) {
    }

    public ConfigVerifyCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * The reply is cast to ConfigVerifyResp, so any other type throws ClassCastException; the
     * wrapped callback then gets onSuccess with null, not the reply.
     */
    @Override // app.callback.RequestCallback
    public void onSuccess(Object data) {
        ConfigVerifyResp resp = (ConfigVerifyResp) data;
        RequestCallback requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.onSuccess(null);
        }
    }

    @Override // app.callback.RequestCallback
    public void onError(BaseException error) {
        // With a null wrapped callback, both success and error are dropped.
        RequestCallback requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.onError(error);
        }
    }
}
