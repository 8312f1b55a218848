/*
 * Runs a pending JS callback on request, using the integer third to decide how to read the untyped
 * first and second values. Cases 0 and 1 treat them as a JSONObject result and a JsCallback. Any
 * other value treats them as an OpenState and an errMsg string.
 */
package api

import android.util.Log
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONObject
import app.json.OpenState
import app.util.LogConfig

class CallbackRunnable2(first: Any, second: Any, third: Int) : Runnable {
    val first: Any
    val second: Any
    val third: Int


    init {
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        when (this.third) {
            0 -> {
                val result = this.first as JSONObject
                val curCallback = this.second as JsCallback
                SensitiveLogUtils.logInfo(
                    "[API:uploadFile]",
                    "success, output: $result",
                    !LogConfig.isDebugMode()
                )
                curCallback.success(result)
            }

            1 -> {
                val result = this.first as JSONObject
                val curCallback = this.second as JsCallback
                Log.d("getBackgroundFetchData", "success")
                // Changes the passed JSONObject in place, so the caller's object also gets errMsg
                // "getBackgroundFetchData:ok".
                result.put("errMsg", "getBackgroundFetchData" + ":ok")

                curCallback.success(result)
            }

            else -> {
                val result = this.first as OpenState
                val curCallback = this.second as String
                result.callback!!.success(JSONObject().put("errMsg", curCallback))
                // Clears the stored callback after it fires; running this case again with the same
                // OpenState throws at the !! above.
                result.callback = null
            }
        }
    }
}
