/*
 * Receives the H5 access-token response requested by HwSsoStringHandler and reports it through
 * that handler's callback field. The token is written into the response object under
 * xm_string_callback_key before success is sent. A JSON error or a stream error both end in fail.
 */
package app.filesave;

import com.huawei.payment.http.response.GetH5AccessTokenResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

public class H5AccessTokenCallback implements Observer<Object> {
    public final HwSsoStringHandler owner;
    public final JSONObject response;

    public H5AccessTokenCallback(HwSsoStringHandler owner, JSONObject response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object netPinBean) {
        GetH5AccessTokenResp netResp = (GetH5AccessTokenResp) netPinBean;
        try {
            response.put("xm_string_callback_key", netResp.getAccessToken());
            // owner.callback is read when the result arrives, so it is whichever callback the
            // handler's latest handle call stored.
            owner.callback.success(response);
        } catch (JSONException exception) {
            owner.callback.fail();
            Logger2.error(exception.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.callback.fail();
    }

    @Override
    public void onComplete() {

    }
}
