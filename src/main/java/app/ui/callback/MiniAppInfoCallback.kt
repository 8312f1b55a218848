/*
 * Serves as the base for app info query callbacks. onSuccess takes the response's "data" string,
 * parses it with Gson into MiniAppResponseInfo, and passes its inner data to handleAppInfo. onFail
 * forwards to handleError unchanged. resultCode starts as download failed, and subclasses
 * overwrite it.
 */
package app.ui.callback

import android.util.Log
import app.garsarex.bridge.AuthResultCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED
import com.huawei.astp.garsarex.model.CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

abstract class MiniAppInfoCallback : AuthResultCallback {
    val tag: String = this::class.java.simpleName
    var resultCode = MINI_PROGRAM_DOWNLOAD_FAILED.value

    final override fun onSuccess(response: String) {
        // A missing field becomes an empty string, and Gson returns null for that, so the check
        // below catches it.
        val data = JSONObject(response).optString("data", "")
        val info = Gson().fromJson(data, MiniAppResponseInfo::class.java)
        if (info?.data == null) {
            Log.e(tag, "query mini app info failed. response invalid!")
            resultCode = QUERY_MINI_PROGRAM_FAIL.value
            return
        }
        handleAppInfo(info.data)
    }

    final override fun onFail(code: Int, errorMsg: String) {
        handleError(code, errorMsg)
    }

    abstract fun handleError(code: Int, errorMsg: String)

    abstract fun handleAppInfo(data: RsMiniAppInfo)
}
