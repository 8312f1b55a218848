/*
 * Decides how to open another mini app once the navigate-to-mini-app scope check answers. On
 * success, the caller's appId is looked up in a comma-separated trust list. That list comes from
 * the launcher config or, when the config list is empty, from shared preferences. A trusted caller
 * opens the target at once, either in process or through the multi-process launcher; any other
 * caller sees a confirmation dialog whose buttons finish the JS callback. On failure the callback
 * fails with a fixed message.
 */
package api

import androidx.appcompat.app.AlertDialog
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GarsarexLauncher
import app.miniapp.MiniAppLauncher
import app.prefs.GarsarexPrefs
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.api.NavigateToMiniProgramApi
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

/**
 * Holds the target app and its path and query so that the chosen launch route or the dialog
 * listeners can pass them on.
 */
class NavigateConfirmCallback(
    private val context: ApiContext,
    private val appInfo: RsMiniAppInfo,
    private val path: String,
    private val query: String,
    private val callback: JsCallback
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        data as JSONObject

        // 用户已经开启其他小程序权限，直接拉起其他小程序
        var allAppIdTrustList = GarsarexLauncher.currentInstance.miniAppConfig.appIdTrustList
        if (allAppIdTrustList.isEmpty()) {
            // Double-checked under GarsarexPrefs.lock so concurrent callers create only one instance.
            if (GarsarexPrefs.instance == null) {
                synchronized(GarsarexPrefs.lock) {
                    if (GarsarexPrefs.instance == null) {
                        GarsarexPrefs.instance = GarsarexPrefs()
                    }
                }
            }
            val prefs = GarsarexPrefs.instance
            // The preferences key is the host package name plus "_appIdTrustlist"; a missing prefs
            // instance or value gives an empty list.
            allAppIdTrustList = prefs?.getString(
                context.container.hostActivity.packageName + "_appIdTrustlist",
                ""
            ) ?: ""
        }
        // For a list "a1, b2", appId "b2" is trusted after trimming, while "b" is not.
        val currentAppId = context.appId
        // Trusted only when the ID is an entry of the comma-separated list, not part of one.
        val isTrusted = allAppIdTrustList.split(",").any { it.trim() == currentAppId }
        // useMultiProcess picks the route. In process, the start result goes to NavigateCallback;
        // otherwise launchMiniProgram receives the JS callback directly.
        if (isTrusted && !GarsarexLauncher.currentInstance.settings.useMultiProcess) {
            // 拉起小程序
            val mapParams = NavigateToMiniProgramApi.buildNavigateParams(path, query)
            MiniAppLauncher.startMiniApp(
                context.container.hostActivity,
                appInfo,
                mapParams,
                NavigateCallback(callback)
            )
        } else if (isTrusted && GarsarexLauncher.currentInstance.settings.useMultiProcess) {
            NavigateToMiniProgramApi.launchMiniProgram(
                context.container.hostActivity,
                appInfo, path, query, callback
            )
        } else {
            // 拉起授权弹窗
            val currentActivity = context.container.hostActivity
            val dialogBuilder = AlertDialog.Builder(currentActivity)
            dialogBuilder.setMessage(
                currentActivity.getString(
                    R.string.garsarex_navigation_confirm_info,
                    appInfo.appName
                )
            )
            dialogBuilder.setPositiveButton(
                R.string.garsarex_confirm_new,
                NavigateConfirmListener(
                    context, appInfo, path, query, callback, currentActivity
                )
            )

            dialogBuilder.setNegativeButton(
                R.string.cancel_btn,
                NavigateCancelListener(callback)
            )

            // Dismissing the dialog with back or an outside tap is routed to the same cancel
            // listener, so the JS callback is still answered.
            val dialog = dialogBuilder.create()
            dialog.setOnCancelListener {
                NavigateCancelListener(callback).onClick(it, AlertDialog.BUTTON_NEGATIVE)
            }
            dialog.show()
            // getButton returns the buttons only after show, so the caps setting has to follow it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        }
    }

    override fun onFail(data: Any?) {
        // data must be a JSONObject or the cast throws; its content is not used.
        data as JSONObject

        val outParam = JSONObject().put(
            "errMsg",
            "navigateToMiniProgram fail, user does not allow open other mini-programs authority"
        )
        callback.fail(outParam)
    }
}
