/*
 * Handles the getMiniAppToken bridge call by requesting an access token for the appId argument
 * through PaymentApi. A Retrofit instance for the configured base URL is built on each call, and
 * the request runs on the io scheduler. The result is observed on the Android main thread by a
 * MiniAppTokenCallback, which fills the empty data object and replies.
 */
package app.filesave;

import java.util.HashMap;

import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.api.EmptyListSupplier;
import app.api.PaymentApi;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import network.BaseApiClient;

/**
 * 获取当前小程序的token
 */
@RequiredPermissions("getMiniAppToken")
public class MiniAppTokenHandler implements JsApiHandler {
    @Override
    public void handle(ApiContext container, JSONObject jsonArgs, JsCallback callback) throws Exception {
        String appId = jsonArgs.optString("appId");
        HashMap<String, String> dto = new HashMap<>();
        // A missing appId is sent as an empty string, and the request still goes out.
        dto.put("appId", appId);
        JSONObject data = new JSONObject();

        EmptyListSupplier.INSTANCE.createRetrofit(BaseApiClient.config.getBaseUrl())
                .create(PaymentApi.class)
                .getAccessToken(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MiniAppTokenCallback(data, callback));
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public void handleWithContainer(MiniAppApiContext context, JSONObject jsonArgs, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, context, jsonArgs, callback);
    }
}
