/*
 * Answers the getDeviceId bridge call with one field, deviceId, taken from the utilcode
 * DeviceUtils unique device id. Arguments are ignored and the reply is sent synchronously.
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

/**
 * 获取当前设备的deviceId
 */
@RequiredPermissions("getDeviceId")
public class DeviceIdHandler implements JsApiHandler {
    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        JSONObject data = new JSONObject();
        // The value depends on neither the calling container nor the arguments, so every call from
        // any mini-app goes through the same lookup.
        data.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        callback.success(data);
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
