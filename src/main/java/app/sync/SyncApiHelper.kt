/*
 * Helpers for the sync bridge. Both methods look up the mini app record in AppRegistry by the host
 * activity's class name and log and bail out when there is none. getStore builds that app's
 * SharedPrefStore, and getServiceConfig reads the cached context itself and wraps the app's cached
 * service config in a JSON object.
 */
package app.sync

import android.util.Log
import app.disk.SharedPrefStore
import app.file.AppRegistry
import app.file.ConfigCache
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.util.GarsarexCache
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "GarsarexSyncHandler"

internal object SyncApiHelper {
    var callback: JsCallback? = null
    var context: ApiContext? = null
    /**
     * Storage is keyed per mini app: appId "abc" opens store "garsarex.abc". The result is null when
     * no launcher is registered for the host activity class.
     */
    fun getStore(context: ApiContext): SharedPrefStore? {
        val hostActivity = context.container.hostActivity
        // The lookup key is the activity's fully qualified class name, so each activity class maps
        // to at most one registered app.
        val app = AppRegistry.apps[hostActivity.javaClass.name]
        if (app == null) {
            Log.e(TAG, "app is invalid")
            return null
        }
        // A new SharedPrefStore is built on every call, using the application context rather than
        // the activity.
        return SharedPrefStore(
            hostActivity.applicationContext,
            "garsarex." + app.appId
        )
    }

    fun getServiceConfig(): String {
        val context = GarsarexCache.entries["native_api_context"] as? ApiContext
        if (context == null) {
            Log.e(TAG, "context is null, return")
            // Returns "" rather than null, so SyncApiCall can hand it back directly as its answer.
            return ""
        }
        val hostActivity = context.container.hostActivity
        val app = AppRegistry.apps[hostActivity.javaClass.name]
        if (app == null) {
            Log.e(TAG, "app is invalid")
            return ""
        }
        // Config is cached per app instance under "<appId>_<instanceId>": appId "abc" with
        // instanceId "2" gives the key "abc_2". A missing entry yields {"serviceConfig":[]}.
        val config =
            ConfigCache.entries[app.appId + "_" + app.instanceId] as JSONArray? ?: JSONArray()
        return JSONObject().put("serviceConfig", config).toString()
    }
}
