/*
 * Adapts a request callback into a ResultCallback for the global configuration. Failures are
 * logged and reported as onFail(null), which drops the error code and message. A successful body
 * is parsed, and only the config's data field reaches onSuccess.
 */
package app.util

import android.util.Log
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GlobalConfigCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.ConfigInfo
import com.huawei.astp.garsarex.model.RsMiniAppConfigInfo
import org.json.JSONObject

class GlobalConfigCallbackImpl(callback: GlobalConfigCallback) : AuthResultCallback {
    /**
     * Typed as ResultCallback<Any?> so onSuccess can pass config.data unchanged.
     */
    val callback: ResultCallback<Any?>

    init {
        this.callback = callback
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e("InternalRequestUtil", "request getGlobalConfig failed.")
        callback.onFail(null)
    }

    override fun onSuccess(response: String) {
        // A malformed response, or one without a "data" field, is reported as a failure. A nested
        // object comes back as its JSON text, which is then parsed again.
        val configInfo = try {
            val result = JSONObject(
                response
            ).optString("data", "")
            val config = Gson().fromJson(result, RsMiniAppConfigInfo::class.java)
            if (config == null) {
                Log.e("InternalRequestUtil", "request getGlobalConfig returned no data.")
                callback.onFail(null)
                return
            }
            config.data
        } catch (e: Exception) {
            Log.e("InternalRequestUtil", "request getGlobalConfig returned an invalid response.")
            callback.onFail(null)
            return
        }
        // This call sits outside the try, so an exception from the receiving callback propagates
        // rather than becoming an onFail call.
        callback.onSuccess(configInfo)
    }
}
