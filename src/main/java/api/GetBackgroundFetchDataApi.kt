/*
 * Serves getBackgroundFetchData through handleWithContainer. It finds the app's engine in
 * AppRegistry by the host activity's localClassName and accepts only the "pre" fetch type. It then
 * runs a PrefetchTask on a new thread and hands it the callback.
 */
package api

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import app.file.AppRegistry
import org.json.JSONObject

@RequiredPermissions("getBackgroundFetchData")
object GetBackgroundFetchDataApi : JsApiHandler {
    /**
     * @param context MiniApp API上下文
     * @param params 参数对象
     * @param callback JavaScript回调对象
     */
    override fun handle(
        context: ApiContext,
        params: JSONObject,
        callback: JsCallback
    ) {

    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val apps = AppRegistry.getApps()
        val packageName = context.container.hostActivity.localClassName
        // The lookup key is localClassName. A missing entry leaves appEngine null, and that null
        // is passed on to PrefetchTask.
        val app = apps[packageName]
        val appEngine = app?.engine
        // An absent fetchType counts as "pre". Any other value fails before a thread is started.
        val fetchType = params.optString("fetchType", "pre")
        if (fetchType != "pre") {
            val failResult = JSONObject().apply {
                put("errMsg", "getBackgroundFetchData:fail, unsupported fetchType")
            }
            callback.fail(failResult)
            return
        }
        val thread = Thread(PrefetchTask(appEngine, fetchType, 0, callback))
        thread.start()
    }
}
