package app.garsarex.bridge;

import org.json.JSONObject;

import app.garsarex.core.MiniAppApiContext;

/**
 * handle may throw. JsBridgeUtils.invokeSafely turns that into callback.fail.
 */
public interface JsApiHandler {
    void handle(ApiContext context, JSONObject data, JsCallback callback) throws Exception;

    void handleWithContainer(MiniAppApiContext context, JSONObject data, JsCallback callback);

    String[] getPermissions();
}
