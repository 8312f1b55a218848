/*
 * Turns bridge commands from mini-app JavaScript into native page changes and forwards device
 * commands to the host. Navigation commands build BasePage views, add them as the last child of
 * the host frameLayout, and also track them in pageStack. Each route change is reported to the
 * logic layer through dispatchEvent. Camera, video, cover, map, recording and Bluetooth commands
 * go to the host MaBaseActivity, the engine's interactionHandler or its bluetoothManager. The
 * frameLayout child order is the visible stack, and pageStack has to stay in step with it because
 * getTopWebViewId reads it. In debug mode, loadPage sets up the socket client that later carries
 * newPage events.
 */
package app.bridge

import android.bluetooth.BluetoothProfile
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import app.audio.AudioRecorder
import app.audio.RecordPermissionCallback2
import app.debug.DebuggerWebSocketClient
import app.file.AppRegistry
import app.file.DiscoveryPermissionCallback
import app.file.LocationPermissionCallback
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.logreport.LogReporter
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.macle.engine.SinglePage
import com.huawei.astp.garsarex.engine.TabPage
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.macle.record.RecordStatus
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * garsarexGui supplies the hostActivity and the frameLayout that holds the page views.
 * miniAppEngine supplies appConfig, miniAppParams, interactionHandler, bluetoothManager,
 * subPackageLoader and engineLoader.
 */
class ViewEngine(
    val garsarexGui: HostContainer,  // Gui
    val miniAppEngine: MiniAppEngine  // Engine
) {

    /**
     * Pages are kept in push order. The displayed stack is the frameLayout children, where the
     * last child is on top. Most lookups use frameLayout. pageStack is read by getTopWebViewId and
     * by the WebView resets when pages leave the layout.
     */
    val pageStack = ArrayList<BasePage>()

    @JvmField
    var socketClient: DebuggerWebSocketClient? = null

    /**
     * Read once from engineLoader when the ViewEngine is constructed. Every dispatchEvent call
     * goes through this captured reference, while loadPage reads engineLoader again on its own.
     */
    val eventDispatcher = miniAppEngine.engineLoader


    /**
     * this method is to load first page
     */
    fun loadPage(htmlUrl: String) {
        // An empty command makes isPageMissing check the path against appConfig.pages. A missing
        // page pushes nothing. A path error view is shown only when the host is a MaBaseActivity;
        // with any other host the call just returns.
        if (isPageMissing(htmlUrl, "")) {
            if (garsarexGui.hostActivity is MaBaseActivity) {
                (garsarexGui.hostActivity as MaBaseActivity).showPathErrorView(htmlUrl)
            }
            return
        }
        // createPage may clear every existing page first if the path is a tab page. The page is
        // added to the layout before openPage, so it is already the visible top child when it
        // starts loading.
        val page = createPage(htmlUrl)
        // isLoad = true skips savePagePath, so the entry page is never saved as the latest page,
        // even when restartPage is "homePageAndLatestPage".
        pushPage(page, htmlUrl, true)
        page.openPage(htmlUrl)
        // socketClient is set only here, and only in debug mode with a LogicNativeDebug. Until
        // then, sendToSocket drops messages.
        if (miniAppEngine.miniAppParams.isDebugMode()) {
            val engineLoader = miniAppEngine.engineLoader
            if (engineLoader is LogicNativeDebug) {
                socketClient = engineLoader.debugClient
            } else {
                Log.d("ViewEngine", "socketClient initialization failed")
            }
        }
    }

    /**
     * Strips the query and the last extension before choosing the page type. For example,
     * "pages/a/index.html?x=1" becomes "pages/a/index". Tab pages get a TabPage, and the layout is
     * cleared first. Otherwise LEGACY apps get a XunMengPage and all others get a SinglePage. The
     * page is returned without being added anywhere; callers must pushPage it.
     */
    fun createPage(path: String): BasePage {

        // 剔除路径中可能存在的参数和后缀
        val pathWithoutParam = path.substringBefore("?")
        val lastDotIndex = pathWithoutParam.lastIndexOf('.')
        val pagePath = if (lastDotIndex != -1) {
            pathWithoutParam.substring(0, lastDotIndex) // 截取从开头到最后一个 '.' 之前的部分
        } else {
            pathWithoutParam // 如果没有点，则返回原字符串
        }
        // isTabPage adds ".html" when it is missing, so "pages/home" matches a tabBar entry
        // "pages/home.html".
        val isTab = isTabPage(pagePath)

        if (isTab) {
            // The layout is cleared before the tab page is built, so a TabPage, once pushed, is
            // always the only page in the frameLayout.
            clearAllPages()
        }
        // The tab check comes first, so a tab path in a LEGACY app still gets a TabPage. The
        // non-tab branches are only reached when isTab is false, so they always receive false.
        val page: BasePage = if (isTab) {
            TabPage(pagePath, garsarexGui.hostActivity, this)
        } else if (miniAppEngine.appConfig.type == MiniAppType.LEGACY.value) {
            XunMengPage(pagePath, garsarexGui.hostActivity, this, isTab)
        } else {
            SinglePage(pagePath, garsarexGui.hostActivity, this, isTab)
        }
        return page
    }

    /**
     * Adds the page to pageStack and as the last frameLayout child with MATCH_PARENT. The new page
     * therefore covers everything below it and becomes the top page. The navigation bar and the
     * shown callback run only after the view is attached.
     */
    fun pushPage(page: BasePage, path: String, isLoad: Boolean) {
        pageStack.add(page)
        garsarexGui.frameLayout.addView(
            page, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        page.applyNavigationBar()
        page.onPageShown()
        // The path is saved only when the restart policy is "homePageAndLatestPage" and the push
        // is not the initial load. Every push from handleNavigation passes isLoad = false.
        if (miniAppEngine.restartPage == "homePageAndLatestPage" && !isLoad) {
            GarsarexPathUtils.savePagePath(path, miniAppEngine.miniAppParams.appId)
        }
    }

    /**
     * JSONObject(paramString) throws JSONException on malformed input, and nothing here catches
     * it. Defaults apply when a key is absent: url "", delta 1, title "loading...", mask false.
     * Branches that return early send their own reply. Branches that only set result fall through
     * to the generic reply at the end.
     */
    fun handleNavigation(callback: JsCallback, command: String, paramString: String) {
        val paramJson = JSONObject(paramString)
        val path = paramJson.optString("url", "")
        val delta = paramJson.optInt("delta", 1)
        val title = paramJson.optString("title", "loading...")
        val mask = paramJson.optBoolean("mask", false)
        // 仅路由类命令校验页面是否存在
        val isRouteCommand = routeCommands.contains(command)
        if (isRouteCommand && isPageMissing(path, command)) {
            val err = JSONObject().put("errMsg", "page url not found")
            callback.fail(err)
            return
        }
        // Starts as true, so a branch that never assigns result, such as hideLoading, is reported
        // as a success.
        var result = true
        when (command) {
            "navigateTo" -> {
                if (TextUtils.isEmpty(path)) {
                    val err = JSONObject()
                    err.put(
                        "errMsg",
                        "navigateTo:fail, " + garsarexGui.hostActivity.getString(R.string.navigateToEmptyUrl)
                    )
                    callback.fail(err)
                    return
                }
                val pathWithoutParam = path.substringBefore("?")
                // Tab pages cannot be opened with navigateTo, because createPage would clear the
                // whole stack for them. Callers must use switchTab instead.
                if (!isTabPage(pathWithoutParam)) {
                    // The page is pushed before reportRoute. collectPageStack then already lists
                    // it, and the reported viewId is its webViewId. The HTML load starts only
                    // after the route event is sent.
                    val page = createPage(path)
                    pushPage(page, path, false)
                    // Only navigateTo passes the real url. The other route commands pass "", so
                    // their route event carries no query from the target.
                    reportRoute("navigateTo", path)
                    page.loadHtmlUrl(path, "navigateTo")
                    val suc = JSONObject()
                    suc.put("errMsg", "navigateTo:ok")
                    callback.success(suc)
                } else {
                    val err = JSONObject()
                    err.put(
                        "errMsg",
                        "navigateTo:fail, " + garsarexGui.hostActivity.getString(R.string.navigateToIllegal)
                    )
                    callback.fail(err)
                }
                return
            }

            "showLoading" -> {
                val result = JSONObject()
                if (title == null) {
                    result.put(
                        "errMsg", "showLoading: " + garsarexGui.hostActivity.getString(
                            R.string.executeFailed
                        ) + ", " + garsarexGui.hostActivity.getString(R.string.titleEmpty)
                    )
                    callback.fail(result)
                } else {
                    // showLoading succeeds only when the host can show the loading view. Any other
                    // host gets a fail reply.
                    if (garsarexGui.hostActivity is MaBaseActivity) {
                        (garsarexGui.hostActivity as MaBaseActivity).showLoading(title, mask)
                        result.put(
                            "errMsg",
                            "showLoading: " + garsarexGui.hostActivity.getString(R.string.executeSuccess)
                        )
                        callback.success(result)
                    } else {
                        result.put(
                            "errMsg",
                            "showLoading: " + garsarexGui.hostActivity.getString(R.string.executeFailed)
                        )
                        callback.fail(result)
                    }
                }
                return
            }

            "switchTab" -> {
                // When the path is a tab, createPage has already cleared every page, so the pushed
                // TabPage stands alone. When it is not a tab, nothing is cleared, and the page
                // that was built is dropped without being pushed.
                val page = createPage(path)
                if (page is TabPage) {
                    pushPage(page, path, false)
                    page.switchTab(path, "switchTab")
                    reportRoute("switchTab", "")
                    val suc = JSONObject()
                    suc.put("errMsg", "switchTab:ok")
                    callback.success(suc)
                } else {
                    val err = JSONObject()
                    err.put("errMsg", "switchTab: fail, can not switch to no-tabbar page")
                    callback.fail(err)
                }
                return
            }

            "redirectTo" -> {
                if (TextUtils.isEmpty(path)) {
                    val err = JSONObject()
                    err.put(
                        "errMsg",
                        "redirectTo:fail, " + garsarexGui.hostActivity.getString(R.string.redirectToEmptyUrl)
                    )
                    callback.fail(err)
                    return
                }
                val pathWithoutParam = path.substringBefore("?")
                if (!isTabPage(pathWithoutParam)) {
                    // Replaces only the top page. The removed view is reset and dropped from
                    // pageStack only if it is a BasePage. For example, a stack [A, B] redirected
                    // to C becomes [A, C].
                    val topView = garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1)
                    garsarexGui.frameLayout.removeViewAt(garsarexGui.frameLayout.childCount - 1)
                    if (topView is BasePage) {
                        topView.resetWebView()
                        pageStack.remove(topView)
                    }
                    val page = createPage(path)
                    pushPage(page, path, false)
                    reportRoute("redirectTo", "")
                    page.loadHtmlUrl(path, "navigateTo")
                    val suc = JSONObject()
                    suc.put("errMsg", "redirectTo:ok")
                    callback.success(suc)
                } else {
                    val err = JSONObject()
                    err.put(
                        "errMsg",
                        "redirectTo:fail, " + garsarexGui.hostActivity.getString(R.string.redirectToIllegal)
                    )
                    callback.fail(err)
                }
                return

            }

            "reLaunch" -> {
                if (TextUtils.isEmpty(path)) {
                    val err = JSONObject()
                    err.put(
                        "errMsg",
                        "reLaunch:fail, " + garsarexGui.hostActivity.getString(R.string.reLaunchEmptyUrl)
                    )
                    callback.fail(err)
                } else {
                    // Everything is cleared before the new page is built. The new page is then
                    // opened with openPage, the same way loadPage opens the first page.
                    clearAllPages()
                    val page = createPage(path)
                    pushPage(page, path, false)
                    reportRoute("reLaunch", "")
                    page.openPage(path)
                    val suc = JSONObject()
                    suc.put("errMsg", "reLaunch:ok")
                    callback.success(suc)
                }
                return
            }

            "navigateBack" -> {
                // createPage clears the layout before a tab page is built, so a TabPage on top is
                // the only page. There is nothing below it to go back to.
                val curPage = PageStackHelper.getTopPage(garsarexGui)
                if (curPage is TabPage) {
                    val errMsg = JSONObject().put(
                        "errMsg",
                        "navigateBack:fail cannot navigate back at first page."
                    )
                    callback.fail(errMsg)
                    return
                }
                // result is false when navigateBack finds no page it may remove, for example when
                // only one page is left.
                result = navigateBack(delta)
            }

            "hideLoading" -> {
                // result stays true, so the reply is a success even when the host is not a
                // MaBaseActivity and nothing was hidden.
                hideLoading2()
            }

            "startPullDownRefresh" -> {
                // result is true whenever a top page exists, even if its swipeRefresh is disabled
                // and nothing is triggered. Any exception, such as a failed cast in getTopPage, is
                // turned into a fail reply.
                result = try {
                    val page = PageStackHelper.getTopPage(garsarexGui)
                    if (page != null) {
                        if (page.swipeRefresh.isEnabled) {
                            page.swipeRefresh.isRefreshing = true
                            page.viewNative.sendPullDownRefresh()
                        }
                        true
                    } else {
                        false
                    }
                } catch (_: Exception) {
                    false
                }
            }

            "stopPullDownRefresh" -> {
                // This does not check isEnabled, so the spinner is stopped on any top page.
                try {
                    val page = PageStackHelper.getTopPage(garsarexGui)
                    if (page != null) {
                        page.swipeRefresh.isRefreshing = false
                        result = true
                    } else {
                        result = false
                    }
                } catch (_: Exception) {
                    result = false
                }
            }

            else -> {
                // Unknown commands get the generic failure text.
                result = false
            }
        }

        // The generic reply is "<command>: " followed by a localized string. For example,
        // hideLoading replies with "hideLoading: " plus executeSuccess.
        val res = JSONObject()
        if (result) {
            // 导航类型 success
            callback.success(res.put("errMsg", "$command: ${garsarexGui.hostActivity.getString(R.string.executeSuccess)}"))
        } else {
            callback.fail(res.put("errMsg", "$command: ${garsarexGui.hostActivity.getString(R.string.executeFailed)}"))
        }
    }

    /**
     * 返回上一页or多页
     */
    fun navigateBack(
            delta: Int
    ): Boolean {
        val stackSize = garsarexGui.frameLayout.childCount
        // 校验 delta
        var realDelta = delta
        // Clamping to stackSize - 1 keeps at least one page, so the layout is never emptied by
        // going back.
        if (realDelta >= stackSize) {
            realDelta = stackSize - 1
            Log.e("ViewEngine", "delta is larger than page stack size. use page stack size as default")
        }
        // 执行 Back 操作
        if (realDelta <= 0) {
            Log.e("ViewEngine", "delta illegal, do nothing")
            return false
        }
        // 回收对应WebView，移除出栈页面
        val webViewIds = mutableListOf<String>()
        for (i in (garsarexGui.frameLayout.childCount - realDelta) until garsarexGui.frameLayout.childCount) {
            val child = garsarexGui.frameLayout.getChildAt(i)
            if (child is BasePage) {
                webViewIds.add(child.webViewId)
            }
        }

        garsarexGui.frameLayout.removeViews(
            garsarexGui.frameLayout.childCount - realDelta, realDelta
        )

        // pageStack is matched by webViewId rather than by index, so it is pruned correctly even
        // if its order differs from the layout.
        for (id in webViewIds) {
            val it = pageStack.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item.webViewId == id) {
                    item.resetWebView()
                    it.remove()
                }
            }
        }
        reportRoute("navigateBack", "")
        // After the pages above it are gone, the new top page reapplies its own navigation bar
        // settings.
        if (garsarexGui.frameLayout.childCount > 0) {
            val basePage = garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage?
            basePage?.let { page ->
                Log.d("ViewEngine", "onBackPressed Finished: " +
                        "current page is Entry? ${page.navigationBarTransparent}")
                page.applyNavigationBar()
            }
        }
        // sendNewPageEvent reads the last element of pageStack, so pageStack has to be pruned
        // before this call.
        sendNewPageEvent()
        return true
    }

    /**
     * Precondition: the path has no query, because callers strip it first. The path is compared
     * with ".html" appended when it is missing. With no tabBar configured, every path is a non-tab
     * page.
     */
    fun isTabPage(path: String): Boolean {
        val tabBar = miniAppEngine.appConfig.tabBar
        if (tabBar != null) {
            val tabList = tabBar.list
            val pagePath = if (path.endsWith(".html")) {
                path // 如果以 .html 结尾，直接使用原路径
            } else {
                "$path.html" // 如果没有 .html 结尾，添加 .html 后缀
            }
            return tabList.any { it.pagePath == pagePath }
        }
        return false
    }

    /**
     * Uses the same query and extension stripping as createPage. A page counts as present if
     * appConfig.pages has the stripped path with or without ".html". For example,
     * "pages/a.html?x=1" passes if pages contains "pages/a" or "pages/a.html". The "showLoading"
     * command is never reported as missing.
     */
    fun isPageMissing(path: String, command: String): Boolean {
        val pathWithoutParam = path.substringBefore("?")
        val lastDotIndex = pathWithoutParam.lastIndexOf('.')
        val pagePath = if (lastDotIndex != -1) {
            pathWithoutParam.substring(0, lastDotIndex) // 截取从开头到最后一个 '.' 之前的部分
        } else {
            pathWithoutParam // 如果没有 '.'，则返回原字符串
        }
        val pages = miniAppEngine.appConfig.pages
        // 显示加载页的时候，path为空，不做路由判断
        return (command != "showLoading" && !pages.contains(pagePath) && !pages.contains("$pagePath.html"))
    }

    /**
     * Each command parses params into a JSONObject and hands the callback to the activity, which
     * replies. A host that is not a MaBaseActivity, or an unknown command, only logs or does
     * nothing, so the callback is never answered.
     */
    fun handleCameraCommand(callback: JsCallback, command: String, params: String) {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            when (command) {
                "updateCamera" -> {
                    activity.updateCamera(JSONObject(params), callback)
                }
                "insertCamera" -> {
                    activity.insertCamera(JSONObject(params), callback)
                }
                "CAMERA_TAKEPHOTO" -> {
                    activity.takePhoto(JSONObject(params), callback)
                }
                "CAMERA_SETZOOM" -> {
                    activity.setZoom(JSONObject(params), callback)
                }
                "CAMERA_STARTRECORD" -> {
                    activity.startRecord(JSONObject(params), callback)
                }
                "CAMERA_STOPRECORD" -> {
                    activity.stopRecord(JSONObject(params), callback)
                }
                else -> {
                    Log.e("ViewEngine", "not support camera command: $command")
                }
            }
        }
    }

    /**
     * callback may be null. Update and remove reply success right away. Insert passes the callback
     * to the activity. VIDEO_ACTION_CHANGED sends no reply at all.
     */
    fun handleVideoCommand(callback: JsCallback?, command: String, params: String) {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            when (command) {
                "updateVideoPlayer" -> {
                    activity.updateVideoPlayer(JSONObject(params))
                    callback?.success(JSONObject())
                }
                "insertVideoPlayer" -> {
                    activity.insertVideoPlayer(JSONObject(params), callback)
                }
                "removeVideoPlayer" -> {
                    activity.removeVideoPlayer()
                    callback?.success(JSONObject())
                }
                "VIDEO_ACTION_CHANGED" -> {
                    activity.onVideoActionChange(JSONObject(params))
                }
                else -> {
                    Log.e("ViewEngine", "not support video command: $command")
                }
            }
        }
    }

    /**
     * This takes no callback, so cover-view results are never reported back to JavaScript.
     */
    fun handleCoverViewCommand(command: String, params: String) {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            when (command) {
                "updateCoverView" -> {
                    activity.updateCoverView(JSONObject(params))
                }
                "insertCoverView" -> {
                    activity.insertCoverView(JSONObject(params))
                }
                else -> {
                    Log.e("ViewEngine", "not support cover-view command: $command")
                }
            }
        }
    }

    /**
     * insertCoverImage is the only command accepted here.
     */
    fun handleCoverImageCommand(command: String, params: String) {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            when (command) {
                "insertCoverImage" -> {
                    activity.insertCoverImage(JSONObject(params))
                }
                else -> {
                    Log.e("ViewEngine", "not support cover-view command: $command")
                }
            }
        }
    }

    /**
     * The handler's garsarexGui and activity are rebound on every call. The permission request and
     * the pause callback lookup below read them from the handler. A malformed params string throws
     * from JSONObject before any command runs.
     */
    fun handleRecordCommand(command: String, params: String) {
        miniAppEngine.interactionHandler.garsarexGui = garsarexGui
        miniAppEngine.interactionHandler.activity = garsarexGui.hostActivity
        val paramsJson = JSONObject(params)
        when (command) {
            "startRecord" -> {
                val defaultSampleRate: Int = 8000
                val defaultNumberOfChannels: Int = 2
                val defaultEncodeBitRate: Int = 48000

                // A new recording may start only when the recorder is neither recording nor
                // paused.
                if (miniAppEngine.interactionHandler.status != RecordStatus.STATUS_START
                    && miniAppEngine.interactionHandler.status != RecordStatus.STATUS_PAUSE
                ) {
                    // 检查duration参数，如果不合法，报错
                    val duration = paramsJson.optInt("duration", 60000)
                    var isParamsLegal = true
                    if (duration !in 101..180000) {
                        miniAppEngine.interactionHandler.notifyError(
                            "invalid duration " + duration + ", " +
                                    "duration should be integer which is greater than 100" +
                                    " and less than 180000"
                        )
                        isParamsLegal = false
                    } else {
                        // 检查sampleRate参数，如果不合法，报错
                        val sampleRate = paramsJson.optInt("sampleRate", defaultSampleRate)
                        // The accepted sample rates come from interactionHandler.sampleRates. The
                        // rate is checked before the bit rate because it chooses the bit-rate
                        // range.
                        if (!miniAppEngine.interactionHandler.sampleRates.contains(sampleRate)) {
                            miniAppEngine.interactionHandler.notifyError(
                                "invalid sampleRate $sampleRate" + ", sampleRate should be one of [8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000]"
                            )
                            isParamsLegal = false
                        } else {
                            // 检查numberOfChannels参数，如果不合法，报错
                            val numberOfChannels = paramsJson.optInt("numberOfChannels", defaultNumberOfChannels)
                            // A bad channel count does not stop validation. The bit rate is still
                            // checked, so one call can report two errors.
                            if (numberOfChannels !in 1..2) {
                                miniAppEngine.interactionHandler.notifyError(
                                    "invalid numberOfChannels " + numberOfChannels +
                                            ", numberOfChannels should be 1 or 2"
                                )
                                isParamsLegal = false
                            }
                            // 检查encodeBitRate参数，如果不合法，报错
                            val encodeBitRate = paramsJson.optInt("encodeBitRate", defaultEncodeBitRate)
                            // The bit-rate range is looked up by sample rate, and both bounds are
                            // inclusive. A rate with no entry marks the params illegal without any
                            // error message.
                            val pair = miniAppEngine.interactionHandler.encodeBitRates.get(sampleRate)
                            if (null != pair) {
                                if (encodeBitRate < pair.first || encodeBitRate > pair.second) {
                                    miniAppEngine.interactionHandler.notifyError(
                                        "invalid encodeBitRate " + encodeBitRate +
                                                ", encodeBitRate should be greater than " +
                                                pair.first + " and less than " + pair.second
                                    )
                                    isParamsLegal = false
                                }
                            } else {
                                isParamsLegal = false
                            }
                        }
                    }
                    // Only valid params lead to the "scope.record" permission request. Recording
                    // does not start here; RecordPermissionCallback2 is given the handler and the
                    // parsed params.
                    if (isParamsLegal) {
                        GarsarexSdk.invokeScope(
                            miniAppEngine.interactionHandler.garsarexGui.hostActivity,
                            RecordPermissionCallback2(miniAppEngine.interactionHandler, paramsJson),
                            "scope.record"
                        )
                    }
                } else {
                    miniAppEngine.interactionHandler.notifyError("recorder is not idle, can’t start")
                }

            }

            "resumeRecord" -> {
                // From Build.VERSION_CODES.N onward, resume is left entirely to the handler. Below
                // that, pause stops the recorder, so resuming starts again through
                // start(paramsJson) and sets the status back to recording.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    miniAppEngine.interactionHandler.resume()
                } else {
                    if (miniAppEngine.interactionHandler.status != RecordStatus.STATUS_PAUSE) {
                        miniAppEngine.interactionHandler.notifyError("recorder is not paused, can’t resume")
                    } else {
                        try {
                            miniAppEngine.interactionHandler.start(paramsJson)
                            miniAppEngine.interactionHandler.status = RecordStatus.STATUS_START
                        } catch (e: Exception) {
                            Log.e(
                                miniAppEngine.interactionHandler.TAG,
                                "pauseRecord failed: " + e.javaClass.simpleName
                            )
                            miniAppEngine.interactionHandler.notifyError("pauseRecord failed: " + e.javaClass.simpleName)
                        }
                    }
                }
            }

            "pauseRecord" -> {
                // A pause needs an active recording. From N onward the recorder is paused. Below N
                // it is stopped instead. In both cases the status becomes PAUSE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (miniAppEngine.interactionHandler.status != RecordStatus.STATUS_START) {
                        miniAppEngine.interactionHandler.notifyError("recorder is not recording, can't pause")
                    } else {
                        try {
                            miniAppEngine.interactionHandler.recorder?.pause()
                            miniAppEngine.interactionHandler.status =
                                RecordStatus.STATUS_PAUSE
                            // The launcher is looked up by the activity's class name in
                            // AppRegistry. If there is no entry, no pause callback is launched,
                            // but the status stays PAUSE.
                            val apps = AppRegistry.apps

                            val app: GarsarexAppLauncher? =
                                apps[miniAppEngine.interactionHandler.activity.javaClass.getName()]
                            app?.launch(
                                miniAppEngine.interactionHandler.activity,
                                AudioRecorder.RecordPauseCallback()
                            )
                        } catch (e: Exception) {
                            Log.e(
                                miniAppEngine.interactionHandler.TAG,
                                "pauseRecord failed: " + e.javaClass.simpleName
                            )
                            miniAppEngine.interactionHandler.notifyError("pauseRecord failed: " + e.javaClass.simpleName)
                        }
                    }
                } else {
                    if (miniAppEngine.interactionHandler.status != RecordStatus.STATUS_START) {
                        miniAppEngine.interactionHandler.notifyError("recorder is not recording, can't pause")
                    } else {
                        try {
                            miniAppEngine.interactionHandler.recorder?.stop()
                            miniAppEngine.interactionHandler.status =
                                RecordStatus.STATUS_PAUSE
                            val apps = AppRegistry.apps
                            val app: GarsarexAppLauncher? =
                                apps[miniAppEngine.interactionHandler.activity.javaClass.getName()]
                            app?.launch(
                                miniAppEngine.interactionHandler.activity,
                                AudioRecorder.RecordPauseCallback()
                            )
                        } catch (e: Exception) {
                            Log.e(
                                miniAppEngine.interactionHandler.TAG,
                                "pauseRecord failed: " + e.javaClass.simpleName
                            )
                            miniAppEngine.interactionHandler.notifyError("pauseRecord failed: " + e.javaClass.simpleName)
                        }
                    }
                }
            }

            "stopRecord" -> {
                // Stopping is allowed from the recording or paused state. A stop that throws is
                // reported through notifyError with an empty message.
                if (miniAppEngine.interactionHandler.status == RecordStatus.STATUS_START
                    || miniAppEngine.interactionHandler.status == RecordStatus.STATUS_PAUSE
                ) {
                    try {
                        miniAppEngine.interactionHandler.stop()
                        miniAppEngine.interactionHandler.notifyStop()
                    } catch (e: Exception) {
                        Log.e(
                            miniAppEngine.interactionHandler.TAG,
                            "stopRecord failed: " + e.javaClass.simpleName
                        )
                        miniAppEngine.interactionHandler.notifyError("")
                    }
                } else {
                    miniAppEngine.interactionHandler.notifyError("recorder is currently idle, can’t stop")
                }
            }

            else -> {
                // Unknown recording commands are reported through the recorder's error channel,
                // not through a JsCallback.
                miniAppEngine.interactionHandler.notifyError("this command is error")
            }
        }
    }

    /**
     * The event is sent for the top page's webViewId with "{}" as params. When no page is shown,
     * nothing is sent.
     */
    fun sendPullDownRefresh() {
        val topPage = PageStackHelper.getTopPage(garsarexGui) ?: return
        val viewId = topPage.webViewId
        val paramJson = JSONObject().toString()
        dispatchEvent("ON_PULL_DOWN_REFRESH", viewId, paramJson)
    }

    /**
     * Sends ON_APP_ROUTE with openType, query, path and the full page stack, addressed to the top
     * page's webViewId. The teardown happens after the event. An active or paused recording is
     * stopped and reported as unavailable. An open Bluetooth adapter is closed with no callback.
     * The activity's video player, camera, cover views and cover images are removed.
     */
    fun reportRoute(operation: String, url: String) {
        val routeParams = JSONObject()
        val uri = Uri.parse(url)
        routeParams.put("openType", operation)
        if (uri != null) {
            // For url "pages/a?x=1", query is "x=1" and path is "pages/a". A url with no query
            // reports "".
            val query = uri.query ?: ""
            routeParams.put("query", query)
            routeParams.put("path", uri.path!!)
        }
        val pageStackArray = JSONArray()
        val viewId = collectPageStack(pageStackArray)
        routeParams.put("pageStack", pageStackArray)
        // 上报路由事件
        dispatchEvent("ON_APP_ROUTE", viewId, routeParams.toString())
        // 处理Route后的副作用，录音、蓝牙、原生组件释放
        val interactionHandler = miniAppEngine.interactionHandler
        if (interactionHandler.status == RecordStatus.STATUS_START ||
            interactionHandler.status == RecordStatus.STATUS_PAUSE
        ) {
            interactionHandler.stop()
            interactionHandler.notifyStop()
            interactionHandler.notifyError("recorder page is unavailable")
        }

        val bluetoothManager = miniAppEngine.bluetoothManager
        // An adapterState of 0 means the adapter is closed, and the discovery and connection
        // commands use the same check. The null callback means this close sends no reply to
        // JavaScript.
        if (bluetoothManager.adapterState != 0) {
            JSONObject()
            bluetoothManager.closeAdapter(null)
        }

        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            activity.removeVideoPlayer()
            activity.removeCamera()
            activity.removeCoverViews()
            activity.removeCoverImages()
        }
    }

    /**
     * Appends {path, webviewId} for each BasePage child from bottom to top into the caller's
     * array. It returns the top child's webViewId, or "[stack_is_empty]" when there are no
     * children or the top child is not a BasePage.
     */
    fun collectPageStack(
        pageStackArray: JSONArray
    ): String {
        var viewId = "[stack_is_empty]"
        for (it in 0 until garsarexGui.frameLayout.childCount) {
            val pageInner = garsarexGui.frameLayout.getChildAt(it)
            if (pageInner is BasePage) {
                val pageSingle = JSONObject()
                pageSingle.put("path", pageInner.pagePath)
                pageSingle.put("webviewId", pageInner.webViewId)
                pageStackArray.put(pageSingle)
                if (it == garsarexGui.frameLayout.childCount - 1) {
                    viewId = pageInner.webViewId
                }
            }
        }
        return viewId
    }

    /**
     * Reads pageStack, not the frameLayout. It throws IndexOutOfBoundsException when pageStack is
     * empty, so it may only be called after a page has been pushed.
     */
    fun getTopWebViewId(): String {
        // 根据pageStack长度确定webviewId
        val basePage = pageStack[pageStack.lastIndex]
        return basePage.webViewId
    }

    /**
     * viewIds is a JSON array string, such as ["1","3"]. Every WebView in any page's webLayout
     * whose webViewId is listed runs viewLayer.onNotify with the event in quotes, the whole id
     * array, and params inserted as raw script. params must therefore be a valid script value such
     * as JSON. The break stops each WebView from being evaluated more than once.
     */
    fun notifyPageViews(event: String, viewIds: String, params: String) {
        val viewIdsArray = JSONArray(viewIds)
        for (it in 0 until garsarexGui.frameLayout.childCount) {
            val basePage = garsarexGui.frameLayout.getChildAt(it)
            if (basePage is BasePage) {
                val viewIdsList = mutableListOf<String>()
                for (i in 0 until viewIdsArray.length()) {
                    val string = viewIdsArray.getString(i)
                    viewIdsList.add(string)
                }
                val webviewLayout = basePage.webLayout
                for (j in 0 until webviewLayout.childCount) {
                    // Every child of webLayout is cast to WebViewForMiniApp, so any other child
                    // type throws here.
                    val webViewForMiniApp = webviewLayout.getChildAt(j) as WebViewForMiniApp
                    for (id in viewIdsList) {
                        if (id == webViewForMiniApp.webViewId) {
                            val script = "viewLayer.onNotify('$event', $viewIdsArray, $params" + ")"
                            LogReporter.log(MessageLog.EventMode.EMPTY, "viewLayer.onNotify",
                                "event=$event, viewIds=..., params=...)")
                            webViewForMiniApp.evaluateJavascript(script)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否转发JSBridge调用
     */
    fun dispatchCommand(callback: JsCallback, command: String, params: String) {
        // resolveSubPackage returns whether the command must wait for a subpackage. When it need
        // not wait, the command is handled right away. Otherwise the subpackage is loaded with a
        // LoadFailureCallback that carries the command, params and callback. If the flag is true
        // but no info is returned, nothing runs and the callback is never answered.
        miniAppEngine.subPackageLoader.run {
            val (flag, subPackageInfo) = resolveSubPackage(command, params)
            if (!flag) {
                // 无需转发，自行处理
                handleNavigation(callback, command, params)
            } else {
                subPackageInfo?.let {
                    ensureSubPackageLoaded(it, LoadFailureCallback(this@ViewEngine, command, params, callback))
                }
            }
        }
    }

    /**
     * JSBridge 转发事件
     */
    fun dispatchEvent(event: String, viewId: String, params: String) {
        // All route, pull-down and other events reach the logic layer through the eventDispatcher
        // captured at construction.
        eventDispatcher.notifyJs(event, viewId, params)
    }

    /**
     * Every map command hands the nullable callback to the activity, which replies. Unknown
     * commands and hosts that are not a MaBaseActivity only log or do nothing.
     */
    fun handleMapCommand(callback: JsCallback?, command: String, params: String) {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            when (command) {
                "updateMap" -> {
                    activity.updateMap(JSONObject(params), callback)
                }
                "insertMap" -> {
                    activity.insertMap(JSONObject(params), callback)
                }
                "removeMap" -> {
                    activity.removeMap(JSONObject(params), callback)
                }
                "addMarkers" -> {
                    activity.addMarkers(JSONObject(params), callback)
                }
                "removeMarkers" -> {
                    activity.removeMarkers(JSONObject(params), callback)
                }
                "moveToLocation" -> {
                    activity.moveToLocation(JSONObject(params), callback)
                }
                else -> {
                    Log.e("ViewEngine", "not support Map command: $command")
                }
            }
        }
    }

    fun handleBluetoothCommand(callback: JsCallback, command: String, paramsData: String) {
        val bluetoothManager = miniAppEngine.bluetoothManager
        val hostActivity = garsarexGui.hostActivity
        // Unlike the other handlers, malformed params become an empty JSONObject here, so the
        // command still runs with missing fields.
        val paramsJson: JSONObject = try {
            JSONObject(paramsData)
        } catch (e: JSONException) {
            JSONObject()
        }

        when (command) {
            "openBluetoothAdapter" -> {
                // requestBluetoothAuth is given the action object to run. The same pattern is used
                // for connect, getting services, getting characteristics, and writing.
                bluetoothManager.requestBluetoothAuth(
                    paramsJson, callback, command, BluetoothManager.OpenAdapterAction(bluetoothManager)
                )
            }

            "closeBluetoothAdapter" -> {
                bluetoothManager.closeAdapter(callback)
            }

            "startBluetoothDevicesDiscovery" -> {
                var failureMessage = command + " fail"
                // Discovery needs an open adapter and a titleBarManager from the launcher
                // registered for this activity class. If Bluetooth is already allowed, only
                // location is requested. Otherwise both scopes are requested together. Any missing
                // piece falls through to callFail.
                if (bluetoothManager.adapterState == 0) {
                    failureMessage = "startBluetoothDevicesDiscovery fail, can not start bluetooth discovery, because adapter state is not valid"
                } else {
                    val apps = AppRegistry.apps
                    val activity = hostActivity.javaClass.getName()
                    val app: GarsarexAppLauncher? = apps[activity]
                    if (app != null) {
                        val manager = app.engine?.titleBarManager
                        if (manager != null) {
                            val isBluetoothAllowed = manager.isAllowed("scope.bluetooth")
                            val contextActivity = manager.activity
                            if (isBluetoothAllowed) {
                                manager.requestScopeAuth(
                                    contextActivity, DiscoveryPermissionCallback(
                                        bluetoothManager, paramsJson, callback
                                    ), "scope.location"
                                )
                                return
                            }
                            val requiredPermissions = arrayListOf(
                                "scope.location", "scope.bluetooth"
                            )
                            manager.requestAuth(
                                requiredPermissions,
                                LocationPermissionCallback(
                                    bluetoothManager, paramsJson, callback
                                ),
                                contextActivity
                            )
                            return
                        }
                    }
                }

                // This is reached only when the adapter is closed or no launcher or manager was
                // found. Every successful permission path returns before this line.
                BluetoothManager.callFail(failureMessage, callback)
            }

            "stopBluetoothDevicesDiscovery" -> {
                bluetoothManager.stopDiscovery(callback)
            }

            "createBLEConnection" -> {
                if (bluetoothManager.adapterState == 0) {
                    BluetoothManager.callFail("createBLEConnection fail, can not connect, because adapter state is not valid", callback)
                } else {
                    bluetoothManager.requestBluetoothAuth(
                        paramsJson, callback, command, BluetoothManager.CreateConnectionAction(bluetoothManager)
                    )
                }
            }
            "closeBLEConnection" -> {
                val deviceId = BluetoothManager.requireParam(paramsJson, "deviceId", command, callback)

                // A null deviceId ends the command here. Any reply is left to requireParam, which
                // was given the callback.
                if (deviceId == null) return

                val gatt = bluetoothManager.gattConnections[deviceId]
                if (gatt == null) {
                    BluetoothManager.callFail("$command fail, can not closeBleConnection for device: $deviceId, you need connect it first", callback)
                } else {
                    val connectionState = bluetoothManager.connectStates[deviceId]
                    // Only a device recorded as STATE_CONNECTED is disconnected. It is then
                    // dropped from the manager before the "closeBLEConnection: ok" reply.
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        gatt.disconnect()
                        bluetoothManager.removeDevice(deviceId)
                        callback.success(JSONObject().put("errMsg", command + ": ok"))
                    } else {
                        BluetoothManager.callFail("$command fail, can not closeBLEConnection for device: $deviceId, because link state is not valid", callback)
                    }
                }
            }
            "getBLEDeviceServices" -> {
                if (bluetoothManager.adapterState == 0) {
                    BluetoothManager.callFail("createBLEConnection fail, can not connect, because adapter state is not valid", callback)
                } else {
                    bluetoothManager.requestBluetoothAuth(
                        paramsJson, callback, command, BluetoothManager.GetServicesAction(bluetoothManager)
                    )
                }
            }
            "getBLEDeviceCharacteristics" -> {
                if (bluetoothManager.adapterState == 0) {
                    BluetoothManager.callFail("createBLEConnection fail, can not connect, because adapter state is not valid", callback)
                } else {
                    bluetoothManager.requestBluetoothAuth(
                        paramsJson, callback, command, BluetoothManager.GetCharacteristicsAction(bluetoothManager)
                    )
                }
            }
            "writeBLECharacteristicValue" -> {
                if (bluetoothManager.adapterState == 0) {
                    BluetoothManager.callFail("createBLEConnection fail, can not connect, because adapter state is not valid", callback)
                } else {
                    bluetoothManager.requestBluetoothAuth(
                        paramsJson, callback, command, BluetoothManager.WriteCharacteristicAction(bluetoothManager)
                    )
                }
            }
            else -> {
                // Unknown Bluetooth commands fail with "<command> fail".
                var failureMessage = command + " fail"
                BluetoothManager.callFail(failureMessage, callback)
            }
        }
    }

    /**
     * Messages are dropped with a log until loadPage has set socketClient.
     */
    fun sendToSocket(message: String) {
        if (socketClient == null) {
            Log.e("ViewEngine", "view socket client is not initialized")
            return
        }
        socketClient!!.sendMessage(message)
        Log.d("ViewEngine", "response to socket server: $message")
    }

    /**
     * Runs only in debug mode. It sends {"type":"newPage","params":{"webviewId":<top id>}}, where
     * the top id comes from pageStack.
     */
    fun sendNewPageEvent() {
        if (miniAppEngine.miniAppParams.isDebugMode()) {
            val newPage = JSONObject()
            newPage.put("type", "newPage")
            val contentJson = JSONObject().put("webviewId", getTopWebViewId())
            newPage.put("params", contentJson)
            val content = newPage.toString()
            sendToSocket(content)
        }
    }

    /**
     * These are the commands whose url is checked against appConfig.pages in handleNavigation.
     * navigateBack is not included.
     */
    val routeCommands = setOf("navigateTo", "redirectTo", "switchTab", "reLaunch", "showLoading")

    /**
     * The BasePage children are collected before removeAllViews so they can be reset and removed
     * from pageStack afterwards. Children that are not BasePage are removed from the layout
     * without any other cleanup.
     */
    private fun clearAllPages() {
        val layout = garsarexGui.frameLayout
        val removed = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<BasePage>()
        layout.removeAllViews()
        for (page in removed) {
            page.resetWebView()
            pageStack.remove(page)
        }
    }

    /**
     * Does nothing when the host is not a MaBaseActivity.
     */
    fun hideLoading2() {
        if (garsarexGui.hostActivity is MaBaseActivity) {
            val activity = garsarexGui.hostActivity as MaBaseActivity
            activity.hideLoading()
        }
    }

    object PageStackHelper {
        @JvmStatic
        fun getTopPage(garsarexGui: HostContainer): BasePage? {
            return if (garsarexGui.frameLayout.childCount > 0) {
                garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
            } else {
                null
            }
        }
    }
}
