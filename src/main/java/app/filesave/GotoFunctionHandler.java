/*
 * Handles the gotoFunction bridge call by passing the path argument to Router.route together with
 * the container's host activity, so a mini-app can open a native page.
 */
package app.filesave;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import app.route.Router;

/**
 * 跳转到相应的原生页面
 */
@RequiredPermissions("gotoFunction")
public class GotoFunctionHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // optString returns an empty string when path is absent, and that empty string is still
        // handed to the router.
        String originPath = jsonArgs.optString("path");
        // Success is sent before routing, so the reply to the mini-app does not reflect whether
        // Router.route finds or opens the page.
        callback.success(new JSONObject());
        Router.route(container.getContainer().getHostActivity(), originPath, null, null);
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
