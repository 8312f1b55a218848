/*
 * Starts gyroscope updates for a mini app. It checks that the gyroscope is not already running,
 * validates the interval name, gets the system SensorManager and registers a GyroscopeListener at
 * the matching delay. For MaBaseActivity hosts, the manager and listener are stored on the
 * activity. The non-null sensorManager field is what marks the gyroscope as already started for
 * later calls. Every failure goes through reportFailure, so errMsg always starts with
 * "startGyroscope:".
 */
package api

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import app.gyro.GyroscopeListener
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * Start monitoring the gyroscope information api.
 */
@RequiredPermissions("startGyroscope")
object StartGyroscope : JsApiHandler {
    /**
     * This maps the JS interval names to SensorManager delay constants. The map keeps insertion
     * order.
     */
    val INTERVALS = linkedMapOf("game" to SensorManager.SENSOR_DELAY_GAME,
        "ui" to SensorManager.SENSOR_DELAY_UI,
        "normal" to SensorManager.SENSOR_DELAY_NORMAL)

    /**
     * formatFailure reads this field, so formatFailure must only run after handle has assigned it.
     */
    lateinit var currentContext: ApiContext

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        currentContext = context
        Log.i("[API:startGyroscope]", "input: $params")
        val hostActivity = context.container.hostActivity
        val isMaBase = hostActivity is MaBaseActivity
        if (isMaBase && hostActivity.sensorManager != null) {
            reportFailure("fail ${context.container.hostActivity.getString(R.string.gyroscopeSensorHaveEnabled)}", callback)
            return
        }

        // get throws when the key is absent, so a missing interval falls back to "normal". A
        // present non-string value, such as 5, fails the next check.
        val orientationValue : Any = try { params.get("interval") } catch (e: Exception) { "normal" }
        if (orientationValue !is String) {
            val valueNoChange = context.container.hostActivity.getString(R.string.shouldBeString)
            reportFailure(formatFailure(valueNoChange), callback)
            context.container.hostActivity.getString(R.string.cancel)
            return
        }

        // Keys are case-sensitive: "ui" is accepted, while "UI" or "fastest" fail with
        // gyroscopeParameterError.
        if (!INTERVALS.keys.contains(orientationValue)) {
            val invalid = context.container.hostActivity.getString(R.string.gyroscopeParameterError)
            reportFailure(formatFailure(invalid), callback)
            return
        }

        val sensorManager = hostActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        if (gyroscopeSensor == null) {
            reportFailure("fail gyroscope sensor is not available", callback)
            return
        }
        val gyroscopeListener = GyroscopeListener(hostActivity)
        // The listener is stored before it is registered, so any later call sees a non-null
        // sensorManager and is rejected as already enabled.
        if (isMaBase) {
            hostActivity.sensorManager = sensorManager
            hostActivity.sensorListener = gyroscopeListener
        }
        // The !! cannot fail, because the key was confirmed to be in INTERVALS above.
        sensorManager.registerListener(gyroscopeListener, gyroscopeSensor, INTERVALS[orientationValue]!!)

        Log.i("[API:startGyroscope]", "startGyroscope success")
        val successBean = JSONObject()
        successBean.put("errMsg", "startGyroscope:ok")
        callback.success(successBean)
    }

    fun formatFailure(lastErrorMsg: String) : String {
        // The result is "fail <startGyroscopeParameterError text> <detail>", and reportFailure
        // then adds the "startGyroscope:" prefix.
        return "fail ${currentContext.container.hostActivity.getString(R.string.startGyroscopeParameterError)} $lastErrorMsg"
    }

    fun reportFailure(errMsg : String, callback: JsCallback) {
        Log.i("[API:startGyroscope]", "startGyroscope fail:$errMsg")
        val failBean = JSONObject()
        failBean.put("errMsg", "startGyroscope:$errMsg")
        callback.fail(failBean)
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject?, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
