/*
 * Answers the getAppInfo bridge call with a JSON object holding the version name, a fixed name,
 * the current language code and the system font scale. Every value is read synchronously, so the
 * reply is sent before handle returns.
 */
package app.filesave;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.locale.LanguageManager;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import app.util4.AppInfoUtils;

/**
 * App基础信息获取handler
 */
@RequiredPermissions("getAppInfo")
public class AppInfoHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        JSONObject object = new JSONObject();
        object.put("version", AppInfoUtils.getVersionName());
        object.put("name", "partner");
        object.put("language", LanguageManager.instance.getLanguageCode());
        // fontScale is a float turned into text, so the default system font setting reports the
        // string 1.0 rather than a number.
        object.put("fontSize", Resources.getSystem().getConfiguration().fontScale+"");
        callback.success(object);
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
