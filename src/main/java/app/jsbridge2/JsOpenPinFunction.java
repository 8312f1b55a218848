/*
 * Bridge handler for js_fun_openPin. execute saves the H5 callback name and opens the PIN page for
 * a result with request code 100000. onActivityResult then sends the returned pinToken and the
 * current pin key version back to that callback.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import java.util.HashMap;

import logging.Logger2;
import pin.PinKeyManager;
import app.route.Router;

import org.json.JSONObject;

/**
 * js_fun_openPin
 * 打开密码输入页面，将返回的 pinToken 与 pin 密钥版本回调给 H5
 *
 */
public final class JsOpenPinFunction extends JsFunction {
    public String callbackName;

    @Override
    public String getName() {
        return "js_fun_openPin";
    }

    @Override
    public void execute(JSONObject data) {
        if (data != null) {
            // When data is null the name from an earlier call stays in use, so the check below
            // only fails if none was ever saved.
            callbackName = data.optString("functionCallBackName");
        }
        if (TextUtils.isEmpty(callbackName)) {
            Logger2.info("H5RequestPin", "execute: Empty Callback");
            return;
        }
        // The request code 100000 passed here must match the check in onActivityResult. Otherwise
        // the PIN result is never delivered to H5.
        Router.routeWithExecute((WebViewActivity) webView, "/webViewModule/h5RequestPinToken", null, null, 0, 100000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        // Only a RESULT_OK for this function's own code is forwarded. A cancelled PIN page sends
        // nothing to H5.
        if (requestCode == 100000 && Activity.RESULT_OK == resultCode) {
            String pinToken = data.getStringExtra("pinToken");
            HashMap<String, String> params = new HashMap<>();
            params.put("pinToken", pinToken);
            params.put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
            callJs(callbackName, params);
        }
    }
}
