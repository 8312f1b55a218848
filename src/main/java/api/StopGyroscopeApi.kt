/*
 * Stops gyroscope updates by unregistering the listener held by the host MaBaseActivity and
 * clearing its sensorManager and sensorListener. A null sensorManager means no gyroscope is active
 * and yields a fail. A host that is not a MaBaseActivity also gets a fail. Each call stores its
 * context in lastContext.
 */
package api

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * stopGyroscope
 */
@RequiredPermissions("stopGyroscope")
object StopGyroscopeApi : JsApiHandler {
    /**
     * Shared across calls on this object and overwritten on every handle call, so it holds the
     * most recent caller's context.
     */
    var lastContext: ApiContext? = null
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        lastContext = context
        val activity: Activity = context.container.hostActivity
        // A host that is not a MaBaseActivity gets a fail callback.
        if (activity is MaBaseActivity) {
            if (activity.sensorManager == null) {
                val errMsg = "fail " + context.container.hostActivity.getString(R.string.gyroscopeSensorHaveNotEnabled)
                Log.i("[API:stopGyroscope]", "stopGyroscope fail:$errMsg")
                val retParams = JSONObject()
                retParams.put("errMsg", "stopGyroscope:$errMsg")
                callback.fail(retParams)
            } else {
                if (activity.sensorManager != null) {
                    activity.sensorManager!!.unregisterListener(activity.sensorListener)
                }
                // Clearing both fields after unregistering is what makes a second stop call take
                // the fail branch.
                activity.sensorManager = null
                activity.sensorListener = null
                Log.i("[API:stopGyroscope]", "stopGyroscope success")
                val retParams = JSONObject()
                retParams.put("errMsg", "stopGyroscope:ok")
                callback.success(retParams)
            }
        } else {
            val errMsg = "fail host activity not supported"
            Log.i("[API:stopGyroscope]", "stopGyroscope fail:$errMsg")
            val retParams = JSONObject()
            retParams.put("errMsg", "stopGyroscope:$errMsg")
            callback.fail(retParams)
        }
    }
}
