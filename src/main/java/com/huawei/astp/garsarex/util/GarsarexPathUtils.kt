/*
 * Persists a page path per app as a JSON preference and reads back the path shown in the host
 * activity's topmost page. getPagePath posts a PagePathTask to the UI thread, and the calling
 * thread blocks until the task's callback resumes it. The task reads the page's WebView URL and
 * passes it through stripAppPrefix, so callers get a path relative to the app's directory.
 */
package com.huawei.astp.garsarex.util

import android.util.Log
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.prefs.GarsarexPrefs
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.store.GarsarexAppLauncher
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object GarsarexPathUtils {
    fun savePagePath(htmlUrl: String, appId: String) {
        // This is double-checked creation, so concurrent callers share one GarsarexPrefs instance.
        if (GarsarexPrefs.instance == null) {
            synchronized(GarsarexPrefs.lock) {
                if (GarsarexPrefs.instance == null) {
                    GarsarexPrefs.instance = GarsarexPrefs()
                }
            }
        }
        val prefs = GarsarexPrefs.instance
        if (prefs == null) {
            Log.i("ViewEngine", "savePathToSp end, garsarex sp is null")
            return
        }
        val json = JSONObject()
        json.put("appId", appId)
        json.put("timestamp", System.currentTimeMillis())
        json.put("path", htmlUrl)
        // The key is derived from appId, so each save replaces that app's earlier entry; the
        // timestamp is in epoch milliseconds.
        prefs.putString("${appId}_restartStrategy", json.toString())
    }

    fun getPagePath(context: ApiContext): String {
        // An unregistered host activity class yields an empty path.
        val app = AppRegistry.apps[context.container.hostActivity.javaClass.name] ?: return ""
        val frameLayout = context.container.frameLayout
        var pagePath: String = ""
        if (frameLayout.childCount > 0) {
            // The last child is the topmost view, and the cast requires it to be a BasePage.
            val lastView = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
            // runBlocking holds the calling thread until the UI-thread task calls onResult and
            // resumes the suspended coroutine.
            runBlocking {
                pagePath = suspendCoroutine { continuation ->
                    context.container.hostActivity.runOnUiThread(PagePathTask(app, lastView, object : PathCallback {
                        override fun onResult(url: String) {
                            continuation.resume(url)
                        }
                    }))
                }
            }
            Log.d("bi_report", pagePath)
        }
        return pagePath
    }

    fun stripAppPrefix(app: GarsarexAppLauncher, url: String): String {
        val prefix = "${app.appDiskPath}/app"
        val protocolEndIndex = url.indexOf(prefix)
        if (protocolEndIndex in 0..<(url.length - prefix.length - 1)) {
            return url.substring(protocolEndIndex + prefix.length + 1)
        }
        return url
    }

    private class PagePathTask(maApp: GarsarexAppLauncher, page: BasePage,
                               rawCallback: PathCallback?): Runnable
    {
        private val app: GarsarexAppLauncher
        private val page: BasePage
        private val callback: PathCallback?

        init {
            this.app = maApp
            this.page = page
            this.callback = rawCallback
        }

        override fun run() {
            // A null URL produces an empty path rather than being stripped.
            val url = page.currentWebView.url
            val path = if (url == null) ""
            else stripAppPrefix(app, url)

            // The callback must be non-null; getPagePath always supplies one.
            callback!!.onResult(path)
        }
    }

    private interface PathCallback {
        fun onResult(url: String)
    }
}
