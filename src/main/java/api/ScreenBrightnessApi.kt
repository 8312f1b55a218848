/*
 * Reads the system screen brightness setting and returns it to JS as a fraction of
 * ScreenBrightnessUtil.maxBrightness. Any exception while reading, such as a missing setting,
 * becomes a "getScreenBrightness:fail" result.
 */
package api

import android.provider.Settings
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import org.json.JSONObject
import app.util.ScreenBrightnessUtil

@RequiredPermissions("getScreenBrightness")
object ScreenBrightnessApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        try {
            val maxBrightness = ScreenBrightnessUtil.maxBrightness
            // getInt without a default throws SettingNotFoundException when the setting is absent,
            // which the catch below turns into a fail.
            val systemBrightness = Settings.System.getInt(
                context.container.hostActivity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
            Log.i("[ScreenBrightnessUtil]", "screen brightness value from system: $systemBrightness")
            // e.g. a system value of 128 over a maximum of 256 gives 0.5.
            callbackBrightness(systemBrightness.toFloat() / maxBrightness, callback)
        } catch (e: Exception) {
            Log.i("[API:getScreenBrightness]","getScreenBrightness fail")
            callback.fail(JSONObject().apply { put("errMsg", "getScreenBrightness:fail") })
        }
    }

    @JvmStatic
    fun callbackBrightness(systemBrightness: Float, callback: JsCallback) {
        // 封装返回数据
        val result = JSONObject()
        result.put("value", systemBrightness)
        result.put("errMsg", "getScreenBrightness:ok")
        Log.i("[API:getScreenBrightness]", "getScreenBrightness success, result: $result")
        callback.success(result)
    }
}
