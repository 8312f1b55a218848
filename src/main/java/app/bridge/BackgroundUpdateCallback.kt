/*
 * Handles the JS-side result of a background update for the engine's mini app. On success it saves
 * the cached main package's mappVersionId under the app ID in MalceVersionPrefs, drops the
 * registry entry and relaunches with UpdateReadyEvent. On failure it relaunches with
 * UpdateFailedEvent and removes old disk instances other than the current instanceId.
 */
package app.bridge

import android.util.Log
import app.disk.AppDiskStore
import app.event.UpdateFailedEvent
import app.event.UpdateReadyEvent
import app.file.BackgroundUpdateRegistry
import app.garsarex.bridge.JsCallback
import app.prefs.MalceVersionPrefs
import org.json.JSONObject

class BackgroundUpdateCallback(val engine: MiniAppEngine) : JsCallback {

    override fun success(outputParams: JSONObject) {
        Log.i("MiniAppEngine", "backgroundUpdateMiniApp success")
        val cachedVersion = BackgroundUpdateRegistry.getUpdateInfo(engine.miniAppParams.appId)
        if (cachedVersion != null) {
            val mainPackage = cachedVersion.mainPackage
            if (mainPackage?.mappVersionId != null) {
                // Lazily create the shared prefs instance
                if (MalceVersionPrefs.instance == null) {
                    // The second null check inside the lock means two threads that both saw null
                    // still create only one instance.
                    synchronized(MalceVersionPrefs.lock) {
                        if (MalceVersionPrefs.instance == null) {
                            MalceVersionPrefs.instance = MalceVersionPrefs()
                        }
                    }
                }
                val instance = MalceVersionPrefs.instance
                if (instance != null) {
                    instance.putString(
                        cachedVersion.appId,
                        cachedVersion.mainPackage.mappVersionId
                    )
                }
            }
        }
        // Runs whether or not a version was saved, so a finished update never stays in the
        // registry.
        BackgroundUpdateRegistry.removeUpdateInfo(engine.miniAppParams.appId)
        engine.miniAppParams.launch(engine.activity, UpdateReadyEvent())
    }

    override fun fail(outputParams: JSONObject) {
        Log.i("MiniAppEngine", "backgroundUpdateMiniApp failed")
        val params = engine.miniAppParams
        params.launch(engine.activity, UpdateFailedEvent())
        AppDiskStore.removeOldInstances(params.appId, params.instanceId)
    }
}
