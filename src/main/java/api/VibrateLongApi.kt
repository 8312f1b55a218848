/*
 * Vibrates the device once for 400 ms through the vibrate helper and answers ok, or answers fail
 * when the call throws. handleWithContainer hands the call to JsBridgeUtils.invokeSafely, and
 * getPermissions reads the RequiredPermissions annotation.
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

/**
 * The long form of [VibrateShortApi]: one vibration of 400 ms.
 */
@RequiredPermissions("vibrateLong")
object VibrateLongApi : JsApiHandler {
    override fun handle(
        context: ApiContext,
        params: JSONObject,
        callback: JsCallback
    ) {
        val hostActivity = context.container.hostActivity
        Log.d("[API:vibrateLong]", "callVibrateService: " + 400 + " ms")
        // Any exception thrown here is caught, so a failed vibration still answers the page with
        // fail and is logged under the VibrateUtil tag.
        try {
            vibrate(400L, hostActivity)
            callback.success(JSONObject().put("errMsg", "vibrateLong:" + "ok"))
        } catch (e: java.lang.Exception) {
            Log.i("[VibrateUtil]", "vibrate fail: " + "vibrateLong:fail")
            callback.fail(JSONObject().put("errMsg", "vibrateLong:" + "fail"))
        }
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
