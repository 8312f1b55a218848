/*
 * Tracks an app's subpackages and loads them on demand before navigation. resolveSubPackage builds
 * a map from lowercased page path to SubPackage2 on the first navigation command and tells the
 * caller whether the target page still needs loading. The caller then uses loadSubPackage or
 * ensureSubPackageLoaded. These load app-service.js straight from the cache, or start a
 * SubPackageLoadTask2 thread when the cache is not ready. A successful app-service load marks the
 * SubPackage2 as loaded, so later lookups of its pages report that no load is needed.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import app.disk.AppInstance
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.JsCallback
import app.garsarex.core.GarsarexLauncher
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.AppConfig
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.MaBaseActivity
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.HashMap
import org.json.JSONObject
import android.util.Log

/**
 * 分包管理类
 */
class MiniProgramPage(
    private val appConfig: AppConfig,
    val maApp: GarsarexAppLauncher,
    val miniAppEngine: MiniAppEngine
) {
    /**
     * Stays null until the first navigation command. After that it holds one entry per page of
     * every subpackage. All pages of one subpackage share a single SubPackage2 instance, and so
     * share its loaded flag too.
     */
    private var subPkgPagesMap: HashMap<String, SubPackage2>? = null
    private val appletHost: AppletHost
    val mainHandler: Handler

    /**
     * The host's event handler, which downloads subpackages.
     */
    val bridge: AppletHost
        get() = appletHost


    /**
     * Both values are captured once, at construction. appletHost comes from whichever
     * GarsarexLauncher instance is current at that moment.
     */
    init {
        // currentInstance is read only once here, so a later change of launcher instance does not
        // update appletHost.
        val maInstance = GarsarexLauncher.currentInstance
        this.appletHost = maInstance.eventHandler
        this.mainHandler = Handler(Looper.getMainLooper())
    }


    /**
     * 判断当前访问的路径是否属于分包
     * @return Pair（是否需要加载分包，分包实例）
     */
    fun resolveSubPackage(
        command: String,
        inputParams: String
    ): Pair<Boolean, SubPackage2?> {
        // 处理换页事件(navigateTo\redirectTo\load)
        if (setOf("navigateTo", "redirectTo", "load").contains(command)) {
            // For these commands inputParams must be valid JSON, otherwise the JSONObject
            // constructor throws.
            val jsonParams = JSONObject(inputParams)
            val url = jsonParams.optString("url", "")
            // 初始化分包信息
            if (subPkgPagesMap == null) {
                val subPkgPages = HashMap<String, SubPackage2>()
                val subPackages = appConfig.subPackages
                if (subPackages != null && subPackages.isNotEmpty()) {
                    val appInstance = AppInstance(
                        maApp.getAppId(),
                        maApp.getInstanceId(),
                        maApp.appInfo.version
                    )
                    for (subPackage in subPackages) {
                        val subPkg = SubPackage2(appInstance, subPackage.root)
                        for (page in subPackage.pages) {
                            // Keys are lowercased; if two subpackages list the same page, the
                            // later subpackage overwrites the earlier one.
                            subPkgPages[page.lowercase()] = subPkg
                        }
                    }
                }
                subPkgPagesMap = subPkgPages
            }
            // The lookup strips a trailing .html and lowercases the url. For example,
            // Pages/Detail/Index.html looks up pages/detail/index, which must match a config page
            // exactly.
            val subPackage = if (subPkgPagesMap!!.isEmpty()) null
            else subPkgPagesMap!![url.removeSuffix(".html").lowercase()]
            subPackage?.let {
                // The first value is true only while the subpackage is not yet loaded; a page
                // outside every subpackage, or any other command, gives (false, null).
                return Pair(!it.loaded, it)
            }
        }
        return Pair(false, null)
    }

    /**
     * 加载AppService
     */
    fun loadAppService(subPackage: SubPackage2, callback: JsCallback) {
        val appServiceFile = subPackage.rootPath.getCacheByName("app-service.js")
        // Reads the whole file synchronously on the calling thread and decodes it as UTF-8; use
        // closes the stream afterwards.
        val appServiceCode = FileInputStream(appServiceFile.getCacheDir()).use {
            String(it.readBytes(), StandardCharsets.UTF_8)
        }
        miniAppEngine.engineLoader.registerCallback(appServiceCode,
            object : JsCallback {
                override fun success(outputParams: JSONObject) {
                    // The flag is set only on success, so after a failed load, resolveSubPackage
                    // still reports that loading is needed for this subpackage's pages.
                    subPackage.loaded = true
                    Log.i(
                        "MiniProgramPage",
                        "load subPackage[" + subPackage.root + "] app_service[" + appServiceFile + "] success"
                    )
                    callback.success(JSONObject())
                }

                override fun fail(outputParams: JSONObject) {
                    Log.e(
                        "MiniProgramPage",
                        "load subPackage[" + subPackage.root + "] app_service[" + appServiceFile + "] failed"
                    )
                    callback.fail()
                }
            }
        )
    }

    /**
     * Loads a subpackage the way the engine's callers ask for it.
     */
    fun loadSubPackage(subPackage: SubPackage2, callback: JsCallback) = ensureSubPackageLoaded(subPackage, callback)

    /**
     * 确保当前实例所需分包已加载
     */
    fun ensureSubPackageLoaded(subPackage: SubPackage2, callback: JsCallback) {
        // ws模式小程序，直接返回成功，不加载分包
        if (miniAppEngine.miniAppParams.isDslDebug()) {
            // In DSL debug mode, success is reported without loading anything and without setting
            // loaded.
            callback.success(JSONObject())
            return
        }
        if (subPackage.rootPath.isReady()) {
            // 缓存中有分包内容，直接加载分包
            loadAppService(subPackage, callback)
        } else {
            // 缓存中无内容，显示加载提示并在后台线程处理分包
            val loadingMsg = R.string.sub_pkg_loading
            // The loading indicator is shown only when the host activity is a MaBaseActivity.
            val activity = miniAppEngine.pageNavigator.garsarexGui.hostActivity
            if (activity is MaBaseActivity) {
                activity.showLoading(activity.getString(loadingMsg))
            }
            // A new thread is started on each call; the callback is then driven by
            // SubPackageLoadTask2 rather than by this method.
            Thread(SubPackageLoadTask2(this, subPackage, callback)).start()
        }
    }
}
