/*
 * Caches a mini app's white list in MemoryCaches.primaryCache when the query succeeds, where
 * SafeWebViewClient later reads it for host checks. onSuccess parses three nested JSON levels: the
 * response's data text, that text's data field, and finally its whiteList field. onFail only logs.
 */
package app.cache

import android.util.Log
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import app.garsarex.bridge.AuthResultCallback
import org.json.JSONObject

/**
 * Callback that caches the mini app white list from the query response.
 */
class WhiteListCallback(val appId: String) : AuthResultCallback {

    override fun onSuccess(response: String) {
        val data = JSONObject(response).optString("data")
        val whiteList = JSONObject(data).optString("data")
        if (whiteList.isEmpty()) {
            Log.i("WhiteListManager", "whiteList empty")
            return
        }
        val whiteListUrl = JSONObject(whiteList).optString("whiteList")
        // The whiteList field is stored as plain text, or as an empty string if the field is
        // absent. An empty value makes SafeWebViewClient refuse all web URLs while checking is on.
        MemoryCaches.primaryCache[appId] = whiteListUrl
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e("WhiteListManager", "query mini app white list failed.")
        if (errorCode == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value) {
            val callbackInfo = CallbackInfo(errorCode, errorMsg)
            Log.e("WhiteListManager", callbackInfo.toString())
        }
    }
}
