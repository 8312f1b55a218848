/*
 * Switches the running mini app to its newest stored instance and restarts it in the current
 * container. The launcher is found by the host activity's class name. If the disk store has a
 * latest instance id, the launcher's instance id and disk path are pointed at it before
 * prepareAndStart runs. The plain handle does nothing, so only the container entry does work, and
 * any exception ends in callback.fail.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import app.garsarex.core.MiniAppApiContext
import app.disk.AppDiskStore
import app.disk.AppInstance
import app.file.AppRegistry
import org.json.JSONObject
import app.util.LogConfig

/**
 * getPermissions reads this permission name back through JsBridgeUtils.getAnnotatedPermissions.
 */
@RequiredPermissions("applyUpdate")
object ApplyUpdateApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) { /* no-op */ }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val container: HostContainer = context.container
        try {
            SensitiveLogUtils.logInfo(TAG, "input: $params", !LogConfig.isDebug())
            // The registry is keyed by the host activity's class name, so one launcher entry
            // serves each activity class.
            val launcher = AppRegistry.apps[container.getHostActivity().javaClass.name]
            if (launcher != null) {
                val latestInstanceId = AppDiskStore.getLatestInstanceId(launcher.appId)
                // With no stored instance, the launcher keeps its current instance id and disk
                // path and is restarted as it is.
                if (latestInstanceId != null) {
                    launcher.appInfo.instanceId = latestInstanceId
                    // The path is built from the app id, the newest instance id and the launcher's
                    // existing appVersion, which is not changed here.
                    launcher.appDiskPath =
                        AppDiskStore.getInstanceDir(AppInstance(launcher.appId, latestInstanceId, launcher.appVersion))
                }
                launcher.prepareAndStart(container)
            }
        } catch (e: Exception) {
            // Only the exception's class name is logged.
            Log.e(TAG, "fail: " + e.javaClass.simpleName)
            callback.fail()
        }
    }

    private const val TAG = "[API:applyUpdate]"
}
