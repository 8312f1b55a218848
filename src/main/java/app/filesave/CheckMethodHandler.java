/*
 * Answers the checkmethod bridge call with a constant payload and ignores its arguments.
 */
package app.filesave;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

@RequiredPermissions("checkmethod")
public class CheckMethodHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // The array holds the single number 1 and is stored as its JSON text, so the mini-app
        // receives the string [1] under xm_string_callback_key rather than a nested array.
        JSONArray jsonArray = new JSONArray();

        jsonArray.put(1);
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("xm_string_callback_key", jsonArray.toString());
        callback.success(jsonObj);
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
