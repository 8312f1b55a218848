/*
 * Receives the access-token response requested by MiniAppTokenHandler and answers the mini-app
 * with it under the key token. The response is serialized to JSON with Gson and read back, so no
 * concrete response class is needed here.
 */
package app.filesave;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import app.garsarex.bridge.JsCallback;
import logging.Logger2;

public class MiniAppTokenCallback implements Observer<Object> {
    public final JSONObject data;
    public final JsCallback callback;

    public MiniAppTokenCallback(JSONObject data, JsCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object netPinBean) {
        try {
            String result = GsonUtils.toJson(netPinBean);
            JSONObject object = new JSONObject(result);
            // optString yields an empty string when accessToken is absent, so success is still
            // sent with token set to an empty value.
            String token = object.optString("accessToken");
            data.put("token", token);
            callback.success(data);
        } catch (JSONException exception) {
            // Serialized text that is not a JSON object makes the JSONObject constructor throw,
            // which lands here as fail.
            callback.fail();
            Logger2.error(exception.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.fail();
    }

    @Override
    public void onComplete() {

    }
}
