/*
 * Runs one of two background jobs chosen by action and casts the untyped constructor arguments to
 * suit that choice. Action 0 takes activity as a list of log lines and tempPath as a file path. It
 * then requests a temporary upload address, handing the response to TempUploadUrlRequest with a
 * LogFileDeleteTask for that path. Any other action takes a PreloadManager and FetchData and
 * starts a location request answered through LocationCallback.
 */
package app.logreport

import android.os.Looper
import android.util.Log
import app.preload.LocationCallback
import app.util.AppletCloudApi
import app.util.PermissionUtil
import app.location.LocationUtil
import app.logupload.TempUploadUrlRequest
import com.google.gson.Gson
import com.huawei.astp.garsarex.log.LogFileDeleteTask
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

class PreloadTask(val activity: Any?, val tempPath: Any?, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // 开始上传日志文件
                val logString = (activity as List<*>).toString()
                val path = tempPath as String
                val callback = LogFileDeleteTask(path)
                val request = TempUploadUrlRequest(logString, callback)
                // 请求临时上传地址，结果交由回调处理
                val url = "/garsarex-cloud/api/app/miniapp-management/v1/tempUploadUrl/query"
                RequestUtil.request(
                    url,
                    "{\"fileName\":\"${"android_logs_" + System.currentTimeMillis() + ".txt"}\"}",
                    "POST",
                    AppletCloudApi.buildCommonHeaders(),
                    60000,
                    request
                )
            }
            else -> {
                // 开始获取位置信息
                val preloadManager = activity as PreloadManager
                val fetchData = tempPath as FetchData
                try {
                    val garsarexApp = preloadManager.maApp
                    val miniPrMaspLayout = garsarexApp.engine
                    val miniAppEngine = miniPrMaspLayout
                    // isAllowed is false when the engine or its title bar manager is null, because
                    // the safe call yields null and null == true is false.
                    val isAllowed = miniAppEngine != null && miniAppEngine.titleBarManager?.isAllowed(
                        "scope.location"
                    ) == true
                    if (isAllowed) {
                        val hasPermissions = PermissionUtil.hasPermissions(
                            preloadManager.activity,
                            arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                        )
                        if (hasPermissions) {
                            // Looper.prepare attaches a message queue to this worker thread before
                            // the location request starts.
                            Looper.prepare()
                            preloadManager.isBusy = true
                            val activity = preloadManager.activity
                            val json = Gson().toJson(fetchData)
                            val jsonObject = JSONObject(json)
                            // FetchData is passed through Gson into a JSONObject so fields can be
                            // read by name with defaults. A missing type means wgs84, a missing
                            // isHighAccuracy means false, and a missing highAccuracyExpireTime
                            // means 3000.
                            val type = if (jsonObject.has("type")) jsonObject.getString("type") else "wgs84"
                            var isWgs84 = false
                            if ("wgs84" == type) {
                                isWgs84 = true
                            }
                            val isHighAccuracy = jsonObject.optBoolean("isHighAccuracy")
                            val highAccuracyExpireTime = jsonObject.optLong("highAccuracyExpireTime", 3000L)
                            val locationCallback = LocationCallback(preloadManager)
                            LocationUtil.startLocation(activity, isWgs84, isHighAccuracy, highAccuracyExpireTime, locationCallback)
                            // Returning here skips the failure log below. That log covers a denied
                            // scope, a missing engine and missing permissions alike.
                            return
                        }
                    }
                    Log.d("PreloadManager", "getLocation:fail,do not have permission")
                } catch (e: Exception) {
                    Log.d(
                        "PreloadManager", "getLocation:" + "fail"
                    )
                }
            }
        }
    }
}
