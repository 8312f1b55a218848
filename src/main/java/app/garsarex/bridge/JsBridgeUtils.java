/*
 * Helpers that turn a JS API handler's outcome into callback calls. The API name in each errMsg is
 * the first entry of the handler's getPermissions, which by default comes from its
 * RequiredPermissions annotation through getAnnotatedPermissions. invokeSafely turns any exception
 * thrown by handle into a failure with an empty object.
 */
package app.garsarex.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import pin.PinKeyManager;

public class JsBridgeUtils {
    /**
     * For example, permissions {"scan"} with msg "cancelled" give errMsg "scan: fail, cancelled",
     * and an empty or null msg gives "scan: fail".
     */
    public static void failWithMessage(JsApiHandler handler, JsCallback callback, String msg) {
        JSONObject resObj = new JSONObject();
        StringBuilder sb = new StringBuilder();
        String apiName = handler.getPermissions().length > 0 ? handler.getPermissions()[0] : "";
        sb.append(apiName).append(": fail");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(", ").append(msg);
        }
        try {
            resObj.put("errMsg", sb.toString());
            callback.fail(resObj);
        } catch (JSONException e) {
            callback.fail(new JSONObject());
        }
    }

    public static void callSuccess(JsApiHandler handler, JsCallback callback) {
        JSONObject resObj = new JSONObject();
        StringBuilder sb = new StringBuilder();
        String apiName = handler.getPermissions().length > 0 ? handler.getPermissions()[0] : "";
        sb.append(apiName).append(": ok");
        try {
            resObj.put("errMsg", sb.toString());
            callback.success(resObj);
        } catch (JSONException e) {
            callback.fail(new JSONObject());
        }
    }

    public static String[] getAnnotatedPermissions(JsApiHandler handler) {
        RequiredPermissions annotation = handler.getClass().getAnnotation(RequiredPermissions.class);
        return annotation != null ? annotation.value() : PinKeyManager.DEFAULT_STRINGS;
    }

    public static void invokeSafely(JsApiHandler handler, ApiContext context, JSONObject data, JsCallback callback) {
        try {
            handler.handle(context, data, callback);
        } catch (Exception e) {
            callback.fail(new JSONObject());
        }
    }
}
