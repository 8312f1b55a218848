/*
 * Launches a mini app through GarsarexAppLauncher when run, taking the start page from the
 * optional "pageUrl" key of params and passing params and the result callback on to startMiniApp.
 */
package app.miniapp

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "GarsarexClient"

internal class PageOpenTask(
    private val activity: Activity,
    private val store: GarsarexAppLauncher,
    private val callback: ResultCallback<in CallbackInfo>,
    private val params: JSONObject?
) : Runnable {
    override fun run() {
        // url stays empty when params is null, has no pageUrl, or reading pageUrl throws
        // JSONException; the launch goes ahead in every case.
        var url = ""
        if (null == params) {
            // A null params is replaced with an empty JSONObject, so the launcher always receives
            // an object.
            store.startMiniApp(activity, url, JSONObject(), callback)
            return
        }
        if (params.has("pageUrl")) {
            try {
                url = params.getString("pageUrl")
            } catch (ex: JSONException) {
                Log.e(TAG, "params json parse error")
            }
        }
        store.startMiniApp(activity, url, params, callback)
    }
}
