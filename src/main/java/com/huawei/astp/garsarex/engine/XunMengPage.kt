/*
 * Hosts one mini-program page in a WebView and routes the page's JavaScript API calls to native
 * handlers. The init block creates the WebView, exposes a JsBridge to its scripts under the name
 * "viewLayerNative", and adds back-press and navigation-bar listeners to the shared
 * ActivityResultListeners lists. resetWebView takes those listeners out again. invokeApi logs each
 * call, wraps its callback id in a callback object and passes it to dispatchApi, which picks a
 * handler by the set the API name belongs to.
 */
package com.huawei.astp.garsarex.engine

import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import api.ApiCallback
import api.WebViewCallback2
import app.bridge.ApiInvokeRunnable
import app.bridge.DispatchRunnable
import app.bridge.ViewEngine
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.macle.ui.MaBaseActivity
import java.lang.ref.WeakReference
import app.result.ActivityResultListeners
import app.result.BackPressHandler
import app.result.NavigationBarListener
import app.logreport.LogReporter
import app.garsarex.bridge.JsCallback

class XunMengPage (
    path: String,
    activity: Activity,
    viewNative: ViewEngine,
    navigationBarTransparent: Boolean
) : BasePage(
    path, activity, viewNative, navigationBarTransparent
) {

    /**
     * These name groups decide which branch dispatchApi takes. A name found in none of them, and
     * not listed by BluetoothManager, falls through to apiRegistry.
     */
    companion object {
        val navigationApis: Set<String> = setOf(
            "navigateTo",
            "navigateBack",
            "redirectTo",
            "switchTab",
            "reLaunch",
            "showLoading",
            "hideLoading"
        )

        val videoPlayerApis: Set<String> = setOf(
            "insertVideoPlayer",
            "updateVideoPlayer",
            "removeVideoPlayer"
        )

        val cameraApis: Set<String> = setOf(
            "insertCamera",
            "updateCamera"
        )

        val storageApis: Set<String> = setOf(
            "setStorage",
            "removeStorage",
            "getStorageInfo",
            "getStorage",
            "clearStorage"
        )

        val voiceApis: Set<String> = setOf(
            "playVoice",
            "stopVoice"
        )

        /**
         * Maps a name used by page scripts to the name used for set lookup and dispatch, so
         * "toast" is routed as "xm_showToast". Names not in the map pass through unchanged.
         */
        val apiAliases = mapOf(
            "toast" to "xm_showToast",
        )

        val documentApis = setOf(
            "openDocument",
        )

    }

    /**
     * The WebView calls JavascriptInterface methods on a background thread. Each method therefore
     * posts its work to the main looper instead of running it in place.
     */
    inner class JsBridge {
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, cb_id: Int) {
            mainHandler.post(ApiInvokeRunnable(this@XunMengPage, command, inputParams, cb_id))
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            mainHandler.post(DispatchRunnable(
                0,
                event,
                this@XunMengPage,
                paramsString
            ))
        }
    }

    /**
     * Both references are weak, so entries in the shared listener list do not keep the page or its
     * WebView reachable. If the page has been collected the update is skipped, and a collected
     * WebView is treated as unable to go back.
     */
    class NavigationBarUpdater(currentWebView: WebViewForMiniApp, basePage: BasePage) :
        NavigationBarListener {
        val webViewRef = WeakReference<WebView>(currentWebView)
        val pageRef = WeakReference<BasePage>(basePage)
        override fun updateNavigationBar() {
            val basePage = pageRef.get() ?: return;
            val canGoBack = webViewRef.get()?.canGoBack() ?: false
            // When the context is not a MaBaseActivity, the navigation bar is left as it is.
            val current = basePage.context as? MaBaseActivity
            current?.setBackAndHomeVisible(
                basePage.navigationBarTransparent,
                basePage.isPageInRoutes(basePage.path),
                basePage.path,
                canGoBack
            )

        }
    }

    /**
     * Returns true only when it consumed the back press by stepping back in the WebView history.
     * It returns false when there is no history or the WebView has been collected.
     */
    class BackPressListener(currentWebView: WebViewForMiniApp) : BackPressHandler {
        val webView = WeakReference<WebView>(currentWebView)
        override fun goBackIfPossible(): Boolean {
            if (this.webView.get()?.canGoBack() == true) {
                this.webView.get()?.goBack()
                return true
            } else {
                return false
            }
        }

    }

    /**
     * Both are assigned in init once currentWebView exists. resetWebView removes these same
     * instances.
     */
    val backPressListener: BackPressListener
    val navigationBarListener: NavigationBarUpdater


    /**
     * After the base reset, removes this page's two listeners so the shared lists no longer call
     * into the reset page.
     */
    override fun resetWebView() {
        super.resetWebView()
        if (ActivityResultListeners.onResultListeners.contains(backPressListener)) {
            ActivityResultListeners.onResultListeners.remove(backPressListener)
        }
        if (ActivityResultListeners.onCancelListeners.contains(navigationBarListener)) {
            ActivityResultListeners.onCancelListeners.remove(navigationBarListener)
        }
    }

    /**
     * currentWebView must be assigned inside also before the listeners are built, because both
     * listeners capture it.
     */
    init {
        webLayout.addView(
            WebViewForMiniApp(getContext(), path)
                .also {
                    it.addJavascriptInterface(JsBridge(), "viewLayerNative")
                    currentWebView = it
                },
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        )
        backPressListener = BackPressListener(currentWebView)
        // The contains check keeps each listener in the list at most once.
        if (!ActivityResultListeners.onResultListeners.contains(backPressListener)) {
            ActivityResultListeners.onResultListeners.add(backPressListener)
        }
        navigationBarListener = NavigationBarUpdater(currentWebView, this)
        if (!ActivityResultListeners.onCancelListeners.contains(navigationBarListener)) {
            ActivityResultListeners.onCancelListeners.add(navigationBarListener)
        }
    }

    /**
     * Looks up the window config by page path plus ".html", so "pages/index" becomes
     * "pages/index.html". When that config disables screen recording and the context is a
     * MaBaseActivity, recording is disabled.
     */
    override fun onPageShown() {
        val apiResult = viewNative.miniAppEngine
            .getPageWindow("${this.pagePath}.html")
        if (apiResult.disableScreenRecord) {
            val current = context as? com.huawei.astp.macle.ui.MaBaseActivity
            current?.disableScreenRecord()
        }
    }

    /**
     * Every page opened here is loaded with "appLaunch", whatever route led to it.
     */
    override fun openPage(htmlUrl: String) {
        loadHtmlUrl(htmlUrl, "appLaunch")
    }

    /**
     * The alias is resolved first and the sets are then checked in a fixed order, with the first
     * match winning. For example, "toast" becomes "xm_showToast", which is in none of the sets, so
     * it reaches apiRegistry unless BluetoothManager lists "toast".
     */
    fun dispatchApi(callback: JsCallback, apiName: String, params: String) {
        var api_name = apiAliases[apiName] ?: apiName
        if (navigationApis.contains(api_name)) {
            viewNative.dispatchCommand(
                callback,
                api_name,
                params,
            )
        } else if (videoPlayerApis.contains(api_name)) {
            viewNative.handleVideoCommand(
                callback,
                api_name,
                params,
            )
        } else if (cameraApis.contains(api_name)) {
            viewNative.handleCameraCommand(
                callback,
                api_name,
                params,
            )
        } else if (storageApis.contains(api_name)) {
            viewNative.miniAppEngine.analytics.handleCommand(callback, api_name, params)
        } else if (documentApis.contains(api_name)) {
            viewNative.miniAppEngine.appRouteStore.handleCommand(
                viewNative.garsarexGui,
                apiName,
                params,
                callback,
            )
        } else if (voiceApis.contains(api_name)) {
            viewNative.miniAppEngine.maFrame.handleInvoke(
                viewNative.garsarexGui,
                apiName,
                params,
                callback,
            )
        } else if (BluetoothManager.apiNames.contains(apiName)) {
            viewNative.handleBluetoothCommand(
                callback,
                apiName,
                params,
            )
        } else {
            viewNative.miniAppEngine.apiRegistry.dispatch(
                viewNative.garsarexGui,
                api_name,
                params,
                callback
            )
        }
    }

    /**
     * Reports every call as "Api<cb_id> <name>" together with its params. "request" gets a
     * WebViewCallback2 built from cb_id parsed to Int, so a non-numeric id throws
     * NumberFormatException. All other APIs get an ApiCallback holding the raw string id.
     */
    fun invokeApi(api_name: String, api_params: String, cb_id: String) {

        LogReporter.report(
            MessageLog.EventMode.XM_NATIVE_SCHEMA,
            "Api" + cb_id + " " + api_name, api_params
        )

        dispatchApi(
            if (api_name == "request") WebViewCallback2(currentWebView, cb_id.toInt(), false) else ApiCallback(
                currentWebView, cb_id
            ), api_name, api_params
        )
    }
}
