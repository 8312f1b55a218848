/*
 * Turns the host window's keep-screen-on flag on or off from a JS boolean, and reports the result
 * through the callback. The context is saved in a field first because the failure helpers read
 * strings from its activity, so handle must set it before they run.
 */
package api

import android.util.Log
import android.view.WindowManager
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.util.ScreenBrightnessUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@RequiredPermissions("setKeepScreenOn")
object SetKeepScreenOnApi : JsApiHandler {

    /**
     * Shared by every call to this singleton; it holds the context of the latest caller.
     */
    private lateinit var apiContext: ApiContext

    // 设置屏幕常亮
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        apiContext = context

        Log.d("[API:setKeepScreenOn]", "input: $params")

        val stringIllegal = apiContext.container.hostActivity.getString(R.string.undefinedKeepScreenOn)
        val flag = try {
            // JSONObject.get throws when keepScreenOn is missing, and that case fails with the
            // undefined message.
            params["keepScreenOn"]
        } catch (e: Exception) {
            sendFailure(buildFailMessage(stringIllegal), callback)
            return
        }
        // Only a real JSON boolean passes; the string "true" or the number 1 fails with the
        // shouldBeBoolean message.
        if (flag !is Boolean) {
            sendFailure(
                buildFailMessage(apiContext.container.hostActivity.getString(R.string.shouldBeBoolean)),
                callback
            )
            return
        }

        Log.d("[API:setKeepScreenOn]", "set keepScreenOn flag: $flag")
        if (flag) {
            // 屏幕常亮
            val brightnessUtil = ScreenBrightnessUtil
            Log.i("[ScreenBrightnessUtil]", "keepScreenOn Enabled")
            apiContext.container.hostActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            val brightnessUtil = ScreenBrightnessUtil
            Log.i("[ScreenBrightnessUtil]", "keepScreenOn Disabled")
            apiContext.container.hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        Log.d("[API:setKeepScreenOn]", "setKeepScreenOn success")
        val result = JSONObject()
        result.put("errMsg", "setKeepScreenOn:ok")
        callback.success(result)
    }

    private fun buildFailMessage(reason: String): String {
        return "fail ${apiContext.container.hostActivity.getString(R.string.keepScreenOnParameterError)} $reason"
    }

    private fun sendFailure(message: String, callback: JsCallback) {
        Log.d("[API:setKeepScreenOn]", "setKeepScreenOn fail: $message")
        val errorResult = JSONObject()
        errorResult.put("errMsg", "setKeepScreenOn:$message")
        callback.fail(errorResult)
    }
}
