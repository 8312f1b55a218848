/*
 * Closes the mini program that issued the call and reports whether it did. The appId finds the
 * activity class in ActivityRegistry, and that class name finds the launcher in AppRegistry. Only
 * when both exist is the activity finished through the service binder, its appId mapping cleared
 * and, on request, its cached preference storage wiped. ret records that path and picks success or
 * failure for the single callback.
 */
package api

import android.util.Log
import app.file.ActivityRegistry
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.MiniAppApiContext
import app.garsarex.core.ServiceHelper
import org.json.JSONObject

@RequiredPermissions("exitMiniProgram")
object ExitMiniProgramApi2 : JsApiHandler {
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
        val clearCache = params.optBoolean("clearCache", false)
        val appId = context.appId
        Log.d("GarsarexClient", "stop garsarex applet manually, appId = $appId")
        var ret = false
        // Multi-process mode uses acquireActivity, otherwise findActivity. A null from either
        // leads to the failure reply.
        val activityClass = if (GarsarexLauncher.currentInstance.settings.useMultiProcess)
            ActivityRegistry.acquireActivity(appId)
        else
            ActivityRegistry.findActivity(appId)

        if (activityClass == null) {
            Log.e("GarsarexClient", "activity has not exist, no need to close.")
        } else {
            val appLauncher = AppRegistry.getApps()[activityClass.name]
            if (appLauncher == null) {
                Log.e("GarsarexClient", "app has not exist, no need to close.")
                // A class name with no launcher is still removed from the app map before the
                // failure is reported.
                AppRegistry.getApps().remove(activityClass.name)
            } else {
                val messageSender = ServiceHelper.serviceBinder
                // With no service binder the finish request is skipped, yet the call still ends as
                // success.
                messageSender?.finishActivity(activityClass.name)

                // Registers an empty appId for this activity class.
                ActivityRegistry.registerAppId(activityClass.name, "")
                // clearCache defaults to false. With no engine attached nothing is cleared, but
                // ret is still set.
                if (clearCache) {
                    val engine = appLauncher.engine
                    if (engine != null) {
                        val prefStore = engine.analytics.storage
                        // 内存删除
                        prefStore.clear2()
                        // 文件删除
                        prefStore.getPrefsFile()?.delete()
                    }
                }
                ret = true
            }
        }
        val result = JSONObject()
        if (ret) {
            callback.success(result.put("errMsg", "exitMiniProgram: ok"))
        } else {
            callback.fail(result.put("errMsg", "exitMiniProgram: fail, activity or app not exist"))
        }
    }


    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
