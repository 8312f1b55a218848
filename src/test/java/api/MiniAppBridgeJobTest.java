/*
 * Robolectric tests of the mini-app bridge, built on a few helpers. setUp starts a GatewayServer
 * and opens the installed "shop" app; tearDown empties the app ids registered under the opened
 * host classes and closes the server. A call goes out through invoke, which hands the page's
 * viewLayerNative interface a new id from the static counter. answer then waits until the page's
 * last evaluated script is the onInvokeFinished for that id, and result checks the answer's code
 * and parses its JSON. Some tests skip the page and drive the logic layer's logicLayerNative
 * interface, the web clients or the host's camera methods directly.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.MiniAppConfigInfo;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.astp.garsarex.engine.WebViewForMiniApp;
import com.huawei.astp.macle.engine.BasePage;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.astp.macle.store.GarsarexAppLauncher;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.payment.cash.CashInJobTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.bridge.LogicLayerEngine;
import app.bridge.LogicNativeBase;
import app.bridge.MiniAppWebChromeClient;
import app.bridge.MiniAppWebViewClient;
import app.cache.MemoryCaches;
import app.cache.SafeWebViewClient;
import app.disk.AppDiskStore;
import app.file.ActivityRegistry;
import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.bridge.JsCallback;
import app.garsarex.core.GarsarexLauncher;
import app.garsarex.core.MiniAppApiContext;
import miniapp.host.HostEnvironment;
import standin.gateway.GatewayServer;

/**
 * The mini app's JS bridge: an installed mini app opens in its host screen, its logic layer
 * reports ready and its entry page is loaded into the page's WebView; calls the page makes through
 * the bridge (viewLayerNative.invoke) reach their handlers on ApiRegistry's list (or the engine's
 * storage) and are answered through the page's callback (viewLayer.onInvokeFinished).
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppBridgeJobTest {
    /**
     * Started before each test and closed after it. Tests send their requests to its baseUrl or
     * domainUrl and read what it received through lastRequest.
     */
    private GatewayServer gateway;
    /**
     * A new "shop" host screen for each test, opened in setUp.
     */
    private MaBaseActivity host;
    /**
     * Set only by the legacy-app tests and null otherwise, which is why tearDown checks it.
     */
    private MaBaseActivity legacy;
    /**
     * Static and never reset, so ids keep rising across tests and helpers. invoke pre-increments
     * it, so the first call of a run gets id 1.
     */
    private static int callId;

    @Before
    public void setUp() throws Exception {
        // Started before the app opens, so the server is running before any test sends a request
        // to it.
        gateway = GatewayServer.start();
        host = openInstalledApp();
    }

    @After
    public void tearDown() {
        // Every test opens a new host of the same activity class, so the app id bound under that
        // class name is emptied here.
        ActivityRegistry.INSTANCE.registerAppId(host.getClass().getName(), "");
        // Only the legacy tests open a second host class.
        if (legacy != null) {
            ActivityRegistry.INSTANCE.registerAppId(legacy.getClass().getName(), "");
        }
        gateway.close();
    }

    /**
     * Installs a small mini app ("shop": its config and entry page) and opens it as the engine
     * does (GarsarexAppLauncher.startMiniApp, then its host screen); the logic layer reports ready
     * and the entry page is loaded. Returns the host screen.
     */
    public static MaBaseActivity openInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Utils.getApp(), which toast and resource helpers call, needs the application set first.
        Utils.init(app);
        // The program's start (GarsarexInitializer) starts the engine with the host's handlers.
        GarsarexLauncher.INSTANCE.init(app, new HostEnvironment(), new GarsarexSettingsImpl());
        // The mini-app framework is in place, and the app's package is installed.
        ByteArrayOutputStream framework = new ByteArrayOutputStream();
        // The archive is read only after this try block closes the zip stream. Closing writes the
        // zip's directory, so reading the bytes earlier would give an incomplete archive.
        try (ZipOutputStream zip = new ZipOutputStream(framework)) {
            zip.putNextEntry(new ZipEntry("framework/index.js"));
            zip.write("// framework".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // Puts the archive bytes where the engine's framework cache keeps its framework.zip entry.
        Files.write(new File(AppDiskStore.INSTANCE.getFrameworkDir().getCacheByName("framework.zip").getName()).toPath(),
            framework.toByteArray());
        // The empty type entry leaves "type" out of the config, so "shop" opens as a default app
        // with a logic layer.
        return openHost(installAndStart("shop", "Shop", ""));
    }

    /**
     * Installs an app's package (its config, with the given type entry or "" for the default,
     * and its entry page), starts it as the engine does and returns the host screen's intent.
     */
    private static Intent installAndStart(String appId, String name, String typeEntry) throws Exception {
        GarsarexAppLauncher launcher = GarsarexSdk.createAppInfo(appId, "1", "1.0.0", name);
        // The package lives in an "app" folder under the launcher's disk path.
        File appDir = new File(launcher.getAppDiskPath(), "app");
        // mkdirs returns false when the folder already exists. Installing the same app id a second
        // time into the same disk path would therefore fail this assertion.
        assertTrue(new File(appDir, "pages/index").mkdirs());
        // typeEntry is spliced right after the opening brace, so it must end with a comma. For
        // example, "\"type\":\"legacy\"," gives {"type":"legacy","entryPagePath":...}, while ""
        // leaves the key out.
        Files.write(new File(appDir, "app-config.json").toPath(), ("{" + typeEntry + "\"entryPagePath\":\"pages/index/index.html\","
            + "\"pages\":[\"pages/index/index.html\"],\"page\":{},\"global\":{\"window\":{}}}").getBytes(StandardCharsets.UTF_8));
        // The page body is just the app name, for example <html><body>Shop</body></html>.
        Files.write(new File(appDir, "pages/index/index.html").toPath(), ("<html><body>" + name + "</body></html>").getBytes(StandardCharsets.UTF_8));

        // A plain activity is enough as the screen the launch starts from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.startMiniApp(from, "", new JSONObject(), null);
        // The host screen is not built here; only the intent the launch produced is returned,
        // taken through CashInJobTest.nextStarted.
        return CashInJobTest.nextStarted();
    }

    /** Opens the host screen the engine started for an installed app; its logic layer reports ready and its entry page loads. */
    public static MaBaseActivity openHost(Intent open) throws Exception {
        // The class named in the intent's component is built as the host; asSubclass throws
        // ClassCastException if it is not a MaBaseActivity. setup() takes it through create, start
        // and resume.
        MaBaseActivity host = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
            .asSubclass(MaBaseActivity.class), open).setup().get();
        // The package is cached: the host starts the engine, whose logic layer reports ready.
        CashInJobTest.await(() -> host.getMaApp().getEngine() != null);
        // Robolectric's WebView runs no script, so the framework never sends its own ready notice.
        // The notice is sent here through the logic WebView's registered logicLayerNative
        // interface. The cast only holds for apps that have a logic layer, which is why
        // openLegacyApp does not come through here.
        LogicLayerEngine logic = (LogicLayerEngine) host.getMaApp().getEngine().getEngineLoader();
        ((LogicLayerEngine.NativeBridge) shadowOf(logic.getWebView()).getJavascriptInterface("logicLayerNative"))
            .notifyNative("SERVICE_READY", "{}");
        // The entry page exists only after the ready notice has been handled.
        CashInJobTest.await(() -> host.currentPage() != null);
        return host;
    }

    /** The page on top of the host calls a bridge kind; returns its call id. */
    public static int invoke(MaBaseActivity host, String command, String params) {
        ((BasePage.JsBridge) shadowOf(webView(host.currentPage())).getJavascriptInterface("viewLayerNative"))
            .invoke(command, params, ++callId);
        // callId was raised before the call, so this is the same id the page was given.
        return callId;
    }

    /**
     * Shorthand for this test's own host.
     */
    private int invoke(String command, String params) {
        return invoke(host, command, params);
    }

    /** The answer of a call: its code (0 success, 1 fail) and result. */
    public static String answer(MaBaseActivity host, int id) throws InterruptedException {
        // The WebView is looked up again on each call, so the answer is read from whichever page
        // is on top now.
        WebViewForMiniApp webView = webView(host.currentPage());
        // The ", " after the id keeps ids apart. Waiting for id 1 looks for "onInvokeFinished(1,
        // ", which an answer for id 12 does not match.
        String prefix = "javascript:viewLayer.onInvokeFinished(" + id + ", ";
        CashInJobTest.await(() -> {
            String last = shadowOf(webView).getLastEvaluatedJavascript();
            return last != null && last.startsWith(prefix);
        });
        // Only the last evaluated script is checked, so the answer must be the latest script the
        // page ran. What remains is the code and payload with the closing parenthesis, for example
        // 0, {"errMsg":"setStorage:ok"}).
        return shadowOf(webView).getLastEvaluatedJavascript().substring(prefix.length());
    }

    private String answer(int id) throws InterruptedException {
        return answer(host, id);
    }

    /**
     * Sends a call and blocks until its answer arrives. Calls whose answer comes only after a
     * dialog is used take the invoke-then-answer route instead.
     */
    private String call(String command, String params) throws InterruptedException {
        return answer(invoke(command, params));
    }

    /** Installs and opens a small legacy mini app ("old"), whose page loads without a logic layer. */
    private static MaBaseActivity openLegacyApp() throws Exception {
        // The type entry ends with a comma, as installAndStart's splicing requires.
        Intent open = installAndStart("old", "Old", "\"type\":\"legacy\",");
        // No ready notice is sent, since a legacy app has no logic layer; the test only waits for
        // its page.
        MaBaseActivity old = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
            .asSubclass(MaBaseActivity.class), open).setup().get();
        CashInJobTest.await(() -> old.currentPage() != null);
        return old;
    }

    /** The page's WebView on top. */
    private static WebViewForMiniApp webView(android.view.View view) {
        // A depth-first search that stops at the first WebView on each branch.
        if (view instanceof WebViewForMiniApp) {
            return (WebViewForMiniApp) view;
        }
        WebViewForMiniApp found = null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // found keeps the last match in child order. With two children that each hold a
                // WebView, the second child's WebView is returned.
                WebViewForMiniApp child = webView(((android.view.ViewGroup) view).getChildAt(i));
                found = child != null ? child : found;
            }
        }
        // Null when no WebView is under the view.
        return found;
    }

    public static JSONObject result(String answer, int code) throws Exception {
        // The answer must start with the expected code and ", "; the message shows the whole
        // answer when it does not.
        assertTrue(answer, answer.startsWith(code + ", "));
        // Dropping three characters assumes a single-digit code. For example, 1, {"errMsg":"x"})
        // becomes {"errMsg":"x"} once the leading "1, " and the closing parenthesis are removed.
        return new JSONObject(answer.substring(3, answer.length() - 1));
    }

    @Test
    public void pageCallsReachTheirHandlersAndAreAnswered() throws Exception {
        // The model and the system line come from the device build Robolectric reports.
        JSONObject system = result(call("getSystemInfo", "{}"), 0);
        assertEquals(Build.MODEL, system.getString("model"));
        assertEquals("Android " + Build.VERSION.RELEASE, system.getString("system"));

        // The toast answer carries the engine's own executeSuccess text after "showToast: ".
        assertEquals("showToast: " + host.getString(com.huawei.astp.macle.R.string.executeSuccess),
            result(call("showToast", "{\"title\":\"Saved\",\"icon\":\"none\"}"), 0).getString("errMsg"));

        // Storage is kept across calls; an unknown key is refused.
        assertEquals("setStorage:ok", result(call("setStorage", "{\"key\":\"cart\",\"data\":\"3 items\"}"), 0).getString("errMsg"));
        assertEquals("3 items", result(call("getStorage", "{\"key\":\"cart\"}"), 0).getString("data"));
        // "wish" was never stored, so the answer has code 1.
        assertEquals("getStorage: fail, can not found the key", result(call("getStorage", "{\"key\":\"wish\"}"), 1).getString("errMsg"));

        // A request goes to the given server (the stand-in) and its answer comes back as data.
        JSONObject answer = result(call("request", "{\"url\":\"" + gateway.baseUrl() + "v1/queryMiniAppList\","
            + "\"method\":\"POST\",\"data\":{\"mappName\":\"pay\"},\"header\":{\"Content-Type\":\"application/json\"}}"), 0);
        // The HTTP status is 200; the refusal shows only inside the body, checked below.
        assertEquals(200, answer.getInt("statusCode"));
        // The body sent is exactly the call's data object as JSON.
        assertEquals("{\"mappName\":\"pay\"}", gateway.lastRequest("v1/queryMiniAppList").bodyText);
        // The mini app's request carries no gateway signature, which the gateway refuses.
        assertEquals("SYS00401", new JSONObject(answer.getString("data")).getString("responseCode"));

        // A kind nothing handles is refused with its name.
        assertEquals("Command 'payWithFace' has not been implemented in GarsarexEngine or HostApp",
            result(call("payWithFace", "{}"), 1).getString("errMsg"));
    }

    @Test
    public void aRefusedPermissionIsAnsweredWithTheRefusalAndKept() throws Exception {
        // This uses invoke rather than call, because the answer comes only after the dialog is
        // answered.
        int asked = invoke("authorize", "{\"scope\":\"scope.camera\"}");
        CashInJobTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog describes the camera scope in words rather than naming it.
        assertEquals("Take photos and scan codes with your camera",
            ((android.widget.TextView) dialog.findViewById(com.huawei.astp.macle.R.id.permission_desc)).getText().toString());
        dialog.findViewById(com.huawei.astp.macle.R.id.permission_deny_button).performClick();
        // Denying answers the pending authorize call with code 1.
        assertEquals("permission authorize deny", result(answer(asked), 1).getString("errMsg"));
        assertFalse(dialog.isShowing());

        // The refusal is kept: the camera scan is refused at once, without asking again.
        assertEquals("scanCode permission auth fail", result(call("scanCode", "{}"), 1).getString("errMsg"));
        // This passes when the latest dialog is still the old one or is not showing, so no new
        // prompt appeared.
        assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDismissedImageChooserIsAnswered() throws Exception {
        int asked = invoke("chooseImage", "{}");
        // The image chooser shows as a dialog; cancelling it rather than picking an option is the
        // case tested.
        CashInJobTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();
        assertEquals("chooseImage: fail, Cancel", result(answer(asked), 1).getString("errMsg"));
    }

    @Test
    public void aLogReportIsAnswered() throws Exception {
        // Only the success code is checked; result asserts it.
        result(call("reportLog", "{\"level\":\"info\",\"log\":\"cart opened\"}"), 0);
    }

    @Test
    public void theHomePageRenderEventWithoutATypeHandsOnTheAppsEvents() throws Exception {
        // Neither event carries a "type". The first one is also answered with success.
        result(call("reportEvent", "{\"eventName\":\"homePageFirstLoaded\"}"), 0);
        assertEquals("reportEvent success",
            result(call("reportEvent", "{\"eventName\":\"homePageFirstFinishRender\"}"), 0).getString("errMsg"));
        // The app's buffered events were handed on, so its batch is gone.
        assertFalse(app.util.SingletonRegistry.cache.containsKey("shop"));
    }

    @Test
    public void anUploadStartedAsTheAppExitsIsAnswered() throws Exception {
        // The user leaves the app while its page asks for an upload.
        host.exitMiniProgram();
        // The point is that an answer arrives at all; answer would keep waiting otherwise. The
        // expected code is the failure one.
        result(call("uploadFile", "{\"url\":\"" + gateway.baseUrl() + "upload\",\"filePath\":\"mafile://tmp_receipt.jpg\",\"name\":\"file\"}"), 1);
    }

    @Test
    public void anUploadOfAFileThatIsNotThereFails() throws Exception {
        // No file was ever written under that temp path, so the upload fails with code 1.
        result(call("uploadFile", "{\"url\":\"" + gateway.baseUrl() + "upload\",\"filePath\":\"mafile://tmp_receipt.jpg\",\"name\":\"file\"}"), 1);
    }

    @Test
    public void aModalWithAShortHexColourShowsAndIsAnswered() throws Exception {
        // The confirm colour is in the three-digit short hex form.
        int asked = invoke("showModal", "{\"title\":\"Payment\",\"content\":\"Pay 10 ETB?\",\"confirmText\":\"Pay\",\"confirmColor\":\"#fff\"}");
        CashInJobTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicks the view in the dialog that shows the confirmText "Pay", found by withText.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay").performClick();
        // Pressing the confirm button answers with confirm true.
        assertTrue(result(answer(asked), 0).getBoolean("confirm"));
    }

    @Test
    public void aGyroscopeStartWithoutAGyroscopeFails() throws Exception {
        // The device has no gyroscope.
        assertEquals("startGyroscope:fail gyroscope sensor is not available",
            result(call("startGyroscope", "{\"interval\":\"normal\"}"), 1).getString("errMsg"));
    }

    @Test
    public void theLogicLayerIsNotLoadedAgainWhenItReportsReady() {
        // Runs the pending main-thread tasks, including whatever the ready notice queued, before
        // the log is counted. openHost sent the ready notice once; a second load of the logic
        // layer would print EVENT_MODE a second time.
        shadowOf(Looper.getMainLooper()).idle();
        // Each load of the logic layer (startService) prints its table header once.
        assertEquals(1, ShadowLog.getLogsForTag("Garsarex_MSG").stream().filter(log -> log.msg.contains("EVENT_MODE")).count());
    }

    @Test
    public void aScriptErrorLogInPlainTextLeavesTheAppRunning() throws Exception {
        // The error log is plain text rather than JSON. The storage call that follows shows the
        // app still answers.
        LogicLayerEngine logic = (LogicLayerEngine) host.getMaApp().getEngine().getEngineLoader();
        ((LogicLayerEngine.NativeBridge) shadowOf(logic.getWebView()).getJavascriptInterface("logicLayerNative"))
            .notifyNative("GARSAREX_ERROR_LOG", "TypeError: cart is undefined");
        assertEquals("setStorage:ok", result(call("setStorage", "{\"key\":\"cart\",\"data\":\"1 item\"}"), 0).getString("errMsg"));
    }

    @Test
    public void aCoverViewWithAnOpacityShowsOverThePage() throws Exception {
        android.widget.FrameLayout frame = host.getFrameLayout();
        // The cover view is expected as one more child on top of the pages already in the frame.
        int pages = frame.getChildCount();
        invoke("insertCoverView", "{\"id\":\"badge\",\"left\":10,\"top\":20,\"width\":80,\"height\":24,\"style\":\"opacity:0.5\"}");
        // The wait also needs a width above 0, so the view must have been laid out, not just
        // added.
        CashInJobTest.awaitAdvancing(() -> frame.getChildCount() == pages + 1 && frame.getChildAt(pages).getWidth() > 0);
        float density = host.getResources().getDisplayMetrics().density;
        // The style's width of 80 is in dp: at density 1.0 it is 80 px, and at 2.0 it is 160 px.
        assertEquals(Math.round(80 * density), frame.getChildAt(pages).getWidth());
    }

    @Test
    public void aVideoWithoutControlsStopsWhenThePageAsks() throws Exception {
        // Playback is turned on without controls; the test expects the shared video view to be
        // playing right after the insert.
        result(call("insertVideoPlayer", "{\"src\":\"https://cdn.example/intro.mp4\",\"controls\":false,"
            + "\"videoPlayerId\":\"intro\",\"webviewIdList\":[]}"), 0);
        android.widget.VideoView video = host.findViewById(com.huawei.astp.garsarex.R.id.video_view);
        assertTrue(video.isPlaying());
        LogicLayerEngine logic = (LogicLayerEngine) host.getMaApp().getEngine().getEngineLoader();
        ((LogicLayerEngine.NativeBridge) shadowOf(logic.getWebView()).getJavascriptInterface("logicLayerNative"))
            .notifyNative("VIDEO_ACTION_CHANGED", "{\"videoPlayerId\":\"intro\",\"method\":\"stop\"}");
        CashInJobTest.await(() -> !video.isPlaying());
    }

    @Test
    public void aVideoWithControlsAfterOneWithoutShowsItsControls() throws Exception {
        result(call("insertVideoPlayer", "{\"src\":\"https://cdn.example/intro.mp4\",\"controls\":false,"
            + "\"videoPlayerId\":\"intro\",\"webviewIdList\":[]}"), 0);
        // The second player gives no "controls" key at all, after the first one turned controls
        // off.
        result(call("insertVideoPlayer", "{\"src\":\"https://cdn.example/tour.mp4\",\"videoPlayerId\":\"tour\",\"webviewIdList\":[]}"), 0);
        android.widget.VideoView video = host.findViewById(com.huawei.astp.garsarex.R.id.video_view);
        // VideoView keeps its media controller in a private field, so it is read by reflection.
        assertEquals(android.view.View.VISIBLE,
            ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(video, "mMediaController")).getVisibility());
    }

    @Test
    public void anAppWhoseIdIsOnlyPartOfATrustedIdIsAskedBeforeOpeningAnother() throws Exception {
        // The list is one comma-separated string. The running app's id "shop" is only a prefix of
        // its first entry "shopping".
        GarsarexLauncher.INSTANCE.getCurrentInstance().setMiniAppConfig(
            new Gson().fromJson("{\"appIdTrustList\":\"shopping,wallet\"}", MiniAppConfigInfo.class));
        // Opening "pay" from "shop" must first show a confirm dialog. The empty strings and the
        // no-op callback only fill the constructor.
        new NavigateConfirmCallback(new MiniAppApiContext(host),
            new Gson().fromJson("{\"mappId\":\"pay\",\"mappName\":\"Pay\"}", RsMiniAppInfo.class), "", "", new JsCallback() {
                public void fail(JSONObject data) { }
                public void success(JSONObject data) { }
            }).onSuccess(new JSONObject());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCertificateErrorIsRefusedAlsoInDebug() throws Exception {
        ((GarsarexSettingsImpl) GarsarexLauncher.INSTANCE.getCurrentInstance().getSettings()).setEnableDebug(true);
        // A one-element array serves as a flag the anonymous handler can set. Debug was switched
        // on just above, and both clients must still not call proceed.
        boolean[] proceeded = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { proceeded[0] = true; }
            @Override public void cancel() { }
        };
        WebViewForMiniApp page = webView(host.currentPage());
        // The page's own client and a separate SafeWebViewClient each get the error, with a null
        // SslError.
        page.getWebViewClient().onReceivedSslError(page, handler, null);
        new SafeWebViewClient(host).onReceivedSslError(page, handler, null);
        assertFalse(proceeded[0]);
    }

    @Test
    public void aPageOpensOnlyTheSchemesTheEngineHandles() throws Exception {
        SafeWebViewClient client = new SafeWebViewClient(host);
        // about:blank and tel: links open, while a content: URI is refused.
        assertTrue(client.isAllowedUri(Uri.parse("about:blank")));
        assertTrue(client.isAllowedUri(Uri.parse("tel:0911000000")));
        assertFalse(client.isAllowedUri(Uri.parse("content://media/external/images/media/1")));
    }

    @Test
    public void aWhiteListThatIsNotAListRefusesTheLinkInsteadOfFailing() throws Exception {
        // The white list for "shop" is set to a single string rather than a list. The expected
        // outcome is a refused link, not an exception.
        MemoryCaches.secondaryCache.put("shop", true);
        MemoryCaches.primaryCache.put("shop", "shop.example");
        try {
            assertFalse(new SafeWebViewClient(host).isAllowedUri(Uri.parse("https://shop.example/cart")));
        } finally {
            // These caches are static maps, so the entries are removed even when the assertion
            // fails, and later tests do not see them.
            MemoryCaches.secondaryCache.remove("shop");
            MemoryCaches.primaryCache.remove("shop");
        }
    }

    @Test
    public void aLegacyPageKeepsItsScriptsToItsOwnFile() throws Exception {
        legacy = openLegacyApp();
        // Both file-URL script accesses must be off for the legacy page.
        WebSettings settings = webView(legacy.currentPage()).getSettings();
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
    }

    @Test
    public void aRemotePageInALegacyAppCannotCallNativeApis() throws Exception {
        legacy = openLegacyApp();
        WebViewForMiniApp page = webView(legacy.currentPage());
        String local = page.getUrl();
        MiniAppWebViewClient client = new MiniAppWebViewClient(legacy);
        client.shouldOverrideUrlLoading(page, link("native://setStorage?callback=1&data=" + Uri.encode("{\"key\":\"cart\",\"value\":\"1 item\"}")));
        CashInJobTest.await(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("onSuccess('1', {\"code\":200"));
        // After the page moves to a remote address, the removeStorage link sent from there must
        // not take effect.
        page.loadUrl("https://cdn.example/promo.html");
        client.shouldOverrideUrlLoading(page, link("native://removeStorage?callback=2&data=" + Uri.encode("{\"key\":\"cart\"}")));
        page.loadUrl(local);
        // Back on the local page, getStorage still finds the cart, which shows the remote call
        // removed nothing.
        client.shouldOverrideUrlLoading(page, link("native://getStorage?callback=3&data=" + Uri.encode("{\"key\":\"cart\"}")));
        CashInJobTest.await(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("onSuccess('3'"));
        // The wait above only proves answer 3 arrived; this checks that it succeeded.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("onSuccess('3', {\"code\":200"));
    }

    private static WebResourceRequest link(String url) {
        // A minimal main-frame GET request made with a user gesture and carrying no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void aPageConfirmIsAnswered() throws Exception {
        WebViewForMiniApp page = webView(host.currentPage());
        // The results' listeners do nothing; only whether each result was cancelled is checked.
        JsResult result = new JsResult(r -> { });
        JsResult legacyResult = new JsResult(r -> { });
        page.getWebChromeClient().onJsConfirm(page, "", "Leave the cart?", result);
        new MiniAppWebChromeClient(host).onJsConfirm(page, "", "Leave the cart?", legacyResult);
        // The page's own chrome client and a MiniAppWebChromeClient must both cancel the confirm.
        assertTrue(shadowOf(result).wasCancelled() && shadowOf(legacyResult).wasCancelled());
    }

    @Test
    public void aDownloadedFileIsWhereItsPathSays() throws Exception {
        // The file comes from the gateway's domain address, and the answer names the temp path it
        // was saved under.
        JSONObject downloaded = result(call("downloadFile", "{\"url\":\"" + gateway.domainUrl() + "/banners/fuel.png\"}"), 0);
        // The app's logic keeps the file the download names. Its answer is caught here: the
        // download's late progress events reach the logic layer's WebView too.
        JSONObject[] saved = new JSONObject[2];
        LogicNativeBase.invokeApi("saveFile", new JSONObject().put("tempFilePath", downloaded.getString("tempFilePath")).toString(),
            new JsCallback() {
                public void fail(JSONObject data) { saved[1] = data; }
                public void success(JSONObject data) { saved[0] = data; }
            }, host.getMaApp().getEngine(), host);
        CashInJobTest.await(() -> saved[0] != null || saved[1] != null);
        // On failure the message shows the fail data.
        assertTrue(String.valueOf(saved[1]), saved[0] != null);
    }

    @Test
    public void aFontWhoseAddressEndsWithoutAnExtensionLoads() throws Exception {
        // Port 0 lets the system pick a free port, read back below.
        com.sun.net.httpserver.HttpServer fonts = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(0), 0);
        // The path has no file extension, and it serves a font file from the project's resources.
        fonts.createContext("/fonts/rubik", exchange -> {
            byte[] font = Files.readAllBytes(new File("src/main/res/font/gotham_book.ttf").toPath());
            exchange.sendResponseHeaders(200, font.length);
            exchange.getResponseBody().write(font);
            exchange.close();
        });
        fonts.start();
        try {
            int port = fonts.getAddress().getPort();
            assertEquals("loadFontFace:ok", result(call("loadFontFace", "{\"family\":\"Rubik\",\"source\":\"http://localhost:" + port + "/fonts/rubik\"}"), 0).getString("errMsg"));
            assertEquals("loadFontFace:ok", result(call("loadFontFace", "{\"family\":\"Rubik\",\"source\":\"http://127.0.0.1:" + port + "/fonts/rubik\"}"), 0).getString("errMsg"));
        } finally {
            // The server is stopped even when an assertion fails.
            fonts.stop(0);
        }
    }

    @Test
    public void theBannersReachThePage() throws Exception {
        // ARouter is initialised before the call, and a gateway session is opened for the account.
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
        JSONObject banners = result(call("getBanner", "{}"), 0);
        // The banners come as a JSON array held as a string under the callback key.
        org.json.JSONArray list = new org.json.JSONArray(banners.getString("xm_string_callback_key"));
        assertEquals(2, list.length());
        assertTrue(list.getJSONObject(0).getString("imgUrl").endsWith("/banners/saving.png"));
    }

    @Test
    public void aRecordingAskedForAfterAPhotoStarts() throws Exception {
        // Camera 0 is registered with a high-quality recording profile so that recording can
        // start.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_HIGH,
            org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, android.media.CamcorderProfile.QUALITY_HIGH, 2, 2, 4000000, 30, 1280, 720, 3, 96000, 44100, 2));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // keep stores the latest answer of any of the camera calls.
        JSONObject[] answered = new JSONObject[1];
        JsCallback keep = new JsCallback() {
            public void fail(JSONObject data) { answered[0] = data; }
            public void success(JSONObject data) { answered[0] = data; }
        };
        host.insertCamera(new JSONObject("{\"cameraId\":\"cam\",\"webviewIdList\":[],"
            + "\"position\":{\"left\":0,\"top\":0,\"width\":300,\"height\":300}}"), keep);
        // Inserting the camera asks for a scope, which is allowed in the dialog.
        allow();
        host.takePhoto(new JSONObject(), keep);
        // Cleared so that only the recording's answer ends the wait.
        answered[0] = null;
        host.startRecord(new JSONObject(), keep);
        // Starting a recording asks for another scope, which is allowed in the same way.
        allow();
        CashInJobTest.await(() -> answered[0] != null);
        assertEquals("startRecord: ok", answered[0].getString("errMsg"));
    }

    @Test
    public void aMovedCameraAnswersThePage() throws Exception {
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        host.insertCamera(new JSONObject("{\"cameraId\":\"cam\",\"webviewIdList\":[],"
            + "\"position\":{\"left\":0,\"top\":0,\"width\":300,\"height\":300}}"), null);
        allow();
        // Moves the camera down and makes it shorter; the call must be answered with success.
        result(call("updateCamera", "{\"cameraId\":\"cam\",\"position\":{\"left\":0,\"top\":40,\"width\":300,\"height\":200}}"), 0);
    }

    /** Allows the scope the app asks for in the dialog on top. */
    private static void allow() throws InterruptedException {
        // The dialog on top is taken to be the scope prompt; its allow button is clicked.
        CashInJobTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.huawei.astp.macle.R.id.permission_allow_button).performClick();
    }

    @Test
    public void aStoppedVoiceGivesBackTheAudioFocus() throws Exception {
        Uri voice = Uri.parse("https://cdn.example/welcome.mp3");
        // The address is registered with Robolectric's media player as playable media, so the
        // voice can start.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(host, voice),
            new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        assertEquals("playVoice: ok", result(call("playVoice", "{\"url\":\"" + voice + "\"}"), 0).getString("errMsg"));
        assertEquals("stopVoice: ok", result(call("stopVoice", "{}"), 0).getString("errMsg"));
        org.robolectric.shadows.ShadowAudioManager audio = shadowOf((android.media.AudioManager) host.getSystemService(android.content.Context.AUDIO_SERVICE));
        // The listener given up on stop must be the same one that asked for audio focus.
        assertEquals(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    /** The view under root that shows the text. */
    private static android.view.View withText(android.view.View root, String text) {
        // The text must match exactly. The first match in depth-first child order is returned, and
        // null when none is found.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
