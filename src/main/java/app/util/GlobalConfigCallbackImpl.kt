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
    val callback: ResultCallback<Any?>

    init {
        this.callback = callback
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e("InternalRequestUtil", "request getGlobalConfig failed.")
        // The error code and message are dropped, and the callback receives only null.
        callback.onFail(null)
    }

    override fun onSuccess(response: String) {
        // A malformed response throws JSONException. A missing "data" field gives "", and a nested
        // object comes back as its JSON text, which is then parsed again.
        val result = JSONObject(
            response
        ).optString("data", "")
        val configInfo =
            Gson().fromJson(result, RsMiniAppConfigInfo::class.java).data
        callback.onSuccess(configInfo)
    }
}
