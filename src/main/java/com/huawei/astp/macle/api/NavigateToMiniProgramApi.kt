/*
 * Handles the navigateToMiniProgram JS call by checking appId, path and params, then querying the
 * target app's latest version on an ActionThread through AppletCloudApi. On a non-empty answer it
 * posts a NavigateRunnable to the host activity's UI thread. launchMiniProgram builds an Intent
 * for GarsarexInvokeActivity that carries the app info and a params string from
 * buildNavigateParams. It adds a result listener to the shared
 * ActivityResultListeners.onDismissListeners list, then launches through the BaseActivity
 * launcher. The listener turns the returned result code into callback.success or callback.fail.
 */
package com.huawei.astp.macle.api

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import api.NavigateRunnable
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.result.ActivityResultCallback2
import app.result.ActivityResultListeners
import app.util.AppletCloudApi
import app.worker.ActionThread
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.sdk.StartParamsKey
import com.huawei.astp.macle.sdk.StartUpType
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.garsarex.ui.GarsarexInvokeActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementation of navigateToMiniProgram
 */
@RequiredPermissions("navigateToMiniProgram")
object NavigateToMiniProgramApi : JsApiHandler {

    /**
     * 根据 targetPath / targetQuery 构造启动目标小程序的参数 JSON
     */
    @JvmStatic
    fun buildNavigateParams(targetPath: String?, targetQuery: String?): JSONObject {
        return JSONObject().apply {
            // The query is appended only when both path and query are non-empty, using "&" if the
            // path already has a "?". For example, "pages/a" plus "x=1" gives "pages/a?x=1", and
            // "pages/a?y=2" plus "x=1" gives "pages/a?y=2&x=1". Otherwise the path is used
            // unchanged, even if it is empty or null.
            val pageUrl = if (!targetPath.isNullOrEmpty() && !targetQuery.isNullOrEmpty()) {
                val sep = if (targetPath.contains("?")) "&" else "?"
                "$targetPath$sep$targetQuery"
            } else {
                targetPath
            }
            put("pageUrl", pageUrl)
            // Records the navigate-from-program start-up type under the start-from key, next to
            // pageUrl.
            put(
                StartParamsKey.GARSAREX_START_UP_FROM.value,
                StartUpType.GARSAREX_APPLET_STARTUP_FROM_NAVIGATE_FROM_PROGRAM.value
            )
        }
    }

    /**
     * 通过宿主 Activity 拉起另一个小程序
     */
    @JvmStatic
    fun launchMiniProgram(
        hostActivity: Activity,
        targetAppInfo: RsMiniAppInfo,
        targetPath: String,
        targetQuery: String,
        callback: JsCallback
    ) {
        // 注册结果监听器，监听启动 Intent 的返回结果（用于区分成功 / 下载失败 / 启动失败）
        val listener = object : ActivityResultCallback2 {
            override fun onActivityResult(activityResult: ActivityResult) {
                when (activityResult.resultCode) {
                    // An activity that finishes without setting a result returns RESULT_CANCELED,
                    // so a normal close of the target app counts as success.
                    Activity.RESULT_CANCELED -> {
                        callback.success(JSONObject().put("errMsg", "navigateToMiniProgram ok"))
                    }
                    CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value -> {
                        callback.fail(
                            JSONObject()
                                .put("errMsg", "navigateToMiniProgram fail, download the mini fail.")
                        )
                    }
                    // The empty-URL code gives the same download-failure message as the
                    // download-failed code.
                    CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value -> {
                        callback.fail(
                            JSONObject()
                                .put("errMsg", "navigateToMiniProgram fail, download the mini fail.")
                        )
                    }
                    else -> {
                        // Any result code not matched above, including RESULT_OK, is reported as a
                        // start failure.
                        callback.fail(
                            JSONObject()
                                .put("errMsg", "navigateToMiniProgram fail, start mini app fail.")
                        )
                    }
                }
            }
        }

        // 注意：这里是对单个 listener 做判断，而不是整个 list
        if (!ActivityResultListeners.onDismissListeners.contains(listener)) {
            // The listener is a new object on each call, and it is added to a list that every
            // launch shares.
            ActivityResultListeners.onDismissListeners.add(listener)
        }

        // 构造启动目标小程序的 intent
        val launchIntent = Intent(hostActivity, GarsarexInvokeActivity::class.java).apply {
            setPackage(hostActivity.packageName)
            putExtra("appInfo", targetAppInfo)
            // The params JSON travels as a string extra, not as a JSONObject.
            val tempParams = buildNavigateParams(targetPath, targetQuery)
            val paramsString = tempParams.toString()
            putExtra("params", paramsString)
        }

        // 使用 Activity Result API 启动目标小程序，回调在 listener 中统一处理
        if (hostActivity is BaseActivity) {
            // Only a BaseActivity exposes the multiStartMiniProgram launcher.
            hostActivity.multiStartMiniProgram.launch(launchIntent)
        } else {
            // Without a launcher, no result will ever arrive, so the listener is taken off the
            // shared list before failing.
            ActivityResultListeners.onDismissListeners.remove(listener)
            callback.fail(
                JSONObject()
                    .put("errMsg", "navigateToMiniProgram fail, start mini app fail.")
            )
        }
    }

    @Throws(JSONException::class)
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // appId 非空校验
        val targetAppId = params.optString("appId", "")
        if (targetAppId.isEmpty()) {
            callback.fail(
                JSONObject().put("errMsg", "navigateToMiniProgram fail, the appId in param is empty.")
            )
            return
        }
        val targetPath = params.optString("path", "")
        val targetQuery = params.optString("params", "")
        // A query without a path is rejected, while a path without a query is accepted.
        if (targetPath.isEmpty() && targetQuery.isNotEmpty()) {
            callback.fail(
                JSONObject().put("errMsg", "navigateToMiniProgram fail, there is params but no path.")
            )
            return
        }
        // 在子线程中查询目标小程序
        ActionThread {
            // 查询目标小程序信息
            AppletCloudApi.queryLatestVersion(targetAppId, object : AuthResultCallback {
                override fun onSuccess(response: String) {
                    // The "data" field is read as a string and then parsed with Gson into
                    // MiniAppResponseInfo.
                    val data = JSONObject(response).optString("data", "")
                    if (data.isEmpty()) {
                        callback.fail(
                            JSONObject().put("errMsg", "navigateToMiniProgram fail, query the mini app fail.")
                        )
                        return
                    }
                    val appInfo = Gson().fromJson(data, MiniAppResponseInfo::class.java)
                    // A response whose inner data is null counts as a failed query.
                    if (appInfo.data == null) {
                        callback.fail(
                            JSONObject().put("errMsg", "navigateToMiniProgram fail, query the mini app fail.")
                        )
                        return
                    }
                    Log.i("navigateToMiniProgram", "query appInfo success")
                    val hostActivity = context.getContainer().getHostActivity()
                    // The runnable gets the context, the queried info, the path, the query and the
                    // JS callback, and it runs on the host's UI thread, not on the worker.
                    hostActivity.runOnUiThread(NavigateRunnable(context, appInfo, targetPath, targetQuery, callback))
                }

                // The error code and message from the query are not passed on, so every query
                // failure gives the same errMsg.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    callback.fail(
                        JSONObject().put("errMsg", "navigateToMiniProgram fail, query the mini app fail.")
                    )
                }
            })
        }.start()
    }
}
