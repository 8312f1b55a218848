/*
 * Sets the system screen brightness from a JS value between 0 and 1. handle first records its
 * context, then parses and range-checks the value and makes sure the app may write system
 * settings. If it may not, the system screen for granting that is opened and the call fails.
 * Otherwise automatic brightness is turned off and the scaled level is written to Settings.System.
 * Every failure goes through sendFail, which prefixes errMsg with "setScreenBrightness:".
 */
package api

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.PermissionChecker
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import app.garsarex.core.MiniAppApiContext
import kotlin.math.roundToInt
import org.json.JSONObject
import app.util.ScreenBrightnessUtil

@RequiredPermissions("setScreenBrightness")
object SetScreenBrightnessApi : JsApiHandler {

    @JvmField
    var lastContext: ApiContext? = null

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        lastContext = context
        Log.d("[API:setScreenBrightness]", "input: $params")

        var value: Float
        try {
            // A missing key, or a value that cannot be converted to a double, throws here and is
            // answered with the localized invalid-value message.
            value = params.getDouble("value").toFloat()
        } catch (e: Exception) {
            val iValueInvalid = context.container.hostActivity.getString(R.string.valueInvalid)
            sendFail("fail $iValueInvalid", callback)
            return
        }
        // total-order comparison: NaN and -0.0 are rejected
        if (value.compareTo(1.0f) > 0 || value.compareTo(0.0f) < 0) {
            // For example, 1.5 and -0.2 land here, while 0.0 and 1.0 pass.
            val iValueInvalid = context.container.hostActivity.getString(R.string.valueInvalid)
            sendFail("fail $iValueInvalid", callback)
            return
        }
        val hostActivity = context.container.hostActivity
        val canWrite: Boolean
        // From Android M on, Settings.System.canWrite decides; older versions check the
        // WRITE_SETTINGS permission directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(hostActivity.applicationContext)
        } else {
            canWrite = PermissionChecker.checkSelfPermission(hostActivity.applicationContext, "android.permission.WRITE_SETTINGS") == PermissionChecker.PERMISSION_GRANTED
        }
        if (!canWrite) {
            // The user is sent to the system screen for granting write access, and this call fails
            // right away; the JS side must call again after access is granted.
            val intent = Intent(
                "android.settings.action.MANAGE_WRITE_SETTINGS",
                Uri.parse("package:" + hostActivity.applicationContext.packageName)
            )
            // NEW_TASK lets the settings screen start as a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            hostActivity.startActivity(intent)
            val iPermissionDenied = context.container.hostActivity.getString(R.string.permissionDenied)
            sendFail("fail $iPermissionDenied", callback)
            return
        }
        // The value is scaled to the device maximum and rounded: with a maxBrightness of 200, a
        // value of 0.25 gives 50, and 0.0 gives 0.
        var brightness = (ScreenBrightnessUtil.maxBrightness * value).roundToInt()
        Log.d("[API:setScreenBrightness]", "brightness value set to system: $brightness")
        val contentResolver = hostActivity.contentResolver
        // Mode 1 is automatic brightness, which is switched to manual (0) so the written level
        // takes effect. getInt without a default throws Settings.SettingNotFoundException if the
        // key is absent.
        if (Settings.System.getInt(contentResolver, "screen_brightness_mode") == 1) {
            Settings.System.putInt(contentResolver, "screen_brightness_mode", 0)
        }
        Settings.System.putInt(contentResolver, "screen_brightness", brightness)
        Log.d("[API:setScreenBrightness]", "setScreenBrightness success")
        val result = JSONObject()
        result.put("errMsg", "setScreenBrightness:ok")
        callback.success(result)
    }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val apiContext = context
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback)
    }

    /**
     * Builds the failure reply as "setScreenBrightness:" followed by msg, for example
     * "setScreenBrightness:fail " and then the localized reason.
     */
    fun sendFail(msg: String, callback: JsCallback) {
        Log.d("[API:setScreenBrightness]", "setScreenBrightness fail: $msg")
        val result = JSONObject()
        result.put("errMsg", "setScreenBrightness:$msg")
        callback.fail(result)
    }
}
