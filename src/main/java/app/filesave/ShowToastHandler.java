/*
 * Shows the request's message as a long toast and replies with an empty success object.
 */
package app.filesave;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import logging.Logger2;
import toast.ToastUtils2;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

import org.json.JSONObject;

@RequiredPermissions("showToastSuperApp")
public final class ShowToastHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        String message = data.optString("message");
        // The message is logged before the empty check, so empty requests also leave a log line.
        Logger2.info("showToast", "simpleInvoke: " + message);
        // An empty or missing message shows nothing and sends no reply at all, neither success nor
        // fail.
        if (!TextUtils.isEmpty(message)) {
            // Toast.LENGTH_LONG is 1; ToastUtils2 receives the duration first and the text second.
            ToastUtils2.show(Toast.LENGTH_LONG, message);
            cb.success(new JSONObject());
        }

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
