/*
 * Runs the web screen's JavaScript bridge end to end under Robolectric. Each bridge test opens
 * WebViewActivity on a fixed URL and posts a JSON message into the interface registered under
 * JsBridge.NAME. It then drains the main looper and checks either the script the bridge evaluated
 * on the WebView or the intent the application started. The location test steps a last-known GPS
 * fix through a denied and then a granted permission result, and the scan test builds the scanner
 * from the intent the bridge started. The whitelist test calls OpenUrlHandler directly against a
 * host list stored through SPUtils.
 */
package com.huawei.digitalpayment.partner.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.scan.ScanActivity;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;
import com.huawei.payment.cash.CashInJobTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.filesave.OpenUrlHandler;
import app.garsarex.bridge.JsCallback;
import app.jsbridge.JsBridge;
import app.util2.CryptoUtils;
import scan.ScanHelper;

/**
 * The H5 bridge: a page in the web screen posts {functionName, params} to the bridge; a registered
 * JS function runs and answers through the page's callback, any other name is refused with
 * "no permission". Location is followed once the permission is granted (a refusal answers nothing)
 * and reported to the page until it closes it; a social media link opens in its app; a scan opens
 * the scanner and the scanned text comes back. And the openUrl whitelist (openUrlWhiteListConfig):
 * only a listed host opens.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeJobTest {
    /**
     * One application instance shared by every helper and assertion here, so intents started by
     * the bridge are read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The router is rebuilt before Utils is initialised and before any test opens a page, so
        // route lookups made by the bridge resolve against a fresh table.
        CashInJobTest.restartRouter(app);
        Utils.init(app);
    }

    @After
    public void tearDown() {
        // The scan test assigns this static, and clearing it after each test keeps the scanner's
        // store from carrying over into later tests in the same JVM.
        CryptoUtils.configStore = null;
    }

    private WebViewActivity page() {
        // The "url" extra is the page address the web screen is given; no test here checks what it
        // loads.
        Intent open = new Intent(app, WebViewActivity.class).putExtra("url", "https://shop.example/pay");
        // setup() runs create, start and resume, so the WebView and its bridge interface exist
        // before any message is posted.
        return Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
    }

    private static void post(WebViewActivity page, String message) {
        ((JsBridge) shadowOf(page.webView).getJavascriptInterface(JsBridge.NAME)).postMessage(message);
        // Idling the main looper runs work the bridge posted, so assertions made right after see
        // its answer or its started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON the page's callback was last called with, as javascript:callback('json'). */
    private static JSONObject answer(WebViewActivity page, String callback) throws Exception {
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        // On failure the message shows the whole evaluated script, which makes a wrong callback
        // name easy to spot.
        assertTrue(js, js.startsWith("javascript:" + callback + "('"));
        // Cuts the prefix and the trailing three characters "');". For example,
        // javascript:onLocation('{"status":"OpenSuccess"}'); leaves {"status":"OpenSuccess"} for
        // the JSONObject parser.
        return new JSONObject(js.substring(("javascript:" + callback + "('").length(), js.length() - 3));
    }

    @Test
    public void pageCallsRegisteredFunctionsAndIsRefusedOthers() throws Exception {
        WebViewActivity page = page();
        // js_fun_execute with an "execute" route answers success to onDone and navigates to that
        // route, which here is the web screen itself.
        post(page, "{\"functionName\":\"js_fun_execute\",\"params\":{\"execute\":\"/webViewModule/webview\",\"functionCallBackName\":\"onDone\"}}");
        assertEquals("javascript:onDone('{\"result\":\"success\"}');", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertEquals(WebViewActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        // js_fun_openWebsite takes no callback; its only effect checked is an ACTION_VIEW intent
        // carrying the URL unchanged.
        post(page, "{\"functionName\":\"js_fun_openWebsite\",\"params\":{\"url\":\"https://news.example/a\"}}");
        Intent website = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://news.example/a", website.getDataString());

        // A function name outside the bridge's registry gets "no permission" on its callback and
        // starts no activity.
        post(page, "{\"functionName\":\"js_fun_readContacts\",\"params\":{\"functionCallBackName\":\"onContacts\"}}");
        assertEquals("javascript:onContacts('{\"errMsg\":\"no permission\"}');", shadowOf(page.webView).getLastEvaluatedJavascript());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void locationIsReportedOnceGrantedUntilClosed() throws Exception {
        WebViewActivity page = page();
        LocationManager locations = (LocationManager) page.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(9.03);
        here.setLongitude(38.74);
        // The shadow's last-known GPS fix is what the bridge must report, so the latitude and
        // longitude asserted later come from these two values.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        String open = "{\"functionName\":\"js_fun_openLocation\",\"params\":{\"functionCallBackName\":\"onLocation\"}}";

        post(page, open);
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
        // The denied result is delivered by hand with the request code the page asked with, as the
        // system would deliver it.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // After a refusal nothing is evaluated on the WebView and no location listener is
        // registered.
        assertNull(shadowOf(page.webView).getLastEvaluatedJavascript());
        assertEquals(List.of(), shadowOf(locations).getLocationUpdateListeners());

        post(page, open);
        asked = shadowOf(page).getLastRequestedPermission();
        // The permission is granted on the application before the result arrives, so any
        // permission check made while handling the result finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject sent = answer(page, "onLocation");
        assertEquals("OpenSuccess", sent.getString("status"));
        assertEquals(9.03, sent.getDouble("latitude"), 0);
        assertEquals(38.74, sent.getDouble("longitude"), 0);
        // Exactly one listener remains registered after the first answer, so updates keep flowing
        // to the page.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        // The close message carries no callback name, yet the answer below goes to onLocation, the
        // callback given when location was opened.
        post(page, "{\"functionName\":\"js_fun_closeLocation\",\"params\":{}}");
        assertEquals("CloseLocation", answer(page, "onLocation").getString("status"));
        // Closing removes the listener, leaving none.
        assertEquals(List.of(), shadowOf(locations).getLocationUpdateListeners());
    }

    @Test
    public void socialMediaOpensItsAppAndScanHandsTheTextBack() throws Exception {
        WebViewActivity page = page();
        post(page, "{\"functionName\":\"js_fun_openSocialMedia\",\"params\":{\"url\":\"https://www.facebook.com/partner.example\"}}");
        Intent social = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("https://www.facebook.com/partner.example", social.getDataString());

        post(page, "{\"functionName\":\"js_fun_scanQrcode\",\"params\":{\"functionCallBackName\":\"onScan\"}}");
        // The store is assigned after the scan request is posted but before the scanner screen is
        // built, so the scanner finds it when it starts.
        CryptoUtils.configStore = ScanHelper.INSTANCE; // the scan chain the start builds (AppStartModules)
        Intent scanner = CashInJobTest.nextStarted();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        // Camera permission is granted before the scanner activity is set up.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanner).setup().get();
        // Feeds the decoded text straight into the scanner view's result handler, skipping any
        // camera frames.
        scan.binding.zxingview.d_4.handleScanResult("PARTNER|1000|01");
        shadowOf(Looper.getMainLooper()).idle();
        // The page gets resultCode "1" and the scanned text unchanged, and the scanner finishes
        // itself.
        assertEquals("javascript:onScan('{\"resultCode\":\"1\",\"content\":\"PARTNER|1000|01\"}');",
            shadowOf(page.webView).getLastEvaluatedJavascript());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void openUrlOpensOnlyWhitelistedHosts() throws Exception {
        // The whitelist is a JSON array of host names; the final true makes SPUtils commit the
        // write synchronously, so the handler reads it at once.
        SPUtils.getInstance().put("openUrlWhiteListConfig", "[\"partner.example\"]", true);
        List<JSONObject> failures = new ArrayList<>();
        // Records every failure reported by the handler; successes are ignored because the test
        // checks the started intent instead.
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
        // A host missing from the list starts nothing; the first argument is passed as null.
        openUrl.handle(null, new JSONObject().put("url", "https://other.example/offer"), callback);
        assertNull(shadowOf(app).getNextStartedActivity());

        openUrl.handle(null, new JSONObject().put("url", "https://partner.example/terms"), callback);
        // Checked after both calls, so neither the refused host nor the listed one reported
        // through fail.
        assertEquals(List.of(), failures);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://partner.example/terms", opened.getDataString());
        SPUtils.getInstance().remove("openUrlWhiteListConfig", true);
    }
}
