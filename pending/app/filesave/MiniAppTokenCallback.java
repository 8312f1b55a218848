package app.filesave;

import org.json.JSONException;
import org.json.JSONObject;

import app.garsarex.bridge.JsCallback;
import logging.Logger2;

public class MiniAppTokenCallback implements wd.k_2<Object> {
    public final JSONObject data;
    public final JsCallback callback;

    public MiniAppTokenCallback(JSONObject data, JsCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(xd.b_2 d) {

    }

    @Override
    public void onNext(Object netPinBean) {
        try {
            String result = com.blankj.utilcode.util.k_2.d(netPinBean);
            JSONObject object = new JSONObject(result);
            String token = object.optString("accessToken");
            data.put("token", token);
            callback.success(data);
        } catch (JSONException exception) {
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
