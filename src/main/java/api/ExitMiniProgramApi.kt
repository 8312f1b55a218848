/*
 * Ends the mini program by finishing the container's host activity in handleWithContainer, then
 * reports success with an empty JSON object. The plain handle entry point does nothing and never
 * calls its callback.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject

/**
 * exitMiniProgram
 */
@RequiredPermissions("exitMiniProgram")
object ExitMiniProgramApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {

    }

    override fun handleWithContainer(container: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        // 关闭当前Activity
        val activity = container.container.hostActivity
        Log.i("[API:exitMiniProgram]", "finish current activity: [${activity::class.java.name}]")
        activity.finish()
        // 返回成功结果
        val result = JSONObject()
        // Success is sent after finish(), which only asks Android to close the activity.
        callback.success(result)
    }

}
