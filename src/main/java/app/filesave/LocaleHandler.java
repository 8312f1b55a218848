/*
 * Answers the getLocale bridge call by mapping LanguageManager's current language code to a
 * language-region tag and replying under the key language.
 */
package app.filesave;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.locale.LanguageManager;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;

/**
 * 获取当前语言对应的locale
 */
@RequiredPermissions("getLocale")
public class LocaleHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject jsonArgs, @NonNull JsCallback callback) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The chain checks so, om, am and ti in turn, giving so-SO, om-ET, am-ET or ti-ET. Any
        // other code falls through to en-US, so fr yields en-US. TextUtils.equals treats null as
        // unequal to each code, so a null code also yields en-US. The code is fetched again for
        // each comparison.
        jsonObject.put("language", TextUtils.equals(LanguageManager.instance.getLanguageCode(), "so") ?
                        "so-SO" :
                        TextUtils.equals(LanguageManager.instance.getLanguageCode(), "om") ?
                                "om-ET" :
                                TextUtils.equals(LanguageManager.instance.getLanguageCode(), "am") ? "am-ET" :
                                        TextUtils.equals(LanguageManager.instance.getLanguageCode(), "ti") ? "ti-ET" : "en-US");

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
