/*
 * Bridge handler for js_fun_scanQrcode. It sets a callback on the shared ScanHelper and then opens
 * the scan page with purpose "Scan". The scanner reports through that callback, and sendScanResult
 * turns the outcome into a resultCode/content JSON that is passed to the H5 callback.
 */
package app.jsbridge2;

import android.os.Bundle;
import android.text.TextUtils;

import app.callback.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import logging.Logger2;
import app.route.Router;
import scan.ScanHelper;

import org.json.JSONObject;

/**
 * 系统扫码（js_fun_scanQrcode）
 *
 */
public final class JsScanQrcodeFunction extends JsFunction {
    public String callbackName;

    @Override
    public String getName() {
        return "js_fun_scanQrcode";
    }

    @Override
    public void execute(JSONObject data) {
        // Saved in a field because the scan result arrives later, and sendScanResult reads the
        // name from here.
        callbackName = data.optString("functionCallBackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // 设置Scan回调
        ScanHelper.INSTANCE.scanCallback = new RequestCallback<String>() {
            @Override
            public void onData(String data) {
            }

            @Override
            public void onSuccess(String response) {
                Logger2.info("ScanQrCode", "onSuccess: " + response);
                // Result code "1" marks a successful scan whose content is the scanned text.
                sendScanResult(JsScanQrcodeFunction.this, "1", response);
            }

            @Override
            public void onError(BaseException error) {
                Logger2.warn("ScanQrCode", "onError: " + error.getResponseDesc());
                // Result code "2" marks a failure. The error's response description goes in as the
                // content.
                sendScanResult(JsScanQrcodeFunction.this, "2", error.getResponseDesc());
            }

            @Override
            public void onComplete() {

            }
        };
        // Set before navigating so the scan page can read the purpose. The callback above is
        // already in place when the result returns.
        Bundle purposeData = new Bundle(1);
        purposeData.putString("purpose", "Scan");
        Router.navigate(null, "/partner/scan", purposeData, null);
    }

    /**
     * Backslashes are escaped before single quotes, so the escapes added for quotes are not
     * doubled. For example, a'b becomes a\'b inside the javascript:name('...') call.
     */
    public static void sendScanResult(JsScanQrcodeFunction function, String resultCode, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultCode", resultCode);
            jsonObject.put("content", content);
        } catch (Exception e) {
            // A failed put is logged and the call goes on with whatever fields were set.
            Logger2.error(e.toString());
        }
        Logger2.info("StartScanCode", "scanResult: " + jsonObject);
        // 扫码内容可能含有单引号或反斜杠，需转义后再放入 js 字符串
        String js = String.format("javascript:%s('%s');", function.callbackName,
                jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'"));
        ((WebViewActivity) function.webView).callJavascript(js, new IgnoreValueCallback());
    }
}
