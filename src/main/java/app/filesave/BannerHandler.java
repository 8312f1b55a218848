/*
 * Answers the getBanner bridge call by starting a request through a new BannerRepository on each
 * call. No result is built here. The JS callback is wrapped in an AuthCodeCallback, and any reply
 * reaches the mini-app only through that wrapper.
 */
package app.filesave;

import androidx.annotation.NonNull;

import com.huawei.baselibs2.repository.BannerRepository;

import app.callback.RequestCallback;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

/**
 * 获取广告图handler
 */
@RequiredPermissions("getBanner")
public class BannerHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        BannerRepository repository = new BannerRepository();
        // The cast passes the wrapper where sendRequest takes a RequestCallback, and handle
        // returns without replying itself.
        repository.sendRequest((RequestCallback) new AuthCodeCallback(callback));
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
