/*
 * Handles the gethwssostring bridge call by requesting an H5 access token for the merchantAppId
 * argument. The request runs on the io scheduler, and its result is delivered on the Android main
 * thread to an H5AccessTokenCallback. That callback writes the token into an empty JSON object and
 * answers through the callback field this handler stores.
 */
package app.filesave;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import network.ApiServiceClient;

@RequiredPermissions("gethwssostring")
public class HwSsoStringHandler implements JsApiHandler {
    /**
     * This field is overwritten on every handle call and read later by H5AccessTokenCallback. With
     * overlapping calls, each response is answered through the most recently stored callback.
     */
    public JsCallback callback;

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        this.callback = callback;
        String merchantAppId = jsonArgs.optString("merchantAppId");
        HashMap<String, String> dto = new HashMap<>();
        dto.put("appId", merchantAppId);
        JSONObject data = new JSONObject();

        ApiServiceClient.create()
                .getH5AccessToken(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new H5AccessTokenCallback(this, data));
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
