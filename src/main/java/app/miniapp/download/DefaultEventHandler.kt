/*
 * Gives the applet host a default set of answers. Most lifecycle and UI hooks do nothing or only
 * log, identity values are fixed, and the class stays open so a host app can override the
 * non-final ones. Analytics events are forwarded as JSON strings to the report handlers that
 * GarsarexLauncher.currentInstance keeps per ReportType; when no handler is registered they are
 * dropped with a log. A permission request is mapped to a request code, and its callback is parked
 * in PermissionUtil.pendingRequests before the system dialog is shown. Navigation and sub-package
 * downloads start new threads, while page downloads run synchronously through FileDownloader.
 */
package app.miniapp.download

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import app.bridge.BackgroundUpdateCallback
import app.bridge.DispatchRunnable
import app.bridge.SubPackageDownloadCallback
import app.file.BlockingStringLoader
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.PermissionItem
import app.garsarex.bridge.PermissionResultCallback
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.GarsarexSession
import app.garsarex.core.OperationResult
import app.util.PermissionUtil
import api.CallbackRunnable
import api.TradePayCallback
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.GarsarexAppletVersionConfig
import com.huawei.astp.macle.sdk.v2.ReportType
import com.huawei.astp.macle.store.GarsarexAppLauncher
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class DefaultEventHandler : AppletHost {
    override fun getAppId(): String {
        return BlockingStringLoader.value
    }

    override fun getAppPath(): String {
        return "unknown"
    }

    /**
     * Builds a language tag from the default locale: language "en" with country "US" gives
     * "en-US", and an empty country gives just "en". A language that already contains a hyphen is
     * returned alone.
     */
    override fun getUserAgent(): String = if (TextUtils.isEmpty("")) {
        val locale = Locale.getDefault()
        if (locale.language.contains("-") || TextUtils.isEmpty(locale.country)) {
            locale.language
        } else {
            locale.language + "-" + locale.country
        }
    } else {
        ""
    }

    override fun prepareLaunch() {
    }

    /**
     * No environment name and no user id hash unless the host app gives them.
     */
    override fun getEnv(): String = ""

    override fun getUidHash(): String = ""

    override fun setOptions(session: GarsarexSession) {
    }

    override fun onResume() {
    }

    override fun onPause() {
        // if this is a multi, please override this method in app
        Log.d(TAG, "if this is a multi, please override this method in app")
    }

    override fun onExit() {
        // if this is a multi, please override this method in app
        Log.d(TAG, "if this is a multi, please override this method in app")
    }

    override fun onDestroy() {
        // if this is a multi, please override this method in app
        Log.d(TAG, "if this is a multi, please override this method in app")
    }

    override fun restart() {
    }

    override fun dispatchEvent(appId: String, networkType: String, path: String?, events: JSONArray) {
        val performanceHandler = GarsarexLauncher.currentInstance.reportHandlers[ReportType.PERFORMANCE]
        if (performanceHandler == null) {
            Log.e(TAG, "performance report handler is null.")
            return
        }
        try {
            val result = JSONObject()
            // org.json drops the path key when path is null rather than storing a null value.
            result.put("events", events).put("appId", appId).put("networkType", networkType).put("path", path)
            performanceHandler.report(result.toString())
        } catch (e: JSONException) {
            Log.e(TAG, "performance report failed.")
        }
    }

    override fun receiveEvent(`object`: JSONObject) {
        val permissionHandler = GarsarexLauncher.currentInstance.reportHandlers[ReportType.PERMISSION]
        if (permissionHandler == null) {
            Log.e(TAG, "permission report handler is null.")
            return
        }
        // The event object is passed on unchanged, in its string form.
        permissionHandler.report(`object`.toString())
    }

    override fun getPage(path: String): PermissionItem {
        Log.d(TAG, "if this is a multi, please override this method in app")
        // Always a failed result carrying the FWK_URL_EMPTY code, so callers get an error unless a
        // subclass overrides this.
        return OperationResult(
            CallbackCodeEnum.FWK_URL_EMPTY.value,
            "if this is a multi, please override this method in app",
            false)
    }

    final override fun setNetworkListener(callback: TradePayCallback) {
        // Final: reports success at once with no value, and no listener is registered.
        callback.onSuccess(null)
    }

    final override fun getVersionConfigs(): List<GarsarexAppletVersionConfig> {
        Log.i(TAG, "getAppletVersionConfigs")
        // Final: this host never supplies any version configs.
        return Collections.emptyList()
    }

    override fun requestPermissions(
        activity: Activity, permissions: Array<String>, callback: PermissionResultCallback) {
        var requestCode = -1
        // Picks the first code, in permissionsByCode iteration order, whose permission list
        // contains any requested permission; asking for two permissions stops at the first entry
        // that lists either of them.
        for ((key, value) in PermissionUtil.permissionsByCode) {
            for (permission in permissions) {
                if (value.contains(permission)) {
                    requestCode = key
                    Log.d("[PermissionUtil]", "Permission: $permission -> Permission request code: $key")
                    break
                }
            }
            if (requestCode != -1) {
                break
            }
        }

        // With no match, the callback is stored under -1; an earlier pending callback with the
        // same code is replaced.
        PermissionUtil.pendingRequests[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    override fun navigateTo(callback: BackgroundUpdateCallback, url: String) {
        // Runs the callback runnable on a new, unpooled thread so the caller is not blocked.
        Thread(CallbackRunnable(url, callback, 1)).start()
    }

    override fun downloadPackage(garsarexAppLauncher: GarsarexAppLauncher, path: String, callback: SubPackageDownloadCallback) {
        Log.d(TAG, "down load sub package[\$subRoot] ")
        // Wraps the host callback together with the launcher, then hands both to a dispatch
        // runnable on its own thread.
        val downloadCallback = download.SubPackageDownloadCallback(callback, garsarexAppLauncher)
        Thread(DispatchRunnable(1, path, garsarexAppLauncher, downloadCallback)).start()
    }

    final override fun hideSplash() {}

    final override fun showSplash() {}

    override fun clearCache() {}

    override fun onMenuItemClick(menuId: String, data: String) {}

    /**
     * Both page downloads block the calling thread; only the tab page variant unzips the fetched
     * file.
     */
    override fun getPageWithUrl(url: String, path: String): PermissionItem =
        FileDownloader.download(url, path, false)

    override fun getTabPage(url: String, path: String): PermissionItem =
        FileDownloader.download(url, path, true)

    companion object {
        private const val TAG = "DefaultGarsarexEventHandler"
    }
}
