/*
 * Answers getBatteryInfo with the battery level in percent and whether the device is charging.
 * handle reads the sticky battery broadcast through readBatteryStatus, which returns an untyped
 * pair of level and charging flag. sendBatteryResult then builds the success JSON from them. Any
 * exception on the way becomes a plain fail reply.
 */
package api

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject

@RequiredPermissions("getBatteryInfo")
object GetBatteryInfoApi : JsApiHandler {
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
        try {
            val hostActivity = context.container.hostActivity
            val batteryInfo = readBatteryStatus(hostActivity)
            // Index 0 holds the Int level and index 1 the Boolean flag, in the order
            // readBatteryStatus builds them. Swapping that order makes these casts throw, and the
            // call fails.
            val batteryLevel = batteryInfo[0] as Int
            val isCharging = batteryInfo[1] as Boolean
            sendBatteryResult(batteryLevel, isCharging, callback)
        } catch (e: Exception) {
            Log.i("[API:getBatteryInfo]", "getBatteryInfo fail")
            val failResult = JSONObject()
            val failMessage = "getBatteryInfo:" + "fail"
            failResult.put("errMsg", failMessage)
            callback.fail(failResult)
        }
    }

    /**
     * 读取电池状态信息。
     *
     * @param activity Activity 上下文
     * @return 电池信息数组，包含电量和充电状态
     */
    @JvmStatic
    fun readBatteryStatus(activity: Activity): Array<Any> {
        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
        // Intent without subscribing, or null if there is none.
        val intent: Intent? = activity.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // Only BATTERY_STATUS_CHARGING counts. A full battery on the charger, or a missing intent,
        // reports false.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING

        // Scales to percent with integer division. For example, level 45 of scale 50 gives 4500 /
        // 50 = 90. With no intent the level is 0.
        val batteryLevel = intent?.run {
            val level = getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (level * 100 / scale)
        } ?: 0

        Log.d("[API:getBatteryInfo]", "batteryInfo[isCharging]: $isCharging")
        Log.d("[API:getBatteryInfo]", "batteryInfo[batteryLevel]: $batteryLevel")
        return arrayOf(batteryLevel, isCharging)
    }

    /**
     * 发送电池信息结果。
     *
     * @param batteryLevel 电池电量
     * @param isCharging 是否正在充电
     * @param callback JavaScript 回调对象
     */
    @JvmStatic
    fun sendBatteryResult(batteryLevel: Int, isCharging: Boolean, callback: JsCallback) {
        val result = JSONObject().apply {
            put("level", batteryLevel)
            put("isCharging", isCharging)
            put("errMsg", "getBatteryInfo:ok")
        }
        Log.i("[API:getBatteryInfo]", "getBatteryInfo success, result: $result")
        callback.success(result)
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
