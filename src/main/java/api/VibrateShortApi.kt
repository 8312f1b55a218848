/*
 * Answers vibrateShort by vibrating the device for a fixed 30 ms through the vibrate helper, using
 * the host activity. It replies ok when the helper returns and fail when it throws.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import app.util.vibrate
import org.json.JSONObject

@RequiredPermissions("vibrateShort")
object VibrateShortApi : JsApiHandler {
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
        val hostActivity = context.container.hostActivity
        val failResult = JSONObject()
        Log.d("[API:vibrateShort]", "callVibrateService: " + 30 + " ms")
        try {
            // The duration is fixed at 30 ms, and params are not read, so callers cannot change
            // it.
            vibrate(30L, hostActivity)
            val successMessage = "vibrateShort:" + "ok"
            val successResult = JSONObject().put("errMsg", successMessage)
            callback.success(successResult)
        } catch (e: java.lang.Exception) {
            Log.i("[VibrateUtil]", "vibrate fail: " + "vibrateShort:fail")
            val failMessage = "vibrateShort:" + "fail"
            failResult.put("errMsg", failMessage)
            callback.fail(failResult)
        }

    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
