/*
 * Builds the runtime for one running mini app around a host container. Construction reads
 * app/app-config.json from the workspace cache, picks a debug, legacy or standard logic engine,
 * creates the view engine, storage and subpackage handler, and registers each API listener under
 * every permission it reports. Start-up then goes through loadStartPage, which chooses the page
 * and usually routes it through loadPage, so a subpackage is fetched before its page is shown.
 * getPageWindow and isPullDownRefreshEnabled layer per-page window settings over global ones, and
 * checkMiniAppUpdate prunes older disk instances and raises update events from background update
 * info.
 */
package app.bridge

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import api.ApiRegistry
import app.audio.AudioRecorder
import app.logreport.LogReporter
import app.event.CheckForUpdateEvent
import app.extension.EngineExtension
import app.file.AudioPlayerApi
import app.file.BackgroundUpdateRegistry
import app.file.MaFileManager
import app.file.StorageManager
import app.files.CacheProvider
import app.disk.AppDiskStore
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsCallback
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.MiniAppApiContext
import app.permission.PermissionManager
import app.prefs.GarsarexPrefs
import app.report.EventReporter
import app.util.GarsarexCache
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.MessageLog
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.Window
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

private const val TAG = "MiniAppEngine"

class MiniAppEngine(
    val workspacePath: CacheProvider,
    val miniAppParams: GarsarexAppLauncher,
    val host: HostContainer
) {
    val activity: Activity = host.hostActivity
    /**
     * Taken from the launcher's current instance at construction time; checkMiniAppUpdate uses it
     * to navigate with a BackgroundUpdateCallback.
     */
    val maManager: AppletHost = GarsarexLauncher.currentInstance.eventHandler
    val maApp: MaFileManager = MaFileManager(miniAppParams.appId)
    val apiMap: ApiRegistry = ApiRegistry()
    val maDesk: AudioRecorder = AudioRecorder(this)
    val maFrame: AudioPlayerApi = AudioPlayerApi(this)
    val maFuture: BluetoothManager = BluetoothManager(this)
    val maExtension: EngineExtension = EngineExtension(this)
    val maFontsMap: HashMap<String, CustomFont> = hashMapOf()
    val appConfig: AppConfig
    val maLogic: LogicNativeBase?
    val maPage: ViewEngine
    val maStorage: StorageManager
    val subpm: MiniProgramPage

    init {
        // The config file is parsed with Gson and the stream is closed by use; a missing or
        // malformed file makes the constructor throw, so nothing below runs.
        appConfig = workspacePath.getCacheByName("app/app-config.json").cacheDir.inputStream().use {
            Gson().fromJson(it.bufferedReader(), AppConfig::class.java)
        }
        // Debug mode wins over the configured type; otherwise only a type equal to the LEGACY
        // value selects the legacy loader, and any other type, including null, gets
        // LogicLayerEngine.
        this.maLogic = if (miniAppParams.isDslDebug()) {
            LogicNativeDebug(host, workspacePath, this, miniAppParams.appInfo.debugServerUrl)
        } else {
            if (appConfig.type == MiniAppType.LEGACY.value) {
                LegacyEngineLoader(workspacePath, this)
            } else {
                LogicLayerEngine(host, workspacePath, this)
            }
        }
        this.maPage = ViewEngine(host, this)
        // Keys are permission strings, so a later listener reporting the same permission replaces
        // the earlier one in apiMap.apis.
        for (apiWrapper in GarsarexLauncher.currentInstance.listeners) {
            Log.i(TAG, "registerApi: ${apiWrapper.getPermissions().joinToString()}")
            apiWrapper.getPermissions().forEach {
                apiMap.apis[it] = apiWrapper
            }
        }
        // A config without a type is treated as GARSAREX storage.
        maStorage = StorageManager(activity, appId = miniAppParams.appId, appConfig.type ?: MiniAppType.GARSAREX.value)
        subpm = MiniProgramPage(appConfig, miniAppParams, this)
        val apiContext = MiniAppApiContext(host)
        // The shared "native_api_context" entry always ends up holding this engine's context; an
        // existing one is only logged, then overwritten.
        if (GarsarexCache.entries.containsKey("native_api_context")) {
            Log.w("ContextUtils", "context has existed, update now")
        }
        GarsarexCache.entries["native_api_context"] = apiContext
        val hostActivity = host.hostActivity
        // The capsule style is applied only when the host activity is a MaBaseActivity, with an
        // empty string when the config has no capsule theme.
        if (hostActivity is MaBaseActivity) {
            hostActivity.setCapsuleStyle(appConfig.global.window.capsuleTheme ?: "")
        }
    }

    /**
     * Declared after the init block, so Kotlin initializes it after init has run, in declaration
     * order with preloadManager below.
     */
    val titleBarManager = PermissionManager(host.hostActivity, miniAppParams.appId)

    /**
     * The parts above under the names the engine's other classes read them by.
     */
    val pageNavigator: ViewEngine
        get() = maPage
    /**
     * Returns maLogic as non-null; init assigns it one of three engines in every branch.
     */
    val engineLoader: LogicNativeBase
        get() = maLogic!!
    val interactionHandler: AudioRecorder
        get() = maDesk
    val appRouteStore: MaFileManager
        get() = maApp
    val analytics: StorageManager
        get() = maStorage
    val apiRegistry: ApiRegistry
        get() = apiMap
    val bluetoothManager: BluetoothManager
        get() = maFuture
    val customFonts: HashMap<String, CustomFont>
        get() = maFontsMap
    val subPackageLoader: MiniProgramPage
        get() = subpm
    val preloadManager = PreloadManager(activity, miniAppParams)

    /**
     * Precedence: an explicit start page URL, then a cached restart page when the strategy is
     * "homePageAndLatestPage" and shouldGetRestartPath is false, otherwise the entry page after
     * clearing any cached path.
     */
    fun loadStartPage(shouldGetRestartPath: Boolean) {
        LogReporter.log(MessageLog.EventMode.NATIVE_TO_VIEW, "", "==VIEW  LAYER START==")
        // an explicit start page url takes precedence
        val accurateStartPage = when (activity) {
            is MaBaseActivity -> activity.startPageUrl
            else -> ""
        }
        // The explicit page goes through loadPage so that its subpackage, if any, is loaded before
        // the page is shown.
        if (!TextUtils.isEmpty(accurateStartPage)) {
            loadPage(accurateStartPage)
        } else if (restartPage == "homePageAndLatestPage" && !shouldGetRestartPath) { // load the cached page path
            // Double-checked creation under GarsarexPrefs.lock, so concurrent callers create at
            // most one prefs instance.
            if (GarsarexPrefs.instance == null) {
                synchronized(GarsarexPrefs.lock) {
                    if (GarsarexPrefs.instance == null) {
                        GarsarexPrefs.instance = GarsarexPrefs()
                    }
                }
            }
            val prefs = GarsarexPrefs.instance
            if (prefs == null) {
                maPage.loadPage(entryPageUrl)
                Log.i(TAG, "loadRestartPage garsarex sp is null open entryPath")
            } else {
                // The cached value under "<appId>_restartStrategy" is a JSON object holding
                // "timestamp" and "path".
                val cachePath = prefs.getString("${miniAppParams.appId}_restartStrategy", "")
                if (cachePath == null) {
                    maPage.loadPage(entryPageUrl)
                    Log.i(TAG, "loadRestartPage cache value is null open entryPath")
                } else if (cachePath.isEmpty()) {
                    maPage.loadPage(entryPageUrl)
                    Log.i(TAG, "loadRestartPage cache value is empty open entryPath")
                } else {
                    // JSONObject and getLong throw JSONException on malformed JSON or a missing
                    // key, and nothing here catches it.
                    val restartPageObj = JSONObject(cachePath)
                    val timeStamp = restartPageObj.getLong("timestamp")
                    // Example: with a max span of 60000 ms and a timestamp saved 90000 ms ago,
                    // 90000 > 60000, so the entry page loads instead of the cached one.
                    if (System.currentTimeMillis() - timeStamp > GarsarexLauncher.currentInstance.miniAppConfig.sdkCachePagesMaxTimeSpan) {
                        maPage.loadPage(entryPageUrl)
                        Log.i(TAG, "loadRestartPage cache timeout open entryPath")
                    } else {
                        val restartPage = restartPageObj.getString("path")
                        if (!TextUtils.isEmpty(restartPage)) {
                            // Only the cached path goes through loadPage; every fallback loads
                            // entryPageUrl straight into the view engine without a subpackage
                            // check.
                            loadPage(restartPage)
                        } else {
                            maPage.loadPage(entryPageUrl)
                            Log.i(TAG, "loadRestartPage cache path is empty open entryPath")
                        }
                    }
                }
            }
        } else { // cache page path clear
            // Reached for any other strategy, or when shouldGetRestartPath is true; the cached key
            // is removed so a later launch cannot restore it.
            val appId = miniAppParams.appId
            if (GarsarexPrefs.instance == null) {
                synchronized(GarsarexPrefs.lock) {
                    if (GarsarexPrefs.instance == null) {
                        GarsarexPrefs.instance = GarsarexPrefs()
                    }
                }
            }
            val prefs = GarsarexPrefs.instance
            if (prefs == null) {
                Log.i("ViewEngine", "removePathFromSp end, garsarex sp is null")
            } else if (prefs.contains("${appId}_restartStrategy")) {
                prefs.remove("${appId}_restartStrategy")
            }
            maPage.loadPage(entryPageUrl)
        }
    }

    /**
     * Each field resolves as page window, then global window, then a literal default. Example: a
     * page window with a null title and a global title "Home" gives "Home"; if both are null it
     * gives "".
     */
    fun getPageWindow(page: String): Window {
        val globalWindow = appConfig.global.window
        // page-specified window settings take precedence over the global ones
        val pageWindow = if (appConfig.page.keys.contains(page) &&
            (appConfig.page[page]!! as Map<*, *>).keys.contains("window")) {
            appConfig.page[page]?.get("window")!!
        } else {
            null
        }
        val backgroundTextStyle = pageWindow?.backgroundTextStyle ?: globalWindow.backgroundTextStyle ?: "dark"
        val navigationBarTitleText = pageWindow?.navigationBarTitleText ?: globalWindow.navigationBarTitleText ?: ""
        val navigationBarBackgroundColor =
            pageWindow?.navigationBarBackgroundColor ?: globalWindow.navigationBarBackgroundColor ?: "#000000"
        val navigationBarTextStyle = pageWindow?.navigationBarTextStyle ?: globalWindow.navigationBarTextStyle ?: "white"
        val navigationStyle = pageWindow?.navigationStyle ?: globalWindow.navigationStyle ?: "default"
        // showHomeButton has no literal default, and canBackToHome and disableScreenRecord come
        // only from the global window.
        val showHomeButton = pageWindow?.showHomeButton ?: globalWindow.showHomeButton
        return Window(
            backgroundTextStyle,
            navigationBarBackgroundColor,
            navigationBarTitleText,
            navigationBarTextStyle,
            navigationStyle,
            isPullDownRefreshEnabled(page),
            showHomeButton = showHomeButton,
            canBackToHome = globalWindow.canBackToHome,
            disableScreenRecord = globalWindow.disableScreenRecord
        )
    }

    /**
     * Example: a page window with enablePullDownRefresh null and a global value true gives true; a
     * page value false gives false whatever the global value is; if both are null, false.
     */
    fun isPullDownRefreshEnabled(path: String): Boolean {
        val globalWin = appConfig.global.window
        val globalEnablePullDownRefresh = globalWin.enablePullDownRefresh
        // check if page-specified pull down refresh switch exists.
        if (appConfig.page.containsKey(path) &&
            (appConfig.page[path]!! as Map<*, *>).keys.contains("window")) {
            val pagePullDownFlag =
                (appConfig.page[path] as Map<String, Window?>)["window"]!!.enablePullDownRefresh
            // if page-specified pull down refresh switch exists, returns it.
            if (pagePullDownFlag != null) {
                return pagePullDownFlag
            }
        }
        // as there is no page-specified pull down refresh switch in this route, return global value
        return globalEnablePullDownRefresh ?: false
    }

    /**
     * The path is wrapped as {"url": path} and passed with "load"; the returned pair's first value
     * tells whether a subpackage is needed and its second gives the subpackage to load.
     */
    fun loadPage(path: String) {
        val param = JSONObject()
        param.put("url", path)
        val pair = subpm.resolveSubPackage("load", param.toString())
        if (!pair.first) { // no need load subpackage
            maPage.loadPage(path)
        } else {
            val subPackageRoot = pair.second
            subPackageRoot?.let {
                // The page is shown only after the subpackage load reports success.
                subpm.loadSubPackage(subPackageRoot, object : JsCallback {
                    override fun success(result: JSONObject) { // then show the page
                        maPage.loadPage(path)
                    }

                    // On failure the page stays hidden, the user sees a toast, and an SDK event
                    // with code LOAD_SUB_PACKAGE_ERROR is reported with the url as its
                    // description.
                    override fun fail(result: JSONObject) { // fail not show
                        Log.e(TAG, "down load package failed. path = ${it.rootPath}")
                        Toast.makeText(activity, activity.getString(R.string.load_sub_package_error), Toast.LENGTH_LONG).show()
                        val desc = ArrayList<String>()
                        desc.add("url is $path")
                        EventReporter.reportSdkEvent(
                            miniAppParams.appId,
                            miniAppParams.appVersion,
                            desc,
                            CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.value,
                            activity.packageName
                        )
                    }
                })
            }
        }
    }

    /**
     * Recomputed on every read: the last extension of the URI path is replaced by .html, e.g.
     * "pages/index/index.js" gives "pages/index/index.html", and a path with no dot, such as
     * "pages/home", gets ".html" appended.
     */
    val entryPageUrl: String
        get() {
            val pagePath = appConfig.entryPagePath
            val uri = android.net.Uri.parse(pagePath)
            return LogReporter.resolvePath(pagePath, "${uri.path!!.substringBeforeLast('.')}.html")
        }

    /**
     * Defaults to "homePage" when the config value is null or empty; only "homePageAndLatestPage"
     * lets loadStartPage restore a cached page.
     */
    val restartPage: String
        get() =
            if (appConfig.restartStrategy.isNullOrEmpty()) "homePage" else
            appConfig.restartStrategy

    fun checkMiniAppUpdate() {
        // clear old instances of this mini app
        val latestInstanceId = AppDiskStore.getLatestInstanceId(miniAppParams.appId)
        // Old instances are removed only while the running instance is the latest on disk, and the
        // removal result is logged.
        if (latestInstanceId == miniAppParams.instanceId) { // only clear old instances when the running instance is the latest one
            Log.d("MiniAppEngine", "clear old app instance: ${AppDiskStore.removeOldInstances(miniAppParams.appId, latestInstanceId)}")
        }

        val backgroundUpdateResult = BackgroundUpdateRegistry.getUpdateInfo(miniAppParams.appId)
        // With no update info, a false update event is sent only if the app id is in updateIdList.
        // With info whose main package version id differs from the running instanceId (a null main
        // package also differs), a true event is sent and navigation starts. With a matching
        // version nothing happens.
        if (backgroundUpdateResult == null) {
            Log.i(TAG, "checkMiniAppUpdate failed, result: false")
            if (BackgroundUpdateRegistry.updateIdList.contains(miniAppParams.appId))
                miniAppParams.launch(activity, CheckForUpdateEvent(false))
        } else if (backgroundUpdateResult.mainPackage?.mappVersionId != miniAppParams.instanceId) {
            Log.i(TAG, "checkMiniAppUpdate result: true")
            miniAppParams.launch(activity, CheckForUpdateEvent(true))
            maManager.navigateTo(BackgroundUpdateCallback(this), miniAppParams.appId)
        }
    }
}
