/*
 * Relays a payment result to the JavaScript side. On either path a null result fails with errMsg
 * "tradePay: fail, return param empty" through JsonFailHelper. Otherwise
 * TradePayApi.buildPayResult builds the reply, with true on the success path and false on the fail
 * path.
 */
package api;

import com.huawei.astp.macle.api.TradePayApi;
import com.huawei.astp.garsarex.model.GarsarexPaymentResult;

import org.json.JSONObject;

import api.auth.JsonFailHelper;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.ResultCallback;

public final class TradePayCallback implements ResultCallback<GarsarexPaymentResult> {
    public final JsCallback callback;

    public TradePayCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(GarsarexPaymentResult result) {
        // A null result is reported as a failure even when onSuccess is called.
        if (result == null) {
            JsonFailHelper.failWithJson("errMsg", "tradePay: fail, return param empty", callback);
            return;
        }

        callback.success(TradePayApi.buildPayResult(true, result));
    }

    @Override
    public void onFail(GarsarexPaymentResult result) {
        if (result == null) {
            JsonFailHelper.failWithJson("errMsg", "tradePay: fail, return param empty", callback);
            return;
        }
        JSONObject json = TradePayApi.buildPayResult(false, result);

        callback.fail(json);
    }
}
