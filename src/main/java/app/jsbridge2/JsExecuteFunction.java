/*
 * Bridge handler for js_fun_execute that routes the host activity to the path given in "execute".
 * It then reports success or failure through the H5 callback named in functionCallBackName. If no
 * callback name is given, it still navigates but reports nothing.
 */
package app.jsbridge2;

import android.text.TextUtils;

import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import java.util.HashMap;

import org.json.JSONObject;

import app.route.Router;

/**
 * 按 H5 传入的 execute 路径跳转（js_fun_execute）
 *
 */
public final class JsExecuteFunction extends JsFunction {
    public String callbackName;

    @Override
    public String getName() {
        return "js_fun_execute";
    }

    @Override
    public void execute(JSONObject data) {
        if (data == null) {
            return;
        }
        // Kept in a field and replaced on every call. optString yields an empty string when the
        // key is missing.
        callbackName = data.optString("functionCallBackName");
        String execute = data.optString("execute");
        if (TextUtils.isEmpty(execute)) {
            if (!TextUtils.isEmpty(callbackName)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("result", "fail");
                params.put("message", "Not find \"execute\"");
                callJs(callbackName, params);
            }
        } else {
            // Success is reported right after navigate returns, not when the target screen
            // finishes.
            Router.navigate((WebViewActivity) webView, execute, null, null);
            if (!TextUtils.isEmpty(callbackName)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("result", "success");
                callJs(callbackName, params);
            }
        }
    }
}
