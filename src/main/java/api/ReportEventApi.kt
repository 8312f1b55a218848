package api

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import org.json.JSONObject

/**
 * reportEvent (one of the logic layer's direct events): hands the page's event to
 * GarsarexSdk.reportEvent, which buffers the app's events until its first home-page render.
 */
@RequiredPermissions("reportEvent")
object ReportEventApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        Log.d("[API:reportEvent]", params.toString())
        val eventName = params.optString("eventName", "")
        if (TextUtils.isEmpty(eventName)) {
            Log.e("[API:reportEvent]", "eventName is empty")
            callback.fail(JSONObject().put("errMsg", "reportEvent fail, eventName is empty"))
            return
        }
        // The event keeps the time the page gives; without one it is stamped now.
        val eventTime = params.optLong("eventTime", System.currentTimeMillis())
        val eventParam = if (params.has("eventParam")) params.optString("eventParam") else null
        val eventType = if (params.has("eventType")) params.optString("eventType") else null
        GarsarexSdk.reportEvent(context.appId, eventName, eventTime, eventParam, eventType)
        callback.success(JSONObject().put("errMsg", "reportEvent success"))
    }
}
