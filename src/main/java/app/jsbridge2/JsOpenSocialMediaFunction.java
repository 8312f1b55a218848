/*
 * Bridge handler for js_fun_openSocialMedia that opens the given url with an ACTION_VIEW intent,
 * so any installed app that claims the link can handle it.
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
 * 打开社交媒体第三方应用（js_fun_openSocialMedia）
 *
 */
public final class JsOpenSocialMediaFunction extends JsFunction {
    @Override
    public String getName() {
        return "js_fun_openSocialMedia";
    }

    @Override
    public void execute(JSONObject data) {
        String url = data.optString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Context context = (WebViewActivity) webView;
        // If no app can handle the intent, the exception is logged and H5 gets no reply.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.warn("js_fun_openSocialMedia", e.getMessage());
        }
    }
}
