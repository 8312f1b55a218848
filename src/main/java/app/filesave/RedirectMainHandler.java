/*
 * Handles the redirectMain bridge call by calling GarsarexSdk.stopAndClearApps with the
 * container's host activity and false, then replying with an empty success object.
 */
package app.filesave;

import android.app.Activity;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

/**
 * 跳转首页Handler
 */
@RequiredPermissions("redirectMain")
public class RedirectMainHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        Activity activity = container.getContainer().getHostActivity();
        GarsarexSdk.stopAndClearApps(activity, false);
        // The reply is sent only after stopAndClearApps returns. If that call throws, no success
        // is sent from here.
        callback.success(new JSONObject());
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
