package com.huawei.digitalpayment.partner.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;
import com.huawei.payment.cash.CashInJobTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.filesave.OpenUrlHandler;
import app.garsarex.bridge.JsCallback;
import app.jsbridge.JsBridge;

/**
 * The H5 bridge: a page in the web screen posts {functionName, params} to the bridge; a registered
 * JS function runs and answers through the page's callback, any other name is refused with
 * "no permission". And the openUrl whitelist (openUrlWhiteListConfig): only a listed host opens.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        CashInJobTest.restartRouter(app);
        Utils.init(app);
    }

    private WebViewActivity page() {
        Intent open = new Intent(app, WebViewActivity.class).putExtra("url", "https://shop.example/pay");
        return Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
    }

    private static void post(WebViewActivity page, String message) {
        ((JsBridge) shadowOf(page.webView).getJavascriptInterface(JsBridge.NAME)).postMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallsRegisteredFunctionsAndIsRefusedOthers() throws Exception {
        WebViewActivity page = page();
        post(page, "{\"functionName\":\"js_fun_execute\",\"params\":{\"execute\":\"/webViewModule/webview\",\"functionCallBackName\":\"onDone\"}}");
        assertEquals("javascript:onDone('{\"result\":\"success\"}');", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertEquals(WebViewActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        post(page, "{\"functionName\":\"js_fun_openWebsite\",\"params\":{\"url\":\"https://news.example/a\"}}");
        Intent website = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://news.example/a", website.getDataString());

        post(page, "{\"functionName\":\"js_fun_readContacts\",\"params\":{\"functionCallBackName\":\"onContacts\"}}");
        assertEquals("javascript:onContacts('{\"errMsg\":\"no permission\"}');", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openUrlOpensOnlyWhitelistedHosts() throws Exception {
        SPUtils.getInstance().put("openUrlWhiteListConfig", "[\"partner.example\"]", true);
        List<JSONObject> failures = new ArrayList<>();
        JsCallback callback = new JsCallback() {
            @Override
            public void fail(JSONObject data) {
                failures.add(data);
            }

            @Override
            public void success(JSONObject data) {
            }
        };
        OpenUrlHandler openUrl = new OpenUrlHandler();
        openUrl.handle(null, new JSONObject().put("url", "https://other.example/offer"), callback);
        assertNull(shadowOf(app).getNextStartedActivity());

        openUrl.handle(null, new JSONObject().put("url", "https://partner.example/terms"), callback);
        assertEquals(List.of(), failures);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://partner.example/terms", opened.getDataString());
        SPUtils.getInstance().remove("openUrlWhiteListConfig", true);
    }
}
