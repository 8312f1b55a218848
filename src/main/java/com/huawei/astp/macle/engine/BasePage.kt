/*
 * Hosts one mini-app page: a layout with a web view container, a pull-to-refresh wrapper and two
 * text editors, into which WebViewForMiniApp instances are stacked, the last added being current
 * and topmost. JavaScript reaches native code through JsBridge, whose calls are reposted onto the
 * main looper; replies go out through the ViewEngine or evaluated JavaScript. Subclasses must call
 * addWebView before currentWebView's id or path is used, and loadHtmlUrl must run before
 * notifyAppLaunch.
 */
package com.huawei.astp.macle.engine

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.huawei.astp.macle.R
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.ui.input.MaInput
import com.huawei.astp.garsarex.ui.input.MaTextArea
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.CryptoColorUtils
import app.garsarex.core.GarsarexLauncher
import app.bridge.ApiInvokeTask
import app.bridge.DeferredCall
import app.bridge.DispatchTask2
import app.bridge.PageEventTask
import app.bridge.PageRefreshListener
import app.bridge.PageScrollUpChecker
import app.bridge.PageUrlLoader
import app.bridge.ViewEngine
import api.WebViewCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class BasePage(
    var path: String,
    activity: Activity,
    val viewNative: ViewEngine,
    val navigationBarTransparent: Boolean
) : LinearLayout(activity) {
    /**
     * Starts as a web view with path "empty" that is not added to webLayout here; addWebView
     * replaces it, so webViewId and pagePath follow the last added view.
     */
    internal var currentWebView = WebViewForMiniApp(activity,"empty")// 当前展示的webview
    internal val webLayout: FrameLayout
    val swipeRefresh: SwipeRefreshLayout
    /**
     * Both are set by loadHtmlUrl; notifyAppLaunch needs htmlUrl non-null and parses its query
     * string.
     */
    var htmlUrl: String? = null
    var pageOpenType: String? = null
    private val input: MaInput
    private val textArea: MaTextArea

    companion object {

        val ROUTE_APIS = setOf(
            "navigateTo", "navigateBack", "redirectTo", "switchTab", "reLaunch",
            "showLoading", "hideLoading"
        )
        val MAP_APIS = setOf("insertMap", "updateMap", "removeMap")
        val VIDEO_PLAYER_APIS = setOf("insertVideoPlayer", "updateVideoPlayer", "removeVideoPlayer")
        val CAMERA_APIS = setOf("insertCamera", "updateCamera")
        val HTML_WEBVIEW_APIS = setOf("insertHTMLWebView")
        val COVER_VIEW_APIS = setOf("insertCoverView", "updateCoverView")
        val COVER_IMAGE_APIS = setOf("insertCoverImage")
        val RECORD_APIS = setOf(
            "startRecord",
            "pauseRecord",
            "resumeRecord",
            "stopRecord",
            "onStartRecord",
            "onPauseRecord",
            "onResumeRecord",
            "onStopRecord",
            "offStartRecord",
            "offPauseRecord",
            "offResumeRecord",
            "offStopRecord"
        )
        val INPUT_EVENTS = setOf("SHOW_INPUT","LINE_CHANGE")
        val STORAGE_APIS =
            setOf("getStorage", "setStorage", "removeStorage", "clearStorage")

        val DOCUMENT_APIS = setOf("openDocument")
        /**
         * Unlike the other groups this is a List, holding the single name
         * "ma_custom_event_getCurrentRoute".
         */
        val CUSTOM_EVENT_NAMES = setOf( "getCurrentRoute").map { "ma_custom_event_$it" }
        val VOICE_APIS = setOf("playVoice", "stopVoice")
    }

    init {
        // The layout is inflated into this view itself, and each lookup below throws through !! if
        // its id is missing.
        View.inflate(activity, R.layout.garsarex_page, this)

        webLayout = findViewById<FrameLayout>(R.id.layout_web)!!
        swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        // set page pull down refresh
        val pageEnablePullDown = viewNative.miniAppEngine.isPullDownRefreshEnabled("${this.path}.html")
        swipeRefresh.isEnabled = pageEnablePullDown
        swipeRefresh.setOnRefreshListener(PageRefreshListener(this))
        swipeRefresh.setOnChildScrollUpCallback(PageScrollUpChecker(this))

        val inputEditText = findViewById<EditText>(R.id.inputEditText)!!
        input = MaInput(this, inputEditText)

        val textAreaEditor = findViewById<EditText>(R.id.inputEditTextArea)!!
        textArea = MaTextArea(this, textAreaEditor)
    }

    var pagePath: String
        get() = this.currentWebView.path
        set(value) {
            this.path = value
        }

    val webViewId: String
        get() = this.currentWebView.webViewId

    abstract fun openPage(htmlUrl: String)

    open fun onPageShown() {}

    /**
     * An empty URL is ignored and keeps the previous htmlUrl and open type. Otherwise both are
     * stored first, then a PageUrlLoader is posted to this view's queue, so the load happens after
     * this call returns.
     */
    fun loadHtmlUrl(htmlUrl: String, openType: String?) {
        if (TextUtils.isEmpty(htmlUrl)) {
            return
        }
        this.htmlUrl = htmlUrl
        this.pageOpenType = openType
        post(PageUrlLoader(this))
    }

    /**
     * Blanks the current web view only; other web views stacked in webLayout keep their content.
     */
    open fun resetWebView() {
        currentWebView.loadUrl("about:blank") // reset webView
    }

    /**
     * Does nothing unless the context is a MaBaseActivity; the keyboard-adjust flag is whether the
     * path, with or without ".html", is a configured page.
     */
    fun applyNavigationBar() {
        val window = viewNative.miniAppEngine.getPageWindow("$path.html")
        (this.context as? MaBaseActivity)?.apply {
            val keyboardAdjust = isPageInRoutes(path)
            this.navigationBarSettings(window, navigationBarTransparent, keyboardAdjust, path)
        }
    }

    /**
     * Targets the topmost web view, the last child of webLayout. On an id mismatch nothing is
     * delivered; instead an empty result with the same id goes back over the socket, e.g. id 7
     * gives data {"id":7,"result":{}}.
     */
    fun sendCdpMessage(id: Int, cdpMessage: String, webViewId: String) {
        val webView = webLayout.getChildAt(webLayout.childCount - 1) as WebViewForMiniApp
        if (webView.webViewId != webViewId) {
            Log.d("PageEngine", "cdp target webviewId: $webViewId is not match top webviewId: ${webView.webViewId}")
            val eventData = JSONObject().also {
                it.put("id", id)
                it.put("result", JSONObject())
            }
            val payload = JSONObject().apply { put("data", eventData.toString()) }.toString()
            this.sendCdpResponse(payload)
        } else {
            // escape characters that would break the single-quoted JS string
            val builder = StringBuilder()
            for (ch in cdpMessage) {
                if (ch == '\n' || ch == '\t' || ch == '\r' || ch == '\'' || ch == '"' || ch == '\\') {
                    builder.append('\\')
                }
                builder.append(ch)
            }
            val transferredStr = builder.toString()
            val callbackJs = "window.maclecdp.sendRawMessage('$transferredStr')"
            Log.d("PageEngine", "notify cdp message: $cdpMessage")
            webView.evaluateJavascript(callbackJs)
        }

    }

    /**
     * Each call stacks a new full-size web view above the earlier ones and makes it current; each
     * gets its own JsBridge, exposed to JavaScript as viewLayerNative.
     */
    internal fun addWebView(path: String) {
        val webView = WebViewForMiniApp(context, path)
        webView.addJavascriptInterface(JsBridge(), "viewLayerNative")
        currentWebView = webView
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webLayout.addView(webView, layoutParams)
    }

    /**
     * The src must be non-empty and, unless debug is enabled, start with "https"; otherwise the
     * callback fails. Invalid paramString JSON throws before either callback runs.
     */
    internal fun insertWebViewComponent(paramString: String, webViewCallback: WebViewCallback) {
        val jsonObject = JSONObject(paramString)
        val url = jsonObject.optString("src","")
        if (TextUtils.isEmpty(url)) {
            Log.e("PageEngine", "webview component only support https url")
            webViewCallback.fail()
            return
        }
        if (!url.startsWith("https") && !GarsarexLauncher.currentInstance.settings.enableDebug) {
            Log.e("PageEngine", "webview component only support https url")
            webViewCallback.fail()
            return
        }
        // Header is a JSON object inside a string; malformed JSON yields no headers, and entries
        // with an empty key or value are dropped, e.g. {"A":"1","B":""} keeps only A=1.
        val header = jsonObject.optString("header")
        val headerPair = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(header)) {
            val headerObj = try {
                JSONObject(header)
            } catch (e: JSONException) {
                Log.e("PageEngine", "exception occurred when parse header")
                JSONObject()
            }
            headerObj.keys().forEach {
                val v = headerObj.optString(it)
                if (!TextUtils.isEmpty(it) && !TextUtils.isEmpty(v)) {
                    headerPair[it] = v
                }
            }
        }
        // The insertion runs later from this view's queue; success is reported at once, before it
        // has run.
        this.post(
            DeferredCall(
                this,
                url,
                headerPair,
                0
            )
        )

        webViewCallback.success(JSONObject())
    }

    /**
     * For htmlUrl "pages/a.html?id=3&from=share" the query becomes {"id":"3","from":"share"} and
     * the path "pages/a.html"; the ViewEngine fills the page stack, and the event is dispatched
     * with this page's current web view id.
     */
    fun notifyAppLaunch() {
        val pageOpenType = "appLaunch"
        val pageParamJson = JSONObject()
        pageParamJson.put("openType", pageOpenType)
        val queryParamJson = JSONObject()
        val url = htmlUrl!!
        // 处理query字符串
        if (url.contains('?')) {
            for (queryParam in url.substringAfter('?').split('&')) {
                queryParamJson.put(queryParam.substringBefore('='), queryParam.substringAfter('='))
            }
        }
        pageParamJson.put("query", queryParamJson)
        pageParamJson.put("path", url.substringBefore('?'))
        val pageStack = JSONArray()
        viewNative.collectPageStack(pageStack)
        pageParamJson.put("pageStack", pageStack)
        val eventParam = pageParamJson.toString()
        viewNative.dispatchEvent("ON_APP_ROUTE", webViewId, eventParam)
    }

    /**
     * LINE_CHANGE and SHOW_INPUT use the textarea editor when componentType is "textarea" and the
     * single-line input otherwise, including when it is missing; bad JSON is only logged.
     * SPECIAL_PAGE_DATA_CHANGE goes to the input with the raw param; other events are ignored.
     */
    fun handleInputEvent(event: String, param: String) {
        when (event) {
            "LINE_CHANGE" -> {
                Log.d("PageEngine", "line change event handle")
                try {
                    val data = JSONObject(param)
                    val componentType = data.optString("componentType")
                    val inputComponent = if (TextUtils.equals(componentType, "textarea")) {
                        textArea
                    } else {
                        input
                    }
                    inputComponent.handleLineChanged(param)
                } catch (e: JSONException) {
                    Log.e("PageEngine", "parse param failed.")
                }
            }
            "SHOW_INPUT" -> {
                Log.d("PageEngine", "show input event handle")
                try {
                    val data = JSONObject(param)
                    val componentType = data.optString("componentType")
                    val inputComponent =
                        if (TextUtils.equals(componentType, "textarea")) {
                            textArea
                        } else {
                            input
                        }
                    inputComponent.showInput(param)
                } catch (e: JSONException) {
                    Log.e("PageEngine", "parse param failed.")
                }
            }
            "SPECIAL_PAGE_DATA_CHANGE" -> {
                input.dataChanged(param)
            }
        }
    }

    /**
     * WebView calls these methods off the main thread, so each only posts a task carrying this
     * page to the main looper and returns before the work is done.
     */
    inner class JsBridge {
        private val handler = Handler(Looper.getMainLooper())
        @JavascriptInterface
        fun notifyLogicLayer(event: String, webViewId: String, paramsString: String) {
            handler.post(
                PageEventTask(
                    this@BasePage,
                    event,
                    webViewId,
                    paramsString
                )
            )
        }

        @JavascriptInterface
        fun invoke(command: String, inputParams: String, callbackId: Int) {
            handler.post(
                ApiInvokeTask(
                    this@BasePage,
                    command,
                    inputParams,
                    callbackId
                )
            )
        }

        @JavascriptInterface
        fun notifyNative(event: String, paramsString: String) {
            handler.post(DispatchTask2(this@BasePage, event, 0, paramsString))
        }
    }

    /**
     * The payload's "data" string is forwarded unchanged as "params" of a cdpResp socket message;
     * invalid payload JSON throws JSONException.
     */
    fun sendCdpResponse(payload: String) {
            val cdpRespData = JSONObject(payload).optString("data")
            val wrappedMsg = JSONObject().apply {
                put("type", "cdpResp")
                put("params", cdpRespData)
            }.toString()
            viewNative.sendToSocket(wrappedMsg)
    }

    /**
     * The bare name is tried first, then with ".html", e.g. "pages/home" matches a configured
     * "pages/home.html".
     */
    fun isPageInRoutes(page: String): Boolean {
        val pages = viewNative.miniAppEngine.appConfig.pages
        var targetPage = page
        if (!pages.contains(targetPage)) {
            targetPage = "$page.html"
        }
        return pages.contains(targetPage)
    }

    /**
     * Sets the refresh spinner's arrow colour; setPrimaryColor below sets its circle background.
     */
    fun setAccentColor(color: String) {
        swipeRefresh.setColorSchemeColors(CryptoColorUtils.parseColor(color))
    }

    fun setPrimaryColor(color: String) {
        swipeRefresh.setProgressBackgroundColorSchemeColor(CryptoColorUtils.parseColor(color))
    }
}
