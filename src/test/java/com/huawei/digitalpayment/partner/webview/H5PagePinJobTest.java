/*
 * Checks how the web screen gets a page and a PIN token, against a gateway server started fresh
 * for each test. Setup opens a session for account "1000"/"01", restarts the router and gives
 * PinKeyManager the gateway's PIN key so the PIN screen can encrypt. The route test resolves the
 * fragment through ARouter's route table and attaches it by hand to a WebViewActivity. The PIN
 * tests drive JsOpenPinFunction with the web screen as its webView: execute starts
 * H5RequestPinActivity for a result, the pad is tapped digit by digit, and the view model's token
 * is handed back through onActivityResult. The evaluated script is then parsed and checked against
 * the gateway's stored credentials and key version.
 */
package com.huawei.digitalpayment.partner.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity;
import com.huawei.payment.cash.CashInJobTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.jsbridge2.JsOpenPinFunction;
import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.BasePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Web pages: a page opened by its route (/webViewModule/webviewFragment with its "url") is loaded
 * in the fragment's WebView; a page in the web screen that calls js_fun_openPin gets the PIN
 * screen (/webViewModule/h5RequestPinToken) for a result, and the token the gateway gives for the
 * PIN comes back to the page's callback with the PIN key version.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PagePinJobTest {
    /**
     * A new server per test, closed in tearDown so each test starts with no stored credentials.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // A static set here and not cleared in tearDown; each test's setup overwrites it with the
        // current gateway's key.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void pageOpenedByRouteLoadsItsUrl() throws Exception {
        // The router's table gives the fragment for the path, and the extras become its arguments
        // (as ARouter's navigation does for a fragment route).
        Postcard route = ARouter.getInstance().build("/webViewModule/webviewFragment")
            .withString("url", "https://reports.example/commission?token=T1");
        // completion looks the path up in the route table, which fills in the destination class
        // that getDestination returns.
        LogisticsCenter.completion(route);
        // The fragment is created through its no-argument constructor, and its arguments are set
        // before it is attached.
        WebViewFragment page = (WebViewFragment) route.getDestination().getConstructor().newInstance();
        page.setArguments(route.getExtras());
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view and WebView exist before the
        // load assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("https://reports.example/commission?token=T1", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void pageAskingForThePinGetsTheGatewaysToken() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
            .putExtra("url", "https://shop.example/pay");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        JsOpenPinFunction openPin = new JsOpenPinFunction();
        // The function must have its web screen before execute, since the result is evaluated on
        // that screen's WebView.
        openPin.webView = page;
        openPin.execute(new JSONObject("{\"functionCallBackName\":\"onPinToken\"}"));
        ShadowActivity.IntentForResult asked = nextScreen(page);
        assertEquals(H5RequestPinActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The PIN screen is started for a result with request code 100000, and onActivityResult
        // below must be called with the same code.
        assertEquals(100000, asked.requestCode);

        H5RequestPinActivity pin = Robolectric.buildActivity(H5RequestPinActivity.class, asked.intent).setup().get();
        for (char digit : "135790".toCharArray()) {
            // Taps the button labelled with each digit, as a user would on the pad.
            key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // The credential check runs asynchronously, so the test polls until pinResult leaves its
        // loading state.
        CashInJobTest.await(() -> !pin.viewModel.pinResult.getValue().isLoading());
        Resource<VerifyTransCredentialResp> reply = pin.viewModel.pinResult.getValue();
        assertTrue(reply.isSuccess());
        // The PIN screen's OK result carries the token as "pinToken".
        openPin.onActivityResult(100000, Activity.RESULT_OK, new Intent().putExtra("pinToken", reply.data.getToken()));
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:onPinToken('"));
        // Drops the prefix and the trailing "');" to leave the JSON sent to the page, then parses
        // it with Gson.
        JsonObject sent = JsonParser.parseString(js.substring("javascript:onPinToken('".length(), js.length() - 3)).getAsJsonObject();
        // The token must be one the gateway actually issued, and pinVersion must match the
        // gateway's PIN key version.
        assertTrue(BasePaths.credentials(gateway.state()).containsKey(sent.get("pinToken").getAsString()));
        assertEquals(gateway.state().keys().pinKeyVersion, sent.get("pinVersion").getAsString());
    }

    @Test
    public void pageWithoutCallbackOrCancelledPinGetsNothing() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        JsOpenPinFunction openPin = new JsOpenPinFunction();
        openPin.webView = page;
        // Without functionCallBackName no screen is started, so nextScreen polls out its three
        // seconds and returns null.
        openPin.execute(new JSONObject("{}"));
        assertNull(nextScreen(page));

        openPin.execute(new JSONObject("{\"functionCallBackName\":\"onPinToken\"}"));
        // A cancelled result with the right request code evaluates nothing on the WebView.
        openPin.onActivityResult(100000, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page.webView).getLastEvaluatedJavascript());
    }

    /** The router checks its interceptors off the main thread before it starts the screen. */
    private static ShadowActivity.IntentForResult nextScreen(Activity from) throws InterruptedException {
        // Polls for up to three seconds, idling the main looper each round so a start posted back
        // from the router's thread runs. It sleeps 20 ms between tries and returns null if nothing
        // was started.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * A depth-first search over the view tree for the Button whose text equals the label,
     * returning null when none matches; contentEquals compares the CharSequence content rather
     * than object identity.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
