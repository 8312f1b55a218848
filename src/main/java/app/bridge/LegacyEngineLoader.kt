package app.bridge

import android.util.Log
import app.files.CacheProvider

/**
 * 加载旧版引擎
 */
class LegacyEngineLoader(private val rootPath: CacheProvider, private val miniAppEngine: MiniAppEngine) : LogicNativeBase() {
    /**
     * 启动引擎
     */
    override fun startService() {
        // Prints a table header to the debug log on every start.
        Log.d("Garsarex_MSG", "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |")
        Log.d("Garsarex_MSG", "|----------------|---------------------|-------------|")

        startLogicLayer()
    }

    /**
     * 启动页面JS执行环境
     */
    override fun startLogicLayer() {

        // The start page is loaded before launcherTask begins on its own thread.
        miniAppEngine.loadStartPage(false)

        // 加载AppService
        Thread(launcherTask).start()
    }

    /**
     * Loads the AppService of a legacy mini app. Its logic layer needs a script runtime of its own,
     * which the app does not ship (the logic layer of the other app types runs in a WebView), so
     * the start is logged as failed and the page stays without a logic layer.
     */
    private val launcherTask = Runnable {
        Log.e("Garsarex_MSG", "legacy logic layer of [${rootPath.getCache().getCacheDir()}] has no runtime, not started")
    }

    companion object {
        const val defaultMode: Int = 0
    }
}
