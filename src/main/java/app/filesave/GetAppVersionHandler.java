/*
 * Returns the app's version name to JavaScript as appVersion.
 */
package app.filesave;

import androidx.annotation.NonNull;

import logging.Logger2;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import app.util4.AppInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

@RequiredPermissions("getAppVersion")
public final class GetAppVersionHandler implements JsApiHandler {
    /**
     * Ignores the request data; the answer depends only on the installed app.
     */
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        JSONObject result = new JSONObject();

        // A JSONException is only logged, so the call still reports success, with an empty object
        // in that case.
        try {
            // put with a null version name removes the key instead of storing null, so the reply
            // can be {} without any error.
            result.put("appVersion", AppInfoUtils.getVersionName());
        } catch (JSONException e) {
            Logger2.error("GetAppVersion", "simpleInvoke: " + e.getMessage());
        }

        cb.success(result);
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }
}
