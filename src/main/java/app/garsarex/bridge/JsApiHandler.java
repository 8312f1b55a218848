package app.garsarex.bridge;

import org.json.JSONObject;

import app.garsarex.core.MiniAppApiContext;

/**
 * handle may throw. JsBridgeUtils.invokeSafely turns that into callback.fail.
 */
public interface JsApiHandler {
    void handle(ApiContext context, JSONObject data, JsCallback callback) throws Exception;

    /**
     * Runs handle through JsBridgeUtils.invokeSafely unless a handler overrides it.
     */
    default void handleWithContainer(MiniAppApiContext context, JSONObject data, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, context, data, callback);
    }

    /**
     * The names from the handler's RequiredPermissions annotation unless a handler overrides it.
     */
    default String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }
}
