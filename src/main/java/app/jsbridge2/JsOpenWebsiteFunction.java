/*
 * Bridge handler for js_fun_openWebsite that opens the url with an ACTION_VIEW intent. It can
 * restrict the intent to Chrome.
 */
package app.jsbridge2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import logging.Logger2;

import org.json.JSONObject;

/**
 * 打开网站（js_fun_openWebsite），可指定使用 Chrome 打开
 *
 */
public final class JsOpenWebsiteFunction extends JsFunction {
    @Override
    public String getName() {
        return "js_fun_openWebsite";
    }

    @Override
    public void execute(JSONObject data) {
        String url = data.optString("url");
        boolean openWithChrome = data.optBoolean("openWithChrome");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (openWithChrome) {
            // With the package set, only Chrome may take the intent. If Chrome is missing,
            // startActivity throws and the failure is only logged.
            intent.setPackage("com.android.chrome");
        }
        Context context = (WebViewActivity) webView;
        // Errors are logged, not sent back to H5.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.warn("OpenWebsite", e.getMessage());
        }
    }
}
