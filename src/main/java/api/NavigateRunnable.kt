/*
 * Runs the navigate-to-mini-app scope check for the mini app in a fetched response, and hands the
 * outcome to NavigateConfirmCallback.
 */
package api

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import com.huawei.astp.garsarex.model.MiniAppResponseInfo

class NavigateRunnable(
    private val context: ApiContext,
    private val response: MiniAppResponseInfo,
    private val path: String?,
    private val query: String?,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        // response.data, path and query must be non-null, or !! throws.
        val appInfo = response.data!!
        GarsarexSdk.invokeScope(
            context.container.hostActivity,
            NavigateConfirmCallback(
                context, appInfo, path!!, query!!, callback
            ), "scope.navigate.to.mini.app"
        )
    }
}
