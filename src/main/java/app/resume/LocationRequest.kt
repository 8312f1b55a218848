/*
 * Carries one pending getLocation call and answers it either from prefetched data or from a live
 * fix. fetchLocation finds the launcher registered under the activity's class name. When
 * useFetchData is set and an engine exists, it waits for, reuses or skips the preloaded data.
 * Otherwise it reads the type and accuracy options and starts LocationUtil with a
 * LocationResultListener. reportSettingFailure is the failure answer used when the settings screen
 * cannot be opened.
 */
package app.resume

import android.app.Activity
import android.util.Log
import app.file.AppRegistry
import app.location.LocationUtil
import app.garsarex.bridge.JsCallback
import app.util.LogConfig
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONObject

class LocationRequest(
    private val activity: Activity,
    private val locationHandler: LocationApi,
    private val callback: JsCallback,
    private val params: JSONObject
) : LocationCallback {

    override fun reportSettingFailure() {
        val result = JSONObject()
        result.put("errMsg", "getLocation fail, location setting fail")
        callback.fail(result)
    }

    override fun fetchLocation() {
        val apps = AppRegistry.apps
        val className = this.activity.localClassName
        // If no launcher is registered for this class name, engine is null and the prefetch branch
        // is skipped.
        val launcher = apps[className]
        val engine = launcher?.engine

        var isPrefetch: Boolean = false
        val useFetchData = this.params.optBoolean("useFetchData")
        // Serve the prefetched location when the caller asks for it
        if (useFetchData && engine != null) {
            val preloadManager = engine.preloadManager
            // While the preload is busy, the callback is stored on the manager and this call
            // returns without answering it.
            if (preloadManager.isBusy) {
                preloadManager.pendingCallback = callback
                return
            }
            val preloadData = preloadManager.preloadData
            val dataLength = preloadData.length()
            // Empty preload data falls through to a live location request below.
            if (dataLength != 0) {
                preloadData.put("locationOrigin", "prefetch")
                callback.success(preloadData)
                isPrefetch = true
            }
        }
        if (!isPrefetch) {
            SensitiveLogUtils.logInfo("[API:getLocation]", "input: " + params, !LogConfig.isDebugMode())
            try {
                val type = if (this.params.has("type")) this.params.getString("type") else "wgs84"
                if (this.params.has("altitude")) this.params.getString("altitude")
                val isHighAccuracy = if (this.params.has("isHighAccuracy")) this.params.getBoolean("isHighAccuracy") else false
                var highAccuracyTime = 3000L
                val hasExpireTime = this.params.has("highAccuracyExpireTime")
                if (hasExpireTime) {
                    val expireTime = this.params.getLong("highAccuracyExpireTime")
                    // The expire time can only raise the 3000 floor: 2000 keeps 3000, while 5000
                    // gives 5000.
                    if (expireTime >= highAccuracyTime) highAccuracyTime = expireTime
                }
                // A missing type counts as wgs84; any other string, such as gcj02, passes false.
                val isWgs84 = type == "wgs84"
                val listener = LocationResultListener(this.locationHandler, this.callback)
                LocationUtil.startLocation(this.activity, isWgs84, isHighAccuracy, highAccuracyTime, listener)
            } catch (e: Exception) {
                Log.e("[API:getLocation]", "fail")
                this.callback.fail()
            }

        }
    }
}
