/*
 * Static entry points that connect the host app to the mini-app runtime. They request a permission
 * scope for the mini-app bound to an activity, and they build a launcher from an app id and
 * version. Reported events are buffered per app id until a home-page first-render event flushes
 * them to the current session's event handler. They also stop the apps whose cache folders
 * FrameworkFileFilter finds, and can optionally wipe their preferences and all WebView storage and
 * cookies. Shared state sits in AppRegistry, ActivityRegistry and SingletonRegistry, not in this
 * object.
 */
package app.garsarex.bridge

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.disk.AppDiskStore
import app.disk.SharedPrefStore
import app.file.ActivityRegistry
import app.file.AppRegistry
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.GarsarexSession
import app.garsarex.core.ServiceHelper
import app.util.SingletonRegistry
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.ReportEvent
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GarsarexSdk {
    @JvmStatic
    fun invokeScope(
        activity: Activity,
        resultCallback: ResultCallback<in JSONObject>,
        scope: String
    ) {
        try {
            // The launcher is looked up by the activity's class name; when none is registered, a
            // reason is sent through onFail and no authorization is requested.
            val miniApp: GarsarexAppLauncher = AppRegistry.apps.
                    get(activity.javaClass.getName()) ?:
            run {
                val failResult = JSONObject()
                failResult.put("reason", "app not exist, return")
                resultCallback.onFail(failResult)
                return
            }

            val engine = miniApp.engine
            // A registered launcher may still lack an engine; that case takes the same
            // onFail-and-return path.
            if (engine == null) {
                val failResult = JSONObject()
                failResult.put("reason", "engine not exist, return")
                resultCallback.onFail(failResult)
                return
            }
            // The request uses the title bar manager's own activity rather than the one passed in,
            // and resultCallback is handed on, so its answer comes from requestScopeAuth.
            engine.titleBarManager.requestScopeAuth(
                engine.titleBarManager.activity, resultCallback, scope
            )
        } catch (e: JSONException) {
            // A JSONException is only logged, so resultCallback then receives no answer at all.
            Log.e("GarsarexSdk", "json exception occurred")
        }
    }

    @JvmStatic
    fun createAppInfo(
        appId: String,
        instanceId: String,
        version: String,
        path: String
    ): GarsarexAppLauncher {
        // Only the id, instance id and version are copied as given, and name is taken from path;
        // the other fields get fixed defaults, and the launcher opens in NORMAL_OPEN mode.
        val appInfo = GarsarexAppInfo()
        appInfo.id = appId
        appInfo.instanceId = instanceId
        appInfo.version = version
        appInfo.name = path
        appInfo.logo = ""
        appInfo.packageUrl = ""
        appInfo.sign = ""
        appInfo.isExperience = false

        return GarsarexAppLauncher(
            appInfo,
            OpenTypeEnum.NORMAL_OPEN
        )
    }

    /**
     * Read from GarsarexLauncher on every access, so it always reflects whichever session is
     * current.
     */
    @JvmStatic
    val currentInstance: GarsarexSession
        get() = GarsarexLauncher.currentInstance

    @JvmStatic
    fun reportEvent(appId: String, eventName: String?, eventTime: Long) {
        // With this short form, a flush dispatches an empty type and a null param.
        reportEvent(appId, eventName, eventTime, null, null)
    }

    @JvmStatic
    fun reportEvent(
        appId: String,
        eventName: String?,
        eventTime: Long,
        eventParam: String?,
        eventType: String?
    ) {
        // eventName!! throws when the name is null, before the cache is touched.
        val reportEvent = ReportEvent(eventName!!, eventTime)
        // Locking SingletonRegistry.INSTANCE keeps concurrent reports from racing on the shared
        // cache map.
        synchronized(SingletonRegistry.INSTANCE) {
            @Suppress("UNCHECKED_CAST")
            val eventCache: MutableMap<String, MutableList<ReportEvent?>> =
                SingletonRegistry.cache as MutableMap<String, MutableList<ReportEvent?>>
            // The first event for an app id creates its list, and later ones append; reporting a
            // then b for app X leaves X mapped to [a, b].
            if (eventCache.containsKey(appId)) {
                val eventList = eventCache[appId]
                eventList?.add(reportEvent)
            } else {
                val eventList = ArrayList<ReportEvent?>()
                eventList.add(reportEvent)
                eventCache[appId] = eventList
            }
            // The trigger event is already appended, so it ends the dispatched array, e.g. [a, b,
            // homePageFirstFinishRender].
            if ("homePageFirstFinishRender" == eventName) {
                // hand the collected events of this app to the event handler, then drop them
                val eventHandler = currentInstance.eventHandler
                // Gson turns the list into JSON text, which is then parsed back into a JSONArray
                // for the handler.
                val eventArray = JSONArray(Gson().toJson(eventCache[appId]))
                eventHandler.dispatchEvent(
                    appId,
                    eventType ?: "",
                    eventParam, eventArray
                )
                // Dropping the entry after dispatch means the next event for this app starts a
                // fresh list.
                eventCache.remove(appId)
            }
        }
    }

    @JvmStatic
    fun stopAndClearApps(context: Context, clear: Boolean) {
        val appList = ArrayList<String>()
        val appFileList =
            AppDiskStore.getExternalDir().cacheDir.listFiles(FrameworkFileFilter())
        // listFiles returns null when the directory is missing or unreadable; the method then
        // returns before stopping anything or clearing WebView data.
        if (appFileList == null) {
            Log.e("GarsarexSdk", "app folder not exist")
            return
        }
        for (appFile in appFileList) {
            appList.add(appFile.name)
        }
        // too many apps want to be stop
        if (appList.size > 100) {
            Log.e(
                "GarsarexSdk",
                "appList is null or too many apps want to be stop. maximum of 100 can be stop once."
            )
        } else {
            for (appId in appList) {
                // An app with no registered activity skips closing but still has its preferences
                // cleared when clear is set.
                val registerActivity = ActivityRegistry.findActivity(appId)
                if (registerActivity == null) {
                    Log.i("GarsarexSdk", "activity has not exist, no need to close.")
                } else {
                    // In multi-process mode, finishing goes through the service binder by activity
                    // name; a null binder skips the finish, but the app id is still reset.
                    if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
                        try {
                            val messageSender = ServiceHelper.serviceBinder
                            messageSender?.finishActivity(registerActivity.name)
                            ActivityRegistry.registerAppId(registerActivity.name, "")
                        } catch (e: RemoteException) {
                            Log.e(
                                "GarsarexSdk",
                                "message sender close miniapp failed, " + e.getLocalizedMessage()
                            )
                        }
                    } else {
                        // With no launcher held for this activity, only the map entry is dropped
                        // and no finish is sent.
                        if (AppRegistry.apps[registerActivity.name] == null) {
                            Log.i("GarsarexSdk", "app has not exist, no need to close.")
                            AppRegistry.apps.remove(registerActivity.name)
                        } else {
                            val messageSender = ServiceHelper.serviceBinder
                            if (messageSender != null) {
                                messageSender.finishActivity(registerActivity.name)
                            }
                            ActivityRegistry.registerAppId(registerActivity.name, "")
                        }
                    }
                }

                if (clear) {
                    // The preference store name is built from the app id, so app X uses
                    // "garsarex.X".
                    val sp = SharedPrefStore(
                        context,
                        "garsarex." + appId
                    )
                    val prefsFile = sp.getPrefsFile()
                    // A missing file is logged as success since there is nothing to remove; a
                    // failed delete skips clear2.
                    if (prefsFile != null && prefsFile.exists()) {
                        if (prefsFile.delete()) {
                            sp.clear2()
                            Log.d("GarsarexSdk", "clear $appId's success.")
                        } else {
                            Log.d("GarsarexSdk", "remove $appId's sp fail.")
                        }
                    } else {
                        Log.d("GarsarexSdk", "clear $appId's success.")
                    }
                }
            }
        }
        // WebView storage and cookies are shared by all apps, so they are cleared once, after the
        // loop.
        if (clear) {
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookie()
            // flush writes the cookie removals out to persistent storage.
            CookieManager.getInstance().removeSessionCookie()
            CookieManager.getInstance().flush()
        }
    }
}
