/*
 * Answers the getLanguage bridge call with LanguageManager's current language code under the key
 * language. Arguments are ignored and the reply is synchronous.
 */
package app.filesave;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import app.locale.LanguageManager;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;

/**
 * 获取当前语言
 */
@RequiredPermissions("getLanguage")
public class LanguageHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        // This is the same raw code AppInfoHandler reports, while LocaleHandler maps it to a
        // language-region tag instead.
        String language = LanguageManager.instance.getLanguageCode();
        JSONObject jsonObject = new JSONObject();
        // A failure to store the code is logged and swallowed, so success is still sent, with an
        // object that then lacks the language field.
        try {
            jsonObject.put("language", language);
        } catch (JSONException e) {
            Logger2.error("GetLanguage", "simpleInvoke: " + e.getMessage());
        }
        callback.success(jsonObject);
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
